package com.vmware.vdi.orchestratorj.keyvault;

/** The key vault refused or failed an operation. */
public class KeyVaultException extends Exception {
   private static final long serialVersionUID = 1L;

   public KeyVaultException(String message) {
      super(message);
   }

   public KeyVaultException(String message, Throwable cause) {
      super(message, cause);
   }
}
