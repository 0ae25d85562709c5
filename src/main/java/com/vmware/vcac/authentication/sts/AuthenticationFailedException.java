package com.vmware.vcac.authentication.sts;

/** The token service refused to authenticate. */
public class AuthenticationFailedException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public AuthenticationFailedException(Throwable cause) {
      super(cause);
   }
}
