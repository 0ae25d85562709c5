package com.vmware.vdi.vcwrapper.exception;

/**
 * A fault the management-server wrapper reports to its callers: a message, and the error text
 * shown to the user.
 */
public abstract class VCFault extends Exception {
   private static final long serialVersionUID = 1L;

   private String message;
   private String errorMessage;

   @Override
   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public String getErrorMessage() {
      return errorMessage;
   }

   public void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }
}
