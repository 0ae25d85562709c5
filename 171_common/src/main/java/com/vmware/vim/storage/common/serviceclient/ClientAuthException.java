package com.vmware.vim.storage.common.serviceclient;

import com.vmware.vim.storage.common.exceptions.CommonRuntimeException;

/**
 * Client authentication exception.
 */
public class ClientAuthException extends CommonRuntimeException {

   private static final long serialVersionUID = 1L;

   /**
    * Default message.
    */
   private static final String DEFAULT_MESSAGE = "Client authentication error";

   /**
    * Creates new instance of {@link ClientAuthException}.
    *
    * @param msg Message
    * @param ex Source exception
    */
   private ClientAuthException(String msg, Throwable ex) {
      super(msg, ex);
   }

   /**
    * Creates new instance of {@link ClientAuthException}.
    *
    * @param msg Message
    */
   private ClientAuthException(String msg) {
      super(msg);
   }

   /**
    * Creates new instance of {@link ClientAuthException} with specified message and message
    * parameters.
    *
    * @param message Message pattern
    * @param messageArgs Message arguments
    * @return New instance of {@link ClientAuthException}
    */
   public static ClientAuthException from(String message, Object... messageArgs) {
      // A null message gives the default text and ignores the arguments. Otherwise String.format
      // applies, so a pattern that needs more arguments than given throws a format exception
      // instead of this one.
      return new ClientAuthException(message == null ? DEFAULT_MESSAGE : String.format(message,
            messageArgs));
   }

   /**
    * Creates new instance of {@link ClientAuthException} with specified message and message
    * parameters.
    * <p>
    * If source exception is {@link ClientAuthException} then it will be returned. Otherwise it will
    * be wrapped with {@link ClientAuthException}.
    *
    * @param throwable cause.
    * @param message Message pattern.
    * @param messageArgs Message arguments.
    * @return New instance of {@link ClientAuthException}.
    */
   public static ClientAuthException fromEx(Throwable throwable, String message, Object... messageArgs) {
      // A ClientAuthException found here is returned unchanged. The new message and its arguments
      // are then dropped, and no second wrapping layer is added.
      Throwable cause = getCause(throwable);
      if (cause instanceof ClientAuthException) {
         return (ClientAuthException)cause;
      }
      return new ClientAuthException(message == null ? DEFAULT_MESSAGE : String.format(message,
            messageArgs), cause);
   }
}
