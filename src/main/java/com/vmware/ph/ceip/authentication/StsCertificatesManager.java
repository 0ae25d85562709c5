package com.vmware.ph.ceip.authentication;

import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Provides access to the trusted SSO STS certificates.
 */
public interface StsCertificatesManager {

   /**
    * @return The currently trusted STS certificates. If there are none yet,
    *         they are fetched using the SsoService; an
    *         {@link InitializationException} is thrown if that fetch fails.
    */
   List<X509Certificate> getStsCertificates();

   /**
    * Refetches the currently trusted STS certificates from the SSO endpoint.
    * Only one fetch is performed at a time.
    *
    * @return The newly fetched STS certificates or the current ones if fetch
    *         failed.
    */
   List<X509Certificate> refetchStsCertificates();
}
