package com.vmware.daas.cloneprep.common;

/**
 * A request parameter is missing or invalid.
 */
public class CPInvalidParameterException extends CPRuntimeException {
   private static final long serialVersionUID = 1L;

   public CPInvalidParameterException(String message) {
      super(message);
   }

   public CPInvalidParameterException(Throwable cause) {
      super(cause);
   }

   public CPInvalidParameterException(String message, Throwable cause) {
      super(message, cause);
   }

   /** Why a parameter was refused. */
   public enum Reason {
      NullOrEmpty
   }

   private String parameterName;
   private Reason reason;

   public CPInvalidParameterException(String message, String parameterName, Reason reason) {
      super(message);
      this.parameterName = parameterName;
      this.reason = reason;
   }

   public String getParameterName() {
      return parameterName;
   }

   public Reason getReason() {
      return reason;
   }
}
