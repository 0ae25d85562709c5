/*
 * Each remote operation wraps one IdpManagement call in an anonymous EvdatixMethod.
 * EvdatixEnhancer.invokeEvdatixMethod receives that wrapper, the caller's future and the logger.
 * The wrapper supplies an audit text and a call body. The call body forwards the request to the
 * delegate given at construction. createIdp and listServices then convert the returned service set
 * into binding IdpService arrays, converting each service's endpoints as well. deleteIdp returns
 * no data.
 */
package com.vmware.identity.idp.vlsi;

import com.vmware.identity.admin.vlsi.util.EvdatixEnhancer;
import com.vmware.identity.admin.vlsi.util.EvdatixEnhancer.EvdatixMethod;
import com.vmware.vim.binding.idp.provision.IdpService;
import com.vmware.vim.binding.idp.provision.ProvisioningService;
import com.vmware.vim.binding.idp.provision.ServiceEndpoint;
import com.vmware.vim.idp.IdpManagement;
import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;
import com.vmware.vim.idp.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.util.CertificateUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Exposes IdpManagement over EVDATIX. Each operation runs through EvdatixEnhancer with an audit
 * message, and the result sets are copied into binding arrays.
 */
public final class ProvisioningServiceImpl
 extends ManagedObjectBase
 implements ProvisioningService
{
    private static final Logger log =
        LoggerFactory.getLogger(ProvisioningServiceImpl.class);

    private final IdpManagement _delegate;

    public ProvisioningServiceImpl(String moId, AdapterServer server, IdpManagement delegate) {
        super(moId, server);

        // Only checked by an assert, so a null delegate fails later, on the first operation.
        assert delegate != null;

        _delegate = delegate;
    }

    @Override
    public void createIdp(
            final String idpName,
            final String adminUser,
            final String adminPass,
            Future<IdpService[]> future) {
        EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixMethod<IdpService[]>() {
                @Override
                public String getAuditLog() throws Exception {
                    // The audit text names the IDP and the admin user but never includes the
                    // password.
                    return String.format(
                        "Creating IDP '%s' with administrator user '%s'",
                            idpName,
                            adminUser);
                }

                @Override
                public IdpService[] call()
                throws DuplicateIdpNameException, NotAuthenticatedException
                {
                    // The password is passed as a char array; a null adminPass throws inside call,
                    // before the delegate is reached.
                    Set<com.vmware.vim.idp.IdpService> services =
                        _delegate.createIdp(idpName, adminUser, adminPass.toCharArray());

                    // Only the exceptions declared on call may come out of the body; each is
                    // checked by IdpManagement's signature.
                    return toEvdatix(services);
                }
            },
            future,
            log);
    }

    @Override
    public void listServices(final String idpName, Future<IdpService[]> future) {
        EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixMethod<IdpService[]>() {
                @Override
                public String getAuditLog() throws Exception {
                    return String.format("Listing services for IDP '%s'", idpName);
                }
                @Override
                public IdpService[] call()
                throws IdpNotFoundException, NotAuthenticatedException {
                    Set<com.vmware.vim.idp.IdpService> services =
                        _delegate.listServices(idpName);

                    // Same conversion as createIdp, so both operations return the same array
                    // shape.
                    return toEvdatix(services);
                }
            },
            future,
            log);
    }

    @Override
    public void deleteIdp(final String idpName, Future<Void> future){
        EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixMethod<Void>() {
                @Override
                public String getAuditLog() throws Exception {
                    return String.format("Deleting IDP '%s'", idpName);
                }
                @Override
                public Void call()
                throws IdpNotFoundException, NotAuthenticatedException {
                    _delegate.deleteIdp(idpName);
                    // Void methods must return null; the future is given no other value.
                    return null;
                }
            },
            future,
            log);
    }

    /**
     * Builds an array with one entry per service, in the set's iteration order. An empty set gives
     * an empty array. For example, two services with three and one endpoints give a two-element
     * array whose entries hold arrays of length three and one.
     */
    private static IdpService[] toEvdatix(
            Set<com.vmware.vim.idp.IdpService> services) {
        // Sized from the set first, then filled with a running index, so the count must not change
        // while iterating.
        IdpService[] evdatixData = new IdpService[services.size()];

        int i = 0;
        for (com.vmware.vim.idp.IdpService svc : services) {
            IdpService evdatixSvc = new IdpService();
            evdatixSvc.setType(svc.getType());
            // Each service's endpoint set is converted on its own, using the same one-per-element
            // rule.
            evdatixSvc.setEndpoints(toEvdatixEndpoints(svc.getEndpoints()));

            evdatixData[i++] = evdatixSvc;
        }

        return evdatixData;
    }

    private static ServiceEndpoint[] toEvdatixEndpoints(
            Set<com.vmware.vim.idp.IdpService.Endpoint> endpoints) {
        ServiceEndpoint[] evdatixData = new ServiceEndpoint[endpoints.size()];

        int i = 0;
        for (com.vmware.vim.idp.IdpService.Endpoint ep : endpoints) {
            ServiceEndpoint evdatixEp = new ServiceEndpoint();
            evdatixEp.setUrl(ep.getUrl());
            // The trust anchor certificate is sent in CertificateUtil's encoded form, not as the
            // certificate object.
            evdatixEp.setSslTrustAnchor(CertificateUtil.encodeCertificate(ep.getSslTrustAnchor()));

            evdatixData[i++] = evdatixEp;
        }

        return evdatixData;
    }
}
