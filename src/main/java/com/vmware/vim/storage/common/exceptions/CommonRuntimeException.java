/*
 * Base unchecked exception mirroring CommonException: from formats a message or falls back to a
 * fixed default, and fromEx unwraps an ExecutionException and returns an existing
 * CommonRuntimeException rather than wrapping it again.
 */
package com.vmware.vim.storage.common.exceptions;

/**
 * Base runtime exception.
 */
public class CommonRuntimeException extends RuntimeException {

   private static final long serialVersionUID = 1L;
   private static final String DEFAULT_MESSAGE = "Runtime error encountered.";

   public CommonRuntimeException(String message, Throwable cause,
         boolean enableSuppression, boolean writableStackTrace) {
      super(message, cause, enableSuppression, writableStackTrace);
   }

   protected CommonRuntimeException(String message, Throwable cause) {
      super(message, cause);
   }

   protected CommonRuntimeException(String message) {
      super(message);
   }

   public static CommonRuntimeException from(String message, Object... messageArgs) {
      // Same rule as CommonException.formatMessage, but with this class's own default text.
      return new CommonRuntimeException(message == null ? DEFAULT_MESSAGE
                                              : String.format(message, messageArgs));
   }

   public static CommonRuntimeException fromEx(Throwable throwable, String message,
         Object... messageArgs) {
      throwable = getCause(throwable);
      // Subclasses such as IllegalNameException pass through unchanged, keeping their original
      // message.
      if (throwable instanceof CommonRuntimeException) {
         return (CommonRuntimeException) throwable;
      } else {
         return new CommonRuntimeException(message == null ? DEFAULT_MESSAGE
                                                 : String.format(message, messageArgs),
                                           throwable);
      }
   }

   /**
    * If the given {@link Throwable} is an {@link java.util.concurrent.ExecutionException},
    * returns its cause. Otherwise returns the base throwable.
    */
   protected static Throwable getCause(Throwable throwable) {
      // Reuses the checked base class's unwrapping so both hierarchies treat ExecutionException
      // alike; reachable because the two classes share a package.
      return CommonException.getCause(throwable);
   }
}
