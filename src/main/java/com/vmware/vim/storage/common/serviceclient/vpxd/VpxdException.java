/*
 * Exception for vCenter client failures, created only through two static factories that format the
 * message with String.format and fall back to a fixed default when the message is null.
 */
package com.vmware.vim.storage.common.serviceclient.vpxd;

import com.vmware.vim.storage.common.exceptions.CommonException;

public class VpxdException extends CommonException {

   private static final long serialVersionUID = 1L;
   private static final String DEFAULT_MESSAGE = "VPXD service error";

   private VpxdException(String message, Throwable cause) {
      super(message, cause);
   }

   private VpxdException(String message) {
      super(message);
   }

   public static VpxdException from(String message, Object... messageArgs) {
      return new VpxdException(message == null ? DEFAULT_MESSAGE : String.format(message,
            messageArgs));
   }

   /**
    * If CommonException.getCause yields a VpxdException, that instance is returned as is and the
    * new message is dropped; otherwise the new exception's cause is whatever getCause returned,
    * not necessarily the throwable passed in.
    */
   public static VpxdException fromEx(Throwable throwable, String message, Object... messageArgs) {
      Throwable cause = CommonException.getCause(throwable);
      if (cause instanceof VpxdException) {
         return (VpxdException) cause;
      }

      return new VpxdException(message == null ? DEFAULT_MESSAGE : String.format(message,
            messageArgs), cause);
   }
}
