/*
 * Lookup-service error built through static factories; fromEx reuses an existing LsException or
 * flattens another CommonException into a new one.
 */
package com.vmware.vim.storage.common.serviceclient.ls;

import com.vmware.vim.storage.common.exceptions.CommonException;

public final class LsException extends CommonException {
   private static final long serialVersionUID = 1L;
   private static final String DEFAULT_MESSAGE = "Lookup service error";

   private LsException(String message, Throwable cause) {
      super(message, cause);
   }

   private LsException(String message) {
      super(message);
   }

   public static LsException from(String message, Object... messageArgs) {
      return new LsException(formatMessage(DEFAULT_MESSAGE, message, messageArgs));
   }

   public static LsException fromEx(
         Throwable cause,
         String message,
         Object... messageArgs) {
      // If the unwrapped throwable is already an LsException, it is returned unchanged and the new
      // message is ignored.
      final Throwable th = getCause(cause);
      if (th instanceof LsException) {
         return (LsException) th;
      }
      String errorMessage = formatMessage(DEFAULT_MESSAGE, message, messageArgs);
      // E.g. a KvException with the default message yields "<formatted message> : KV service
      // error", caused by the KvException's own cause.
      if (th instanceof CommonException) {
         errorMessage = errorMessage + " : " + th.getMessage();
         // fold the wrapped exception's message in and keep its cause
         return new LsException(errorMessage, th.getCause());
      }
      return new LsException(errorMessage, th);
   }
}
