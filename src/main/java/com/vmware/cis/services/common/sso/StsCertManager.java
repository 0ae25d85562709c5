package com.vmware.cis.services.common.sso;

import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Keeps the signing certificates of the token service, with which the SAML tokens that requests
 * carry are verified.
 */
public interface StsCertManager {
   /** Called with the certificates once a refetch completes. */
   interface CompletionCallback {
      void onCompletion(List<X509Certificate> certificates);
   }

   /** The token service's signing certificates, fetched on first use. */
   List<X509Certificate> getStsCertificates();
}
