/*
 * Checked exception signalling that a connection to the server could not be made, carrying either
 * a cause or a message.
 */
package com.vmware.vim.license.vc;

public class VcUnableToConnectException extends Exception {
   private static final long serialVersionUID = 1L;

   public VcUnableToConnectException(Throwable cause) {
      super(cause);
   }

   public VcUnableToConnectException(String message) {
      super(message);
   }
}
