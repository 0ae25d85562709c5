package com.vmware.cis.kv.client.exception;

/**
 * Creation of an existing entity is not possible.
 */
public class AlreadyExistsException extends KVException {

   /**
    * With only a cause, the message becomes the cause's toString(), or null if there is no cause.
    */
   public AlreadyExistsException(Throwable cause) {
      super(cause);
   }

   /**
    * Message-only form. A cause can still be attached once through initCause.
    */
   public AlreadyExistsException(String message) {
      super(message);
   }

   public AlreadyExistsException(String message, Throwable cause) {
      super(message, cause);
   }
}
// vim:sw=3:et:sts=3
