/*
 * Checked exception with no state of its own; its four constructors pass the message and cause
 * straight to Exception.
 */
package com.vmware.vim.storage.common.fault;

public class QsQueryException extends Exception {

   private static final long serialVersionUID = -7117060190600750541L;

   public QsQueryException() {
      super();
   }

   public QsQueryException(String message) {
      super(message);
   }

   public QsQueryException(String message, Throwable cause) {
      super(message, cause);
   }

   public QsQueryException(Throwable cause) {
      super(cause);
   }

}
