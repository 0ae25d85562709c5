/*
 * Unchecked exception with format-string factories: from always builds a new instance, while
 * fromEx first reduces the given throwable with CommonException.getCause and returns it as is if
 * it is already this type, otherwise wrapping it as the cause.
 */
package com.vmware.vim.storage.common.exceptions;

public class CommonRuntimeException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   private static final String DEFAULT_MESSAGE = "Runtime error encountered.";

   public CommonRuntimeException(final String message, final Throwable cause,
         final boolean enableSuppression, final boolean writableStackTrace) {
      super(message, cause, enableSuppression, writableStackTrace);
   }

   protected CommonRuntimeException(final String message, final Throwable cause) {
      super(message, cause);
   }

   protected CommonRuntimeException(final String message) {
      super(message);
   }

   /**
    * A null message yields the default text; otherwise message is a String.format pattern, so
    * from("Disk %s missing", "d1") gives "Disk d1 missing", and a stray % in the message can make
    * the format call throw.
    */
   public static CommonRuntimeException from(final String message, final Object... messageArgs) {
      return new CommonRuntimeException(message == null ? DEFAULT_MESSAGE : String.format(message,
            messageArgs));
   }

   public static CommonRuntimeException fromEx(final Throwable throwable, final String message,
         final Object... messageArgs) {

      final Throwable th = getCause(throwable);
      // When the reduced throwable is already of this type, message and messageArgs are ignored
      // and no new exception is created.
      if (th instanceof CommonRuntimeException) {
         return (CommonRuntimeException) th;
      } else {
         return new CommonRuntimeException(message == null ? DEFAULT_MESSAGE : String.format(message,
               messageArgs), th);

      }
   }

   protected static Throwable getCause(final Throwable throwable) {
      return CommonException.getCause(throwable);
   }
}
