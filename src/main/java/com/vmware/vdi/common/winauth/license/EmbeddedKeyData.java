package com.vmware.vdi.common.winauth.license;

/**
 * The key data that unwraps subscription licence keys. This build ships none: the private key is
 * empty, so no key can be unwrapped and every subscription licence is refused.
 */
final class EmbeddedKeyData {

   /** A PKCS#8 private key: empty here. */
   static final byte[] PRIVATE_KEY = new byte[0];

   private EmbeddedKeyData() {
   }
}
