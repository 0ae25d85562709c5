package com.vmware.o11n.security;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * The orchestrator's single sign-on solution user: its certificate and private key, the entry
 * {@value #SSO_ALIAS} of the orchestrator's keystore ({@link JSSECACertsCache}); null while that
 * entry is missing.
 */
public final class SSOKeystoreCache {
   public static final String SSO_ALIAS = "sso";

   private static final SSOKeystoreCache INSTANCE = new SSOKeystoreCache();

   private SSOKeystoreCache() {
   }

   public static SSOKeystoreCache getInstance() {
      return INSTANCE;
   }

   public X509Certificate getSSOCertificate() {
      try {
         return (X509Certificate) store().getCertificate(SSO_ALIAS);
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   public PrivateKey getSSOKey() {
      try {
         return (PrivateKey) store().getKey(SSO_ALIAS, JSSECACertsCache.password());
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   private static KeyStore store() {
      return JSSECACertsCache.getInstance().getKeyStore();
   }
}
