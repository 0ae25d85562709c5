package com.vmware.vdi.vlsi.error;

/**
 * Detailed error information.
 * 
 */
public interface SpecifiedError {
   /**
    * Error code for the thrown exception.
    */
   public ErrorCode getErrorCode();
   
   /**
    * Error attributes describing the error.
    */
   public ErrorAttributes getErrorAttributes();
}
