/*
 * Unchecked exception that remembers which external service failed and builds its message from
 * that name. Every constructor sends its arguments through convertMessage, so the message always
 * begins with the same fixed prefix and service name, and any caller text comes after that.
 */
package com.vmware.vim.storage.common.external.exception;

public class ExternalServiceException extends RuntimeException {
   private static final long serialVersionUID = -8142954690089577742L;
   private String serviceName;

   public ExternalServiceException(String serviceName) {
      super(convertMessage(null, serviceName));
      this.serviceName = serviceName;
   }

   public ExternalServiceException(String message, String serviceName) {
      super(convertMessage(message, serviceName));
      this.serviceName = serviceName;
   }

   public ExternalServiceException(String message, Throwable cause, String serviceName) {
      super(convertMessage(message, serviceName), cause);
      this.serviceName = serviceName;
   }

   public ExternalServiceException(Throwable cause, String serviceName) {
      super(convertMessage(null, serviceName), cause);
      this.serviceName = serviceName;
   }

   public String getServiceName() {
      return this.serviceName;
   }

   /**
    * For service "S" and message "timeout" this yields "Error while connecting to External
    * Service: S. Detailed message: timeout". With a null message it stops after "S.", and a null
    * serviceName is appended as the text "null".
    */
   private static String convertMessage(String message, String serviceName) {
      StringBuilder strBuilder = new StringBuilder();
      strBuilder.append("Error while connecting to External Service: ");
      strBuilder.append(serviceName);
      strBuilder.append(".");
      if(message != null) {
         strBuilder.append(" Detailed message: ");
         strBuilder.append(message);
      }

      return strBuilder.toString();
   }
}
