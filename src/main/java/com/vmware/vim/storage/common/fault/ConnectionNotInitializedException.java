package com.vmware.vim.storage.common.fault;

/**
 * A service connection is used before it was initialized.
 */
public class ConnectionNotInitializedException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public ConnectionNotInitializedException() {
      super();
   }

   public ConnectionNotInitializedException(String message) {
      super(message);
   }

   public ConnectionNotInitializedException(String message, Throwable cause) {
      super(message, cause);
   }

   public ConnectionNotInitializedException(Throwable cause) {
      super(cause);
   }
}
