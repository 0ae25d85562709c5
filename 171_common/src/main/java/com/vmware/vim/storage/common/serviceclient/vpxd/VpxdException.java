package com.vmware.vim.storage.common.serviceclient.vpxd;

import com.vmware.vim.storage.common.exceptions.CommonException;

/**
 * VPXD Exception.
 */
public class VpxdException extends CommonException {
   private static final long serialVersionUID = 1L;
   private static final String DEFAULT_MESSAGE = "VPXD service error";

   /**
    * Both constructors are private, so instances come only from from and fromEx.
    */
   private VpxdException(final String message, final Throwable cause) {
      super(message, cause);
   }

   private VpxdException(final String message) {
      super(message);
   }

   public static VpxdException from(final String message, final Object... messageArgs) {
      // A null message yields DEFAULT_MESSAGE and ignores the arguments. For example, from("Host
      // %s missing", "h1") gives "Host h1 missing".
      return new VpxdException(message == null ? DEFAULT_MESSAGE : String.format(message, messageArgs));
   }

   /**
    * If the cause resolved from throwable is a VpxdException, it is returned. Otherwise a VpxdException is created and
    * returned with that cause.
    *
    * @param throwable
    * @param message
    * @param messageArgs
    * @return VpxdException
    */
   public static VpxdException fromEx(final Throwable throwable, final String message, final Object... messageArgs) {
      final Throwable th = getCause(throwable);
      if (th instanceof VpxdException) {
         return (VpxdException) th;
      }
      // The new exception wraps the resolved cause, not necessarily the throwable passed in.
      return new VpxdException(message == null ? DEFAULT_MESSAGE : String.format(message, messageArgs), th);
   }
}
