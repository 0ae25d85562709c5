package com.vmware.vdi.messagesecurity;

import java.security.PublicKey;

/** The public encryption key a requester attached to its message, for encrypting the reply. */
public class MessageSecurityEncryptionKey {

   private final PublicKey publicKey;

   public MessageSecurityEncryptionKey(PublicKey publicKey) {
      this.publicKey = publicKey;
   }

   public PublicKey getPublicKey() {
      return publicKey;
   }
}
