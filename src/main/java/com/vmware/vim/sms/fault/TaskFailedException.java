package com.vmware.vim.sms.fault;

public class TaskFailedException extends Exception {
   private static final long serialVersionUID = 1L;

   public TaskFailedException() {
      super();
   }

   public TaskFailedException(String message) {
      super(message);
   }

   public TaskFailedException(Throwable cause) {
      super(cause);
   }

   public TaskFailedException(String message, Throwable cause) {
      super(message, cause);
   }
}
