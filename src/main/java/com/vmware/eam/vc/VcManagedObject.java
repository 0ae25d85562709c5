/*
 * Change listener that also exposes a managed object reference and a destroy operation.
 */
package com.vmware.eam.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public interface VcManagedObject extends VcChangeListener {
   public ManagedObjectReference getRef();

   public void destroy();
}
