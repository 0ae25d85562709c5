package com.vmware.vim.sms.fault;

public class ServiceInitializationException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public ServiceInitializationException() {
      super();
   }

   public ServiceInitializationException(String message) {
      super(message);
   }

   public ServiceInitializationException(Throwable cause) {
      super(cause);
   }

   public ServiceInitializationException(String message, Throwable cause) {
      super(message, cause);
   }
}
