/*
 * A checked exception for query service failures, created only through two static factories. from
 * formats the message with String.format and falls back to a fixed default when the message is
 * null. fromEx does the same, but first passes the throwable through getCause and returns that
 * result unchanged when it is already a QsException.
 */
package com.vmware.vim.storage.common.serviceclient.qs;

import com.vmware.vim.storage.common.exceptions.CommonException;

/**
 * Exception for problems with the invsvc.
 *
 */
public class QsException extends CommonException {

   private static final long serialVersionUID = 1L;

   private static final String DEFAULT_MESSAGE = "Query service error";

   private QsException(String message, Throwable cause) {
      super(message, cause);
   }

   private QsException(String message) {
      super(message);
   }

   public static QsException from(String message, Object... messageArgs) {
      // When the message is null, any format arguments are ignored and the default text is used.
      return new QsException(message == null ? DEFAULT_MESSAGE : String.format(message,
            messageArgs));
   }

   public static QsException fromEx(Throwable throwable, String message, Object... messageArgs) {
      Throwable th = getCause(throwable);
      if (th instanceof QsException) {
         return (QsException) th;
      }

      return new QsException(message == null ? DEFAULT_MESSAGE : String.format(message,
            messageArgs), th);
   }
}
