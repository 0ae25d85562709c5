package com.vmware.vim.storage.common.fault;

/**
 * A login to a service (the management server, SSO) failed.
 */
public class LoginException extends Exception {

   private static final long serialVersionUID = 1L;

   public LoginException() {
      super();
   }

   public LoginException(String message) {
      super(message);
   }

   public LoginException(String message, Throwable cause) {
      super(message, cause);
   }

   public LoginException(Throwable cause) {
      super(cause);
   }
}
