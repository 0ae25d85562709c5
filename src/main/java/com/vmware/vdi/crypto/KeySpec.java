package com.vmware.vdi.crypto;

import com.vmware.vdi.orchestratorj.keyvault.KeyName;

/**
 * How a value travels sealed between client and server: the key-derivation scheme the two agreed
 * on for the transport key, and the key (purpose) under which the receiver keeps the opened value.
 */
public class KeySpec {
   /** The transport key used as it is. */
   public static final int SCHEME_DIRECT = 1;
   /** A key derived from the transport key and the sender's identifier (HMAC-SHA256). */
   public static final int SCHEME_DERIVED = 2;

   private final KeyName purpose;
   private final int scheme;

   public KeySpec(KeyName purpose) {
      this(purpose, SCHEME_DIRECT);
   }

   KeySpec(KeyName purpose, int scheme) {
      this.purpose = purpose;
      this.scheme = scheme;
   }

   public KeyName getPurpose() {
      return purpose;
   }

   public int getScheme() {
      return scheme;
   }
}
