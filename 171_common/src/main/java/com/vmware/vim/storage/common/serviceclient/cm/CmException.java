/*
 * Builds Component Manager errors through two static factories, the private constructors leaving
 * them as the only way in. A null message falls back to DEFAULT_MESSAGE; any other message is
 * expanded with String.format.
 */
package com.vmware.vim.storage.common.serviceclient.cm;

import com.vmware.vim.storage.common.exceptions.CommonException;

/**
 * Exception for Component Manager service errors.
 */
public class CmException extends CommonException {

   private static final long serialVersionUID = 1L;
   private static final String DEFAULT_MESSAGE = "Component Manager service error";

   private CmException(String message, Throwable cause) {
      super(message, cause);
   }

   private CmException(String message) {
      super(message);
   }

   public static CmException from(String message, Object... messageArgs) {
      return new CmException(message == null ? DEFAULT_MESSAGE : String
            .format(message, messageArgs));
   }

   /**
    * Starts from the throwable returned by CommonException.getCause. If that is already a
    * CmException it is returned unchanged; otherwise it becomes the cause of a new one.
    */
   public static CmException fromEx(Throwable throwable, String message, Object... messageArgs) {
      Throwable th = CommonException.getCause(throwable);
      if (th instanceof CmException) {
         return (CmException) th;
      }
      return new CmException(
            message == null ? DEFAULT_MESSAGE : String.format(message, messageArgs), th);
   }
}
