/*
 * Checked exception for SSL certificate failures; its three constructors forward a message, a
 * cause, or both to Exception.
 */
package com.vmware.cis.server.certhelper.exception;

public class SslCertException extends Exception
{
   public SslCertException(String message) {
      super(message);
   }

   public SslCertException(String message, Throwable cause) {
      super(message, cause);
   }

   public SslCertException(Throwable cause) {
      super(cause);
   }
}
