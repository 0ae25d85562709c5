package com.vmware.vim.sms.fault;

public class ProviderValidationException extends Exception {
   private static final long serialVersionUID = 1L;

   public ProviderValidationException(String message) {
      super(message);
   }

   public ProviderValidationException(Throwable cause) {
      super(cause);
   }

   public ProviderValidationException(String message, Throwable cause) {
      super(message, cause);
   }
}
