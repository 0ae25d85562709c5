package com.vmware.daas.cloneprep.common;

/**
 * The management server's version could not be used.
 */
public class CPVcVersionException extends CPVcException {
   private static final long serialVersionUID = 1L;

   public CPVcVersionException(String message, String serviceUrl, String username) {
      super(message, serviceUrl, username);
   }
}
