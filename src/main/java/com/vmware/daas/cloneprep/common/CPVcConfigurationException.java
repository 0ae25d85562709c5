package com.vmware.daas.cloneprep.common;

/**
 * The management server's settings do not allow the operation.
 */
public class CPVcConfigurationException extends CPVcException {
   private static final long serialVersionUID = 1L;

   public CPVcConfigurationException(String message, String serviceUrl, String username) {
      super(message, serviceUrl, username);
   }
}
