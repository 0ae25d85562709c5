/*
 * Builds query service exceptions from printf-style messages, and uses a fixed default text when
 * the message is null. The wrapping factory first resolves a cause through getCause and returns an
 * existing QsException unchanged, so repeated wrapping does not nest.
 */
package com.vmware.vim.storage.common.serviceclient.qs;

import com.vmware.vim.storage.common.exceptions.CommonException;

/**
 * Exception type for handling query service exceptions
 */
@SuppressWarnings("serial")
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
      return new QsException(
         message == null ? DEFAULT_MESSAGE : String.format(message, messageArgs)
      );
   }

   /**
    * When the message is null, messageArgs are ignored and the default text is used.
    */
   public static QsException fromEx(
      Throwable throwable, String message, Object... messageArgs
   ) {
      Throwable th = getCause(throwable);
      if(th instanceof QsException) {
         return (QsException)th;
      }
      return new QsException(
         message == null ? DEFAULT_MESSAGE : String.format(message, messageArgs), th
      );
   }

}
