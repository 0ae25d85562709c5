package com.vmware.vsphere.client.tagging.exception;

/**
 * Thrown to indicate authentication issues.
 */
public class AuthenticationException extends Exception {

   /**
    * Constant so serialized instances stay compatible; the class has no fields of its own.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor
    *
    * @param aMsg a human-readable message describing the exception.
    */
   @SuppressWarnings("javadoc")
   public AuthenticationException(final String aMsg) {
      super(aMsg);
   }

   /**
    * Constructor
    *
    * @param aMsg a human-readable message describing the exception.
    * @param aCause the exception that led to this exception.
    */
   @SuppressWarnings("javadoc")
   public AuthenticationException(final String aMsg, final Throwable aCause) {
      // Keeps the underlying failure as the cause, so logs show its stack trace.
      super(aMsg, aCause);
   }
}
