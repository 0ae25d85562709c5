package com.vmware.cis.kv.client.exception;

/**
 * Base class for checked exceptions thrown by the KV client.
 */
public class KVException extends Exception {

   /**
    * Without an explicit message, Exception uses the cause's toString() as the message.
    */
   public KVException(Throwable cause) {
      super(cause);
   }

   public KVException(String message) {
      super(message);
   }

   public KVException(String message, Throwable cause) {
      super(message, cause);
   }
}
// vim:sw=3:et:sts=3
