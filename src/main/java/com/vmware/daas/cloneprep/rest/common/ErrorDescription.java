package com.vmware.daas.cloneprep.rest.common;

import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * Error body with public fields and a no-arg constructor, so it can be created empty and filled
 * field by field.
 */
public class ErrorDescription {

   /**
    * Simple class name of the fault.
    */
   public String fault;

   /**
    * Error message of the fault, equals to ExceptionInstance.getMessage()
    */
   public String message;

   /**
    * Error stack of the fault, as rendered by ExceptionUtils.getStackTrace()
    */
   public String stack;

   public ErrorDescription() {
   }

   public ErrorDescription(Throwable cause) {
      fault = cause.getClass().getSimpleName();
      // May be null when the throwable was created without a message.
      message = cause.getMessage();
      stack = ExceptionUtils.getStackTrace(cause);
   }

   public String getMessage() {
      return message;
   }

   public String getStack() {
      return stack;
   }

}
