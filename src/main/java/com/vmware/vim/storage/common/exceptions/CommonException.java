/*
 * Base checked exception with static helpers shared by its subclasses: formatMessage builds text
 * from a String.format pattern or a default, and getCause peels one ExecutionException layer so
 * fromEx can return an existing CommonException instead of nesting it.
 */
package com.vmware.vim.storage.common.exceptions;

import java.util.concurrent.ExecutionException;

/**
 * Base checked exception.
 */
public class CommonException extends Exception {

   protected static final String SEPARATOR = " : ";

   private static final long serialVersionUID = 1L;

   private static final String DEFAULT_MESSAGE = "General error encountered.";

   public CommonException(String message, Throwable cause, boolean enableSuppression,
         boolean writableStackTrace) {
      super(message, cause, enableSuppression, writableStackTrace);
   }

   protected CommonException(String message, Throwable cause) {
      super(message, cause);
   }

   protected CommonException(String message) {
      super(message);
   }

   public static CommonException from(String message, Object... messageArgs) {
      return new CommonException(formatMessage(DEFAULT_MESSAGE, message, messageArgs));
   }

   public static CommonException fromEx(Throwable cause, String message,
         Object... messageArgs) {
      // Only one level is unwrapped; an ExecutionException without a cause becomes null here, so
      // the new exception then has no cause.
      cause = getCause(cause);
      // Any subclass, such as InvalidProfileException, is returned unchanged and the message
      // arguments are dropped.
      if (cause instanceof CommonException) {
         return (CommonException) cause;
      } else {
         return new CommonException(formatMessage(DEFAULT_MESSAGE, message, messageArgs),
               cause);
      }
   }

   /**
    * If the given {@link Throwable} is of type {@link ExecutionException},
    * return its cause instead. Otherwise return the throwable unchanged.
    */
   protected static Throwable getCause(Throwable throwable) {
      if (throwable instanceof ExecutionException) {
         throwable = throwable.getCause();
      }
      return throwable;
   }

   public static String formatMessage(String defaultMessage, String message,
         Object... msgArgs) {
      // For example, pattern "id %s" with argument 7 gives "id 7"; a null pattern returns
      // defaultMessage without looking at the arguments.
      return (message == null) ? defaultMessage : String.format(message, msgArgs);
   }
}
