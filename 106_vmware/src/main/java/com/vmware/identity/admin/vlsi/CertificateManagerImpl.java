/*
 * Each of the four certificate operations wraps its work in an anonymous EvdatixMethod, which
 * supplies an audit text and a call body. That method is handed to invokeEvdatixMethod together
 * with the caller's future and the class logger. Each call body first resolves its delegate
 * through getDelegate, using the IDP name carried by the future. It then converts between the
 * string form used on the wire and certificate objects. Because ServiceProviderImpl builds a new
 * DomainManagementImpl on every getDomainManagement call, each operation works on a freshly built
 * delegate. The factory is the only state this object keeps.
 */
package com.vmware.identity.admin.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.admin.vlsi.util.VlsiUtil;
import com.vmware.identity.admin.vlsi.util.EvdatixEnhancer;
import com.vmware.identity.admin.vlsi.util.EvdatixTypeConvertions;
import com.vmware.vim.binding.sso.admin.CertificateManager;
import com.vmware.vim.sso.admin.CertificateManagement;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.security.cert.CertificateException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Remote managed object that forwards certificate calls to the SSL certificate management of the
 * caller's IDP. Each call runs through EvdatixEnhancer, which delivers the result or failure to the
 * future.
 */
public class CertificateManagerImpl extends ManagedObjectBase implements CertificateManager {

    private static final Logger log = LoggerFactory.getLogger(CertificateManagerImpl.class);
    /**
     * Source of the per-IDP domain management objects. Fixed for the life of this managed object.
     */
    private final AdminServerIms _delegateFactory;

    public CertificateManagerImpl(String moId, AdapterServer server, AdminServerIms delegateFactory){
        super(moId, server);
        // Enforced only when assertions are enabled; otherwise a null factory fails on the first
        // operation.
        assert(delegateFactory != null);
        _delegateFactory = delegateFactory;
    }

    @Override
    public void addCertificate(final String certificate, final Future<Boolean> future) {
        EvdatixEnhancer.invokeEvdatixMethod(new EvdatixEnhancer.EvdatixMethod<Boolean>() {
            @Override
            public String getAuditLog() {
              return "Adding certificate";
            }

            @Override
            public Boolean call() throws NotAuthenticatedException, CertificateException {
                // The string is parsed into a certificate before the delegate is reached. A parse
                // failure raises CertificateException from call, and the delegate is never
                // invoked.
                return getDelegate(future).addCertificate(EvdatixTypeConversions.certificateFromEvdatix(certificate));
            }
        }, future, log);
    }

    @Override
    public void getAllCertificates(final Future<String[]> future) {
        EvdatixEnhancer.invokeEvdatixMethod(new EvdatixEnhancer.EvdatixMethod<String[]>() {
            @Override
            public String getAuditLog() {
              return "Getting all the certificates";
            }

            @Override
            public String[] call() throws NotAuthenticatedException {
                // The array conversion comes from EvdatixTypeConvertions in the vlsi util package.
                // The single-certificate conversions come from EvdatixTypeConversions.
                return EvdatixTypeConvertions.certificatesToEvdatix(getDelegate(future).getAllCertificates());
            }
        }, future, log);
    }

    @Override
    public void findCertificate(final String fingerprint, final Future<String> future) {
        EvdatixEnhancer.invokeEvdatixMethod(new EvdatixEnhancer.EvdatixMethod<String>() {
            @Override
            public String getAuditLog() {
              return "Finding certificate by fingerpring";
            }

            @Override
            public String call() throws NotAuthenticatedException {
                // The delegate's certificate is converted back into its string form for the
                // caller.
                return EvdatixTypeConversions.certificateToEvdatix(getDelegate(future).findCertificate(fingerprint));
            }
        }, future, log);
    }

    @Override
    public void deleteCertificate(final String fingerprint, final Future<Boolean> future) {
        EvdatixEnhancer.invokeEvdatixMethod(new EvdatixEnhancer.EvdatixMethod<Boolean>() {
            @Override
            public String getAuditLog() {
              return "Deleting certificate by fingerprint";
            }

            @Override
            public Boolean call() throws NotAuthenticatedException {
                // The fingerprint is passed to the delegate unchanged, and its boolean result goes
                // back through the future.
                return getDelegate(future).deleteCertificate(fingerprint);
            }
        }, future, log);
    }

    /**
     * Derives the IDP name from the future, asks the factory for that IDP's domain management, and
     * returns its SSL certificate management. It is called inside each call body, so the lookup
     * happens once per invocation.
     */
    private CertificateManagement getDelegate(Future<?> future) {
        String idpName = VlsiUtil.getIdpName(future);
        DomainManagement domainManagement = _delegateFactory.getDomainManagement(idpName);
        CertificateManagement delegate = domainManagement.getSslCertificateManagement();
        return delegate;
    }
}
