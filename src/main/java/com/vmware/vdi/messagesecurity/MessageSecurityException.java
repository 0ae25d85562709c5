package com.vmware.vdi.messagesecurity;

/** A message could not be signed, checked, encrypted or decrypted, or an identity is malformed. */
public class MessageSecurityException extends Exception {
   private static final long serialVersionUID = 1L;

   public MessageSecurityException(String message) {
      super(message);
   }

   public MessageSecurityException(String message, Throwable cause) {
      super(message, cause);
   }
}
