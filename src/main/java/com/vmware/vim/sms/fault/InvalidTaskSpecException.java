/*
 * Checked exception that carries only what Exception carries. Its four constructors pass the
 * message, the cause or both unchanged to the superclass, so throwing methods must declare it.
 */
package com.vmware.vim.sms.fault;

/**
 * Exception for invalid task spec.
 */
public class InvalidTaskSpecException extends Exception {

   private static final long serialVersionUID = -1581508742719575611L;

   public InvalidTaskSpecException() {
      super();
   }

   public InvalidTaskSpecException(String message) {
      super(message);
   }

   public InvalidTaskSpecException(String message, Throwable cause) {
      super(message, cause);
   }

   public InvalidTaskSpecException(Throwable cause) {
      super(cause);
   }
}
