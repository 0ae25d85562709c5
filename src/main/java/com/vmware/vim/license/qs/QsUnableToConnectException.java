/*
 * Checked exception signalling that a query service connection could not be made, built from
 * either an underlying cause or a plain message.
 */
package com.vmware.vim.license.qs;

public class QsUnableToConnectException extends Exception {
   
   private static final long serialVersionUID = 1L;

   public QsUnableToConnectException(Throwable cause) {
      super(cause);
   }
   
   public QsUnableToConnectException(String message) {
      super(message);
   }
   
}
