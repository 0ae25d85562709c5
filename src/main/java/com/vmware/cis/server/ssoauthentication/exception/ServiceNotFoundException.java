package com.vmware.cis.server.ssoauthentication.exception;

/**
 * A service (token service, SSO admin, group check) could not be located through the lookup service.
 */
public class ServiceNotFoundException extends Exception {
   public ServiceNotFoundException(String message) {
      super(message);
   }

   public ServiceNotFoundException(Throwable cause) {
      super(cause);
   }

   public ServiceNotFoundException(String message, Throwable cause) {
      super(message, cause);
   }
}
