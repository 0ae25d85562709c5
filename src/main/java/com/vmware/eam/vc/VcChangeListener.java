package com.vmware.eam.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

/**
 * Receives property collector updates for observed objects: one call per change, one per object
 * leaving.
 */
public interface VcChangeListener {
   /*
    * Handles one update.
    */
   public void processChange(
         ManagedObjectReference objectRef,
         PropertyCollector.Change change);

   /*
    * Handles object no longer in set.
    */
   public void processLeave(final ManagedObjectReference objectRef);
}
