package com.vmware.vdi.admin.ui.common;

import flex.messaging.MessageException;

/**
 * The fault a remoting service of the console throws: unchecked, with the localized message the
 * console shows and an error type ("user", "system", "alert", "warn") that the remoting layer
 * sends as the fault code.
 */
public class FlexRemoteException extends MessageException {
   private static final long serialVersionUID = 1L;

   public FlexRemoteException() {
      super();
   }

   public FlexRemoteException(String message) {
      super(message);
   }

   public FlexRemoteException(String message, String errorType) {
      super(message);
      setErrorType(errorType);
   }

   public FlexRemoteException(String message, String errorType, Throwable cause) {
      super(message, cause);
      setErrorType(errorType);
   }

   public String getErrorType() {
      return getCode();
   }

   public void setErrorType(String errorType) {
      setCode(errorType);
   }

   /** A back-end failure passed on as a system fault with the failure's own message. */
   public FlexRemoteException(Throwable cause) {
      this(cause == null ? null : cause.getMessage(), "system", cause);
   }
}
