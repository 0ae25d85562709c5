package com.vmware.daas.cloneprep.common;

/**
 * The management server answered with something the service did not expect.
 */
public class CPVcUnexpectedResultException extends CPVcException {
   private static final long serialVersionUID = 1L;

   public CPVcUnexpectedResultException(String message, String serviceUrl, String username) {
      super(message, serviceUrl, username);
   }
}
