package com.vmware.daas.cloneprep.common;

/**
 * The guest agent did not finish customizing a clone.
 */
public class CPAgentCustomizationException extends CPException {
   private static final long serialVersionUID = 1L;

   public CPAgentCustomizationException(String message) {
      super(message);
   }

   public CPAgentCustomizationException(Throwable cause) {
      super(cause);
   }

   public CPAgentCustomizationException(String message, Throwable cause) {
      super(message, cause);
   }
}
