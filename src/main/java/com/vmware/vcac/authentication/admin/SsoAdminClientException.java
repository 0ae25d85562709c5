package com.vmware.vcac.authentication.admin;

/** A failure of the single sign-on admin server or of its token service. */
public class SsoAdminClientException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public SsoAdminClientException(String message, Throwable cause) {
      super(message, cause);
   }
}
