/*
 * Supplies the trusted root certificates held by the SSO server. It reads them through one admin
 * client that is created lazily and then shared by all callers of an instance. The factory wrapper
 * must be set before the first certificate request, because the client is built from it on demand.
 * disposeAdminClient releases that client under the same lock, so the next request builds a fresh
 * one.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.server.ssoauthentication.AdminClientFactoryWrapper;
import com.vmware.cis.server.ssoauthentication.CertificateProvider;
import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.exception.ServiceException;

import java.security.cert.X509Certificate;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CertificateProviderImpl implements CertificateProvider {
    private final static Log _log = LogFactory.getLog(CertificateProviderImpl.class);

    private AdminClientFactoryWrapper _adminClientFactoryWrapper;
    private AdminClient _adminClient;
    private Object _adminClientLock = new Object();

    public void setAdminClientFactoryWrapper(AdminClientFactoryWrapper adminClientFactoryWrapper)
            throws ServiceException {
        _adminClientFactoryWrapper = adminClientFactoryWrapper;
    }

    @Override
    public X509Certificate[] getTrustedRootCertificates() throws ServiceCommunicationException,
            ServiceNotFoundException, ServiceFaultException {
        try {
            Set<X509Certificate> trustedCertsSet;
            synchronized (_adminClientLock) {
                // Built under the lock, so concurrent first callers build only one client and a
                // concurrent disposeAdminClient cannot null it while it is used.
                if (_adminClient == null) {
                    _adminClient =  _adminClientFactoryWrapper.createAdminClient();
                }
                trustedCertsSet = _adminClient.getServerConfigurator().getTrustedCertificates();
            }
            if (_log.isInfoEnabled()) {
                _log.info("Successfully retrieved trusted root certificates");
            }
            // An empty set yields an empty array; sizing the array to the set lets toArray fill it
            // in place.
            return trustedCertsSet.toArray(new X509Certificate[trustedCertsSet.size()]);
        } catch (RuntimeException e) {
            throw new ServiceCommunicationException(e);
        }
    }

    /**
     * Disposes the shared client and clears it. With no client present it does nothing, and the
     * next getTrustedRootCertificates call creates a new client.
     */
    public void disposeAdminClient() {
        synchronized (_adminClientLock) {
            if (_adminClient != null) {
                _adminClient.dispose();
                _adminClient = null;
            }
        }
    }
}
