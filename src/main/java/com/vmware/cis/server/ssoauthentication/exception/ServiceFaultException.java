/*
 * Checked exception for an SSO service fault; its constructors forward a cause, a message, or both
 * to Exception.
 */
package com.vmware.cis.server.ssoauthentication.exception;

public class ServiceFaultException extends Exception
{
   public ServiceFaultException(Throwable t) {
      super(t);
   }

   public ServiceFaultException(String message, Throwable t) {
      super(message, t);
   }

   public ServiceFaultException(String message) {
      super(message);
   }
}
