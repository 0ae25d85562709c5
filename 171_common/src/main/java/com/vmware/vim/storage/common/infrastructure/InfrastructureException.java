/*
 * Exception whose constructors are private, so instances come only from the from and fromEx
 * factories; these format the message the same way as CommonRuntimeException and reuse an existing
 * instance of this type.
 */
package com.vmware.vim.storage.common.infrastructure;

import com.vmware.vim.storage.common.exceptions.CommonException;

public class InfrastructureException extends CommonException {

   private static final long serialVersionUID = 1L;

   private static final String DEFAULT_MESSAGE = "Infrastructure error";

   private InfrastructureException(final String message, final Throwable cause) {
      super(message, cause);
   }

   private InfrastructureException(final String message) {
      super(message);
   }

   /**
    * A null message gives "Infrastructure error"; otherwise message and messageArgs go through
    * String.format.
    */
   public static InfrastructureException from(final String message, final Object... messageArgs) {
      return new InfrastructureException(message == null ? DEFAULT_MESSAGE : String.format(message,
            messageArgs));
   }

   public static InfrastructureException fromEx(final Throwable throwable, final String message, final Object... messageArgs) {
      final Throwable th = getCause(throwable);
      // getCause here is the static helper inherited from CommonException; if its result is
      // already an InfrastructureException it is returned unchanged and message is ignored.
      if (th instanceof InfrastructureException) {
         return (InfrastructureException) th;
      } else {
         return new InfrastructureException(message == null ? DEFAULT_MESSAGE : String.format(
               message, messageArgs), th);
      }
   }
}
