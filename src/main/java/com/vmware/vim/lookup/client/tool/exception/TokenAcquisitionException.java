/*
 * Checked exception offering no-argument, message, cause and message-plus-cause constructors, each
 * handing its arguments unchanged to the matching Exception constructor.
 */
package com.vmware.vim.lookup.client.tool.exception;

public class TokenAcquisitionException extends Exception {
   public static final long serialVersionUID = 1L;

   public TokenAcquisitionException() {
      super();
   }

   public TokenAcquisitionException(String message) {
      super(message);
   }

   public TokenAcquisitionException(Throwable cause) {
      super(cause);
   }

   public TokenAcquisitionException(String message, Throwable cause) {
      super(message, cause);
   }
}
