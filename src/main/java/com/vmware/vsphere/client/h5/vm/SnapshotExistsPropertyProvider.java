package com.vmware.vsphere.client.h5.vm;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;

/**
 * Property provider for checking if a VM has snapshots
 *
 */
public class SnapshotExistsPropertyProvider implements PropertyProviderBean {

   private static final String SNAPSHOT = "snapshot";

   private QueryExecutor queryExecutor;

   /**
    * Public constructor
    *
    * @param queryExecutor
    *           executor to query for properties not available through standard
    *           query services
    */
   public SnapshotExistsPropertyProvider(final QueryExecutor queryExecutor) {
      this.queryExecutor = queryExecutor;
   }

   /**
    * Returns whether or not the specified VM has snapshots or not
    *
    * @param vmRef
    *           reference to the VM
    * @return true if there's snapshot, false otherwise
    * @throws Exception
    */
   @type("VirtualMachine")
   public boolean getSnapshotExists(final ManagedObjectReference vmRef) throws Exception {
      // Any non-null snapshot value counts as having snapshots, so this returns false only when
      // the property comes back null.
      Object snapshot = queryExecutor.getProperty(vmRef, SNAPSHOT);
      return snapshot != null;
   }

}
