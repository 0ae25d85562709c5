package com.vmware.aurora.vc;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A management-server object of the inventory as {@link VcCache} hands it out: its reference, and
 * its properties read from the server when asked for.
 */
public abstract class VcObject {
   private final ManagedObjectReference moRef;

   protected VcObject(ManagedObjectReference moRef) {
      this.moRef = moRef;
   }

   public ManagedObjectReference getMoRef() {
      return moRef;
   }

   /** The binding stub of the object. */
   protected <T extends ManagedObject> T getManagedObject() {
      return MoUtil.getManagedObject(moRef);
   }
}
