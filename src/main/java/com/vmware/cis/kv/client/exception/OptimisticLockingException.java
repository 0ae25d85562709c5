package com.vmware.cis.kv.client.exception;

/**
 * Modification failed because of an optimistic locking conflict.
 */
public class OptimisticLockingException extends KVException {

   /**
    * Wraps the underlying failure, whose toString() becomes the message when a cause is given.
    */
   public OptimisticLockingException(Throwable cause) {
      super(cause);
   }

   /**
    * Message-only form. A cause can be attached later, once, through initCause.
    */
   public OptimisticLockingException(String message) {
      super(message);
   }

   public OptimisticLockingException(String message, Throwable cause) {
      super(message, cause);
   }
}
// vim:sw=3:et:sts=3
