package com.vmware.vim.query.server.authentication;

/**
 * Certificate Injector
 */
public interface CertificateInjector {

   /**
    * Update the list of trusted certificates for verification sources
    */
   public void updateTrustedCertificates();
}
