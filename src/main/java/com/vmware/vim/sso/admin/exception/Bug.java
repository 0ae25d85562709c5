package com.vmware.vim.sso.admin.exception;

/**
 * The server answered with an error the call cannot give: a fault of the client or server code.
 */
public class Bug extends InternalError {
   private static final long serialVersionUID = 1L;

   public Bug(Throwable cause) {
      super("Unexpected error: " + cause, cause);
   }
}
