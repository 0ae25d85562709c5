/*
 * Signals infrastructure failures and is built only through two static factories. The factories
 * format the message with String.format and fall back to a fixed default when the message is null.
 */
package com.vmware.vim.storage.common.infrastructure;

import com.vmware.vim.storage.common.exceptions.CommonException;

/**
 * Indicates a failure with an infrastructure component.
 */
public class InfrastructureException extends CommonException {

   private static final long serialVersionUID = 1L;
   private static final String DEFAULT_MESSAGE = "Infrastructure error";

   private InfrastructureException(String message, Throwable cause) {
      super(message, cause);
   }

   private InfrastructureException(String message) {
      super(message);
   }

   public static InfrastructureException from(String message, Object...messageArgs) {
      // Example: from("Store %s missing", "trust") gives "Store trust missing", and from(null)
      // gives "Infrastructure error".
      return new InfrastructureException(message == null ? DEFAULT_MESSAGE :
        String.format(message, messageArgs));
   }

   public static InfrastructureException fromEx(Throwable throwable, String message,
                                                Object... messageArgs) {
      Throwable th = getCause(throwable);
      // If the resolved cause is already an InfrastructureException it is returned unchanged, so
      // layered callers that each wrap do not nest it or replace its message.
      if (th instanceof InfrastructureException) {
         return (InfrastructureException) th;
      }
      return new InfrastructureException(
                message == null ? DEFAULT_MESSAGE : String.format(message, messageArgs), th);
   }
}
