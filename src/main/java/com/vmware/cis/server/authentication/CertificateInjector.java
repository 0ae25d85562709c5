package com.vmware.cis.server.authentication;

import com.vmware.vim.vmomi.server.AdapterServer;

import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Gives access to the trusted certificates of an adapter server.
 */
public interface CertificateInjector {

    /**
     * Injects the adapter server from which the certificates are taken.
     *
     * @param adapterServer
     */
    void setAdapterServer(AdapterServer adapterServer);

    /**
     * Refreshes the trusted certificates.
     *
     * @return List of certificates.
     */
    List<X509Certificate> updateTrustedCertificates();
}
