package com.vmware.aurora.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.Datastore;

/**
 * A datastore of the management server.
 */
public class VcDatastore extends VcObject {

   VcDatastore(ManagedObjectReference moRef) {
      super(moRef);
   }

   /** Whether the datastore is accessible and not in maintenance, so VMs can be written to it. */
   public boolean isWritable() {
      Datastore datastore = getManagedObject();
      Datastore.Summary summary = datastore.getSummary();
      return summary.isAccessible()
            && (summary.getMaintenanceMode() == null || "normal".equals(summary.getMaintenanceMode()));
   }

   /** The capacity in bytes. */
   public long getCapacity() {
      Datastore datastore = getManagedObject();
      return datastore.getSummary().getCapacity();
   }
}
