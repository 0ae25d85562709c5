/*
 * Checked exception that the client factory wrappers declare for failed authentication to an SSO
 * service; it carries a cause, a message, or both.
 */
package com.vmware.cis.server.ssoauthentication.exception;

public class ServiceAuthenticationException extends Exception
{
   private static final long serialVersionUID = 1L;

   public ServiceAuthenticationException(Throwable t) {
      super(t);
   }

   public ServiceAuthenticationException(String message, Throwable t) {
      super(message, t);
   }

   public ServiceAuthenticationException(String message) {
      super(message);
   }
}
