package com.vmware.vim.sms.fault;

public class PolicyException extends Exception {
   private static final long serialVersionUID = 1L;

   public PolicyException(String message) {
      super(message);
   }

   public PolicyException(Throwable cause) {
      super(cause);
   }

   public PolicyException(String message, Throwable cause) {
      super(message, cause);
   }
}
