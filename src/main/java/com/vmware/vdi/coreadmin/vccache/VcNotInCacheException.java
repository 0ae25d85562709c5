package com.vmware.vdi.coreadmin.vccache;

/**
 * The whole management server is not in the inventory cache, so none of its entities are.
 */
public class VcNotInCacheException extends NotInCacheException {
   private static final long serialVersionUID = 1L;

   public VcNotInCacheException() {
   }

   public VcNotInCacheException(String message) {
      super(message);
   }
}
