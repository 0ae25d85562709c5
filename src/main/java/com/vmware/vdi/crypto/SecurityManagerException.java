package com.vmware.vdi.crypto;

/** The security manager could not encrypt, decrypt or store data. */
public class SecurityManagerException extends Exception {
   private static final long serialVersionUID = 1L;

   public SecurityManagerException(String message) {
      super(message);
   }

   public SecurityManagerException(String message, Throwable cause) {
      super(message, cause);
   }
}
