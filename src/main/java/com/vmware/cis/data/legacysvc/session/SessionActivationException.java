package com.vmware.cis.data.legacysvc.session;

/**
 * SessionActivationException which is thrown in case a provided session isn't
 * valid.
 */
public class SessionActivationException extends RuntimeException {

   /**
    * RuntimeException is Serializable, hence the explicit version ID. Because the exception is
    * unchecked, callers need not declare it. SessionAuthenticationHandler catches it to report an
    * unauthenticated error.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Instantiates a {@link SessionActivationException} exception without a
    * specified cause.
    *
    * @param message
    *           The message of this exception
    */
   public SessionActivationException(String message) {
      super(message);
   }

   /**
    * Instantiates a {@link SessionActivationException} exception with a
    * message and a cause.
    *
    * @param message
    *           The message of this exception
    * @param cause
    *           The cause of this exception
    */
   public SessionActivationException(String message, Throwable cause) {
      super(message, cause);
   }

   /**
    * Instantiates a {@link SessionActivationException} exception with a
    * specified cause.
    *
    * @param cause
    *           The cause of this exception
    */
   public SessionActivationException(Throwable cause) {
      super(cause);
   }
}
