package com.vmware.vim.vmomi.client.http.util;

import java.security.KeyStore;
import java.security.cert.CertStore;

/**
 * Access to the host's certificate store service (VECS), whose trusted roots and CRLs take
 * precedence over a client's own. Stand-in: this machine has no such service, so there is no
 * store, and the client's own configuration applies.
 */
public class VecsUtils {
   private VecsUtils() {
   }

   /**
    * The trusted roots of the host's store; null where the host has none.
    */
   public static KeyStore getVecsTrustStore() {
      return null;
   }

   /**
    * The CRLs of the host's store; null where the host has none.
    */
   public static CertStore getVecsCertStore() {
      return null;
   }
}
