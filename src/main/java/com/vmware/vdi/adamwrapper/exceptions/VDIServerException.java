package com.vmware.vdi.adamwrapper.exceptions;

/**
 * The basic exception for VDI sever. VDI servers have many types of errors, and
 * different errors were detected at different hierarchies. The most basic
 * exception groups errors as -- ADAM server errors and VC server errors.
 */
public abstract class VDIServerException extends Exception {
   private static final long serialVersionUID = 1L;

   /**
    * Every constructor assigns this field, so the -1 initializer is never observed.
    */
   private int errorCode = -1;

   public int getErrorCode() {
      return errorCode;
   }

   /**
    * Leaves the message and cause null.
    */
   public VDIServerException(int errorCode) {
      this.errorCode = errorCode;
   }

   public VDIServerException(int errorCode, String message) {
      super(message);
      this.errorCode = errorCode;
   }

   /**
    * The Throwable constructor sets the message to cause.toString() when the cause is non-null.
    */
   public VDIServerException(int errorCode, Throwable cause) {
      super(cause);
      this.errorCode = errorCode;
   }

   public VDIServerException(int errorCode, String message, Throwable cause) {
      super(message, cause);
      this.errorCode = errorCode;
   }
}
