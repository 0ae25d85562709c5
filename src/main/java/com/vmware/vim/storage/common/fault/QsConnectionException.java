/*
 * Unchecked exception, so callers need not declare it; it offers the four standard constructors
 * for a message, a cause, both or neither.
 */
package com.vmware.vim.storage.common.fault;

public class QsConnectionException extends RuntimeException {

   private static final long serialVersionUID = -3443545893046195590L;

   public QsConnectionException() {
      super();
   }

   public QsConnectionException(String message) {
      super(message);
   }

   public QsConnectionException(String message, Throwable cause) {
      super(message, cause);
   }

   public QsConnectionException(Throwable cause) {
      super(cause);
   }

}
