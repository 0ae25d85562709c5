/*
 * Checked exception with the four standard constructors; SsoEndpointUtil throws it when lookup
 * lists no SSO service or lacks an SSO endpoint.
 */
package com.vmware.vim.lookup.client.tool.exception;

public class SsoNotFoundException extends Exception {
   public static final long serialVersionUID = 1L;

   public SsoNotFoundException() {
      super();
   }

   public SsoNotFoundException(String message) {
      super(message);
   }

   public SsoNotFoundException(Throwable cause) {
      super(cause);
   }

   public SsoNotFoundException(String message, Throwable cause) {
      super(message, cause);
   }
}
