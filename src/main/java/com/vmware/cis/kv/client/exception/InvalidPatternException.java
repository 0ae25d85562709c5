/*
 * Checked KV client exception for a query pattern of the wrong form; each constructor passes its
 * message and cause straight to KVException.
 */
package com.vmware.cis.kv.client.exception;

/**
 * Query pattern has incorrect form.
 */
public class InvalidPatternException extends KVException {

   public InvalidPatternException(Throwable cause) {
      super(cause);
   }

   public InvalidPatternException(String message) {
      super(message);
   }
   
   public InvalidPatternException(String message, Throwable cause) {
      super(message, cause);
   }
}
// vim:sw=3:et:sts=3
