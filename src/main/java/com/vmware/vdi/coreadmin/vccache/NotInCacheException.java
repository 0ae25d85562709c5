package com.vmware.vdi.coreadmin.vccache;

/**
 * An entity asked of the inventory cache that the cache does not hold.
 */
public class NotInCacheException extends Exception {
   private static final long serialVersionUID = 1L;

   public NotInCacheException() {
   }

   public NotInCacheException(String message) {
      super(message);
   }
}
