package com.vmware.vim.sms.fault;

public class ProviderNotFoundException extends Exception {
   private static final long serialVersionUID = 1L;

   public ProviderNotFoundException() {
      super();
   }

   public ProviderNotFoundException(String message) {
      super(message);
   }

   public ProviderNotFoundException(Throwable cause) {
      super(cause);
   }

   public ProviderNotFoundException(String message, Throwable cause) {
      super(message, cause);
   }
}
