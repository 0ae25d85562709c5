/*
 * Holds one process-wide CertificateProvider; getInstance returns null until setInstance is
 * called, and both synchronize on the class.
 */
package com.vmware.vim.query.server.federation.auth;

public class CertificateProviderSingleton {
    private static CertificateProvider _certProvider;

    public synchronized static CertificateProvider getInstance() {
        return _certProvider;
    }

    public synchronized static void setInstance(CertificateProvider certProvider) {
        _certProvider = certProvider;
    }
}
