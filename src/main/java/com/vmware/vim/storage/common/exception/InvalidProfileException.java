/*
 * Checked exception for a profile that is invalid or absent, created only through static factories
 * because both constructors are non-public; from formats the message, and fromEx either returns an
 * existing InvalidProfileException or wraps the cause.
 */
package com.vmware.vim.storage.common.exception;

import com.vmware.vim.storage.common.exceptions.CommonException;

/**
 * This exception indicates profile is invalid or absent.
 */
public class InvalidProfileException extends CommonException {

   private static final String DEFAULT_MESSAGE = "Invalid or absent profile";
   private static final long serialVersionUID = 1L;

   protected InvalidProfileException(String message) {
      super(message);
   }

   /**
    * Private, so a cause can only be attached through fromEx.
    */
   private InvalidProfileException(String message, Throwable cause) {
      super(message, cause);
   }

   public static InvalidProfileException from(String message, Object... messageArgs) {
      return new InvalidProfileException(formatMessage(DEFAULT_MESSAGE, message,
            messageArgs));
   }

   /**
    * A null message yields the default text; an ExecutionException is unwrapped first, so one
    * carrying an InvalidProfileException returns that same instance.
    */
   public static InvalidProfileException fromEx(Throwable throwable, String message,
         Object... messageArgs) {
      throwable = getCause(throwable);
      if (throwable instanceof InvalidProfileException) {
         return (InvalidProfileException) throwable;
      } else {
         return new InvalidProfileException(formatMessage(DEFAULT_MESSAGE, message,
               messageArgs),
               throwable);
      }
   }
}
