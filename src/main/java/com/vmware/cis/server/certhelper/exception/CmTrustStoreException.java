/*
 * Checked exception for trust-store failures; each constructor passes its message, its cause, or
 * both straight to Exception.
 */
package com.vmware.cis.server.certhelper.exception;

public class CmTrustStoreException extends Exception
{
   public CmTrustStoreException(String message) {
      super(message);
   }

   public CmTrustStoreException(String message, Throwable cause) {
      super(message, cause);
   }

   public CmTrustStoreException(Throwable cause) {
      super(cause);
   }
}
