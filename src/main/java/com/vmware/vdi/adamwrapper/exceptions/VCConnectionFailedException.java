/*
 * Wraps a failed VC connection as a VCServerException; only the message-only constructor defaults
 * the code, to ERROR_VC_AUTH_UNKNOWN.
 */
package com.vmware.vdi.adamwrapper.exceptions;

public class VCConnectionFailedException extends VCServerException {

   private static final long serialVersionUID = 1L;

   public VCConnectionFailedException(String message) {
      super(ERROR_VC_AUTH_UNKNOWN, message);
   }

   public VCConnectionFailedException(int errorCode, Throwable cause) {
      super(errorCode, cause);
   }

   /**
    * Takes the cause before the message, the reverse of the superclass order it forwards to.
    */
   public VCConnectionFailedException(int errorCode, Throwable cause, String message) {
      super(errorCode, message, cause);
   }

}
