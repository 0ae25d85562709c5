package com.vmware.openstack.security.exception;

import org.springframework.security.core.AuthenticationException;

/**
 * The exception when we failed to communicate with VC when authenticating.
 */
public class VCConnectException  extends AuthenticationException {

   private static final long serialVersionUID = 5618701588497623696L;

   public VCConnectException(String msg, Throwable t) {
      super(msg, t);
   }
}
