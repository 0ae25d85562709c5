/*
 * Unchecked exception for an invalid or illegal name, built through static factories that format
 * the message with CommonException.formatMessage and fall back to a fixed default when it is null;
 * fromInvalidNameException turns the checked naming exception into this one.
 */
package com.vmware.vim.storage.common.exception;

import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.exceptions.CommonRuntimeException;

import javax.naming.InvalidNameException;

/**
 * This exception indicates name not valid or illegal
 */
public class IllegalNameException extends CommonRuntimeException {

   private static final String DEFAULT_MESSAGE = "Invalid or illegal name";

   private static final long serialVersionUID = 1L;

   protected IllegalNameException(String message, Throwable cause) {
      super(message, cause);
   }

   protected IllegalNameException(String message) {
      super(message);
   }

   public static IllegalNameException from(String message, Object... messageArgs) {
      return new IllegalNameException(CommonException.formatMessage(DEFAULT_MESSAGE,
            message, messageArgs));
   }

   public static IllegalNameException fromEx(Throwable throwable, String message,
         Object... messageArgs) {
      // Unwraps one ExecutionException level, so an IllegalNameException raised inside a task is
      // returned as is and the given message is ignored.
      throwable = getCause(throwable);
      if (throwable instanceof IllegalNameException) {
         return (IllegalNameException) throwable;
      } else {
         return new IllegalNameException(CommonException.formatMessage(DEFAULT_MESSAGE,
               message, messageArgs), throwable);
      }
   }

   /**
    * Convert a given {@link InvalidNameException} to a {@link IllegalNameException}.
    */
   public static IllegalNameException fromInvalidNameException(InvalidNameException ex) {
      // An InvalidNameException is neither this type nor an ExecutionException, so a new exception
      // is always built; message "bad" gives "Invalid or illegal name : bad".
      return fromEx(ex,"Invalid or illegal name : %s", ex.getMessage());
   }
}
