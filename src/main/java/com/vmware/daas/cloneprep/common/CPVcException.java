package com.vmware.daas.cloneprep.common;

/**
 * A failure talking to a management server, with the server's URL and the user of the session.
 */
public class CPVcException extends CPException {
   private static final long serialVersionUID = 1L;

   private final String serviceUrl;
   private final String username;

   public CPVcException(String message, String serviceUrl, String username) {
      this(message, serviceUrl, username, null);
   }

   public CPVcException(String message, String serviceUrl, String username, Throwable cause) {
      super(message, cause);
      this.serviceUrl = serviceUrl;
      this.username = username;
   }

   public String getServiceUrl() {
      return serviceUrl;
   }

   public String getUsername() {
      return username;
   }

   @Override
   public String toString() {
      return super.toString() + ", serviceUrl: " + serviceUrl + ", user: " + username;
   }
}
