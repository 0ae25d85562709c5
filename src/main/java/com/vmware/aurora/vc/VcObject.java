package com.vmware.aurora.vc;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ManagedEntity;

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

   /** The object's name. */
   public String getName() {
      ManagedEntity entity = getManagedObject();
      return entity.getName();
   }

   /** The binding stub of the object. */
   protected <T extends ManagedObject> T getManagedObject() {
      return MoUtil.getManagedObject(moRef);
   }
}
