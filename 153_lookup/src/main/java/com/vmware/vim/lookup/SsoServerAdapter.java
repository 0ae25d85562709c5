package com.vmware.vim.lookup;

import com.vmware.vim.lookup.exception.ServiceException;

import java.security.cert.X509Certificate;
import java.util.List;

/**
 * An interface abstracting the SSO Server provided by STS for the lookup service.
 */
public interface SsoServerAdapter {
   /**
    * Returns the certificate chain which should be trusted by the lookup service.
    * The order of the certificate in the returned list is irrelevant.
    */
   List<X509Certificate> getStsCertificateChain() throws ServiceException;

   /**
    * Returns the SSO system domain name.
    */
   String getSystemDomainName() throws ServiceException;
}
