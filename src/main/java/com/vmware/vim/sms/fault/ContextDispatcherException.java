/*
 * Checked exception that adds no state. Its four constructors hand the message and cause directly
 * to Exception, so any method throwing it must declare it.
 */
package com.vmware.vim.sms.fault;

public class ContextDispatcherException extends Exception {

   private static final long serialVersionUID = -3964024160300180186L;

   public ContextDispatcherException() {
      super();
   }
   public ContextDispatcherException(String message, Throwable cause) {
      super(message, cause);
   }

   public ContextDispatcherException(String message) {
      super(message);
   }

   public ContextDispatcherException(Throwable cause) {
      super(cause);
   }
}
