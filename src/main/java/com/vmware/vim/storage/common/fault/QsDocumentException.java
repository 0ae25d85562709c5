/*
 * Checked exception outside MethodFault with the standard message and cause constructors; callers
 * must catch it or declare it.
 */
package com.vmware.vim.storage.common.fault;

public class QsDocumentException extends Exception {

   private static final long serialVersionUID = 5028087164655420286L;

   public QsDocumentException() {
      super();
   }

   public QsDocumentException(String message) {
      super(message);
   }

   public QsDocumentException(String message, Throwable cause) {
      super(message, cause);
   }

   public QsDocumentException(Throwable cause) {
      super(cause);
   }

}
