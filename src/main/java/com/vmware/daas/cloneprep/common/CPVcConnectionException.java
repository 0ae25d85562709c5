package com.vmware.daas.cloneprep.common;

/**
 * The management server could not be reached or refused the login.
 */
public class CPVcConnectionException extends CPVcException {
   private static final long serialVersionUID = 1L;

   public CPVcConnectionException(String message, String serviceUrl, String username) {
      super(message, serviceUrl, username);
   }

   public CPVcConnectionException(String message, String serviceUrl, String username, Throwable cause) {
      super(message, serviceUrl, username, cause);
   }
}
