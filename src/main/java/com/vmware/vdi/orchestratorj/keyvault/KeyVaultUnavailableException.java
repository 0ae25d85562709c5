package com.vmware.vdi.orchestratorj.keyvault;

/** The key vault service cannot be reached. */
public class KeyVaultUnavailableException extends KeyVaultException {
   private static final long serialVersionUID = 1L;

   public KeyVaultUnavailableException(String message) {
      super(message);
   }

   public KeyVaultUnavailableException(String message, Throwable cause) {
      super(message, cause);
   }
}
