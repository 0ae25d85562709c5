/*
 * Checked exception with three constructors: message only, message with cause, or cause alone, in
 * which case Throwable derives the message from the cause.
 */
package com.vmware.cis.core.kv.impl.Exception;

/**
 * Internal exception class.
 */
public class KVInternalException extends Exception {

   public KVInternalException(String message) {
      super(message);
   }

   public KVInternalException(String message, Throwable throwable) {
      super(message, throwable);
   }

   public KVInternalException(Throwable throwable) {
      super(throwable);
   }
}
