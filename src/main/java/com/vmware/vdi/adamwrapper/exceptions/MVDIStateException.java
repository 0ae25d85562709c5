/*
 * Carries an MVDI desktop state error code supplied by the caller; ERROR_MVDI_NOT_CHECKED_IN is
 * the only code this class declares, and all four constructors forward to VDIServerException.
 */
package com.vmware.vdi.adamwrapper.exceptions;

public class MVDIStateException extends VDIServerException {

   private static final long serialVersionUID = 1L;

   /**
    * The MVDI desktop has not been checked in.
    */
   public static final int ERROR_MVDI_NOT_CHECKED_IN = 1000;

   public MVDIStateException(int errorCode, String message, Throwable cause) {
      super(errorCode, message, cause);
   }

   public MVDIStateException(int errorCode, String message) {
      super(errorCode, message);
   }

   public MVDIStateException(int errorCode, Throwable cause) {
      super(errorCode, cause);
   }

   public MVDIStateException(int errorCode) {
      super(errorCode);
   }

}
