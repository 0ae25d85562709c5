package com.vmware.cis.data.legacysvc.exception;

/**
 * A request or a result that cannot be converted between the legacy resource model and the web
 * client's data service.
 */
public class ConversionException extends Exception {
   private static final long serialVersionUID = 1L;

   public ConversionException(String message) {
      super(message);
   }

   public ConversionException(String message, Throwable cause) {
      super(message, cause);
   }
}
