/*
 * Creates SSO service errors only through two static factories; formatMessage builds the text from
 * the default text, the caller's message and its arguments.
 */
package com.vmware.vim.storage.common.serviceclient.identity;

import com.vmware.vim.storage.common.exceptions.CommonException;

/**
 * A generic SSO exception used to wrap checked exceptions thrown during SSO service call.
 */
public final class SsoException extends CommonException {

   private static final long serialVersionUID = 1L;

   private static final String DEFAULT_MESSAGE = "SSO service error";

   private SsoException(String message, Throwable cause) {
      super(message, cause);
   }

   private SsoException(String message) {
      super(message);
   }

   public static SsoException from(String message, Object... messageArgs) {
      final String errorMessage = formatMessage(DEFAULT_MESSAGE, message, messageArgs);
      return new SsoException(errorMessage);
   }

   public static SsoException fromEx(Throwable cause, String message, Object... messageArgs) {
      Throwable th = getCause(cause);

      // An SsoException returned by getCause is passed back unchanged, so wrapping again at each
      // layer still yields one exception.
      if (th instanceof SsoException) {
         return (SsoException)th;
      }

      String errorMessage = formatMessage(DEFAULT_MESSAGE, message, messageArgs);

      // Any other CommonException is flattened: its message is appended after " : " and its own
      // cause becomes the new cause, so the wrapper drops out of the chain.
      if (th instanceof CommonException) {
         errorMessage += " : " + th.getMessage();
         th = th.getCause();
      }

      return new SsoException(errorMessage, th);
   }
}
