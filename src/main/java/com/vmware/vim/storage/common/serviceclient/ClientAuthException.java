/*
 * Runtime exception for failed client creation or login, built only through two static factories
 * that format the message or fall back to a default text.
 */
package com.vmware.vim.storage.common.serviceclient;

import com.vmware.vim.storage.common.exceptions.CommonRuntimeException;

/**
 * Thrown when a client creation or login fails.
 */
public class ClientAuthException extends CommonRuntimeException {
   private static final long serialVersionUID = 1L;

   private static final String DEFAULT_MESSAGE = "Client authentication error";

   private ClientAuthException(String message, Throwable cause) {
      super(message, cause);
   }

   private ClientAuthException(String message) {
      super(message);
   }

   public static ClientAuthException from(String message, Object ... messageArgs) {
      // A null message uses the default text, and its arguments are then ignored; otherwise the
      // message is a String.format pattern filled from messageArgs.
      return new ClientAuthException((message == null) ? DEFAULT_MESSAGE : String.format(message, messageArgs));
   }

   public static ClientAuthException fromEx(Throwable throwable, String message, Object ... messageArgs) {
      Throwable th = getCause(throwable);
      // A ClientAuthException from the helper is returned unchanged rather than wrapped again, so
      // the given message is dropped.
      if (th instanceof ClientAuthException) {
         return (ClientAuthException) th;
      }

      return new ClientAuthException((message == null) ? DEFAULT_MESSAGE : String.format(message, messageArgs), th);
   }
}
