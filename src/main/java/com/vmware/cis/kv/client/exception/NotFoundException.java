/*
 * Checked KV client exception for a missing entity, declared by getClientCache; each constructor
 * forwards its arguments unchanged to KVException.
 */
package com.vmware.cis.kv.client.exception;

/**
 * Specified entity was not found.
 */
public class NotFoundException extends KVException {

   public NotFoundException(String message) {
      super(message);
   }

   public NotFoundException(Throwable cause) {
      super(cause);
   }

   public NotFoundException(String message, Throwable cause) {
      super(message, cause);
   }
}
// vim:sw=3:et:sts=3
