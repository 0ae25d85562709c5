package com.vmware.aurora.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ResourcePool;

/**
 * A resource pool of the management server.
 */
public class VcResourcePool extends VcObject {

   VcResourcePool(ManagedObjectReference moRef) {
      super(moRef);
   }

   /** The pool's child pool of that name, or null. */
   public VcResourcePool findChild(String name) {
      ResourcePool pool = getManagedObject();
      ManagedObjectReference[] children = pool.getResourcePool();
      for (ManagedObjectReference child : children == null ? new ManagedObjectReference[0] : children) {
         VcResourcePool childPool = (VcResourcePool) VcCache.get(child);
         if (name.equals(childPool.getName())) {
            return childPool;
         }
      }
      return null;
   }
}
