package com.vmware.ph.model.exceptions;

/**
 * The JSON body the phone-home server sends with an HTTP 500: the error kind and its message.
 */
public class ServiceException {

   private ExceptionType exceptionType;
   private String message;

   public ServiceException() {
   }

   public ServiceException(ExceptionType exceptionType, String message) {
      this.exceptionType = exceptionType;
      this.message = message;
   }

   public ExceptionType getExceptionType() {
      return exceptionType;
   }

   public void setExceptionType(ExceptionType exceptionType) {
      this.exceptionType = exceptionType;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }
}
