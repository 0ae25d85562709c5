/*
 * Request data for a datastore cluster, marked as creating a StoragePod; it carries the parent
 * reference, the name, the member datastore references, a Storage DRS configuration and a modify
 * flag.
 */
package com.vmware.vsphere.client.dscluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.storageDrs.ConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.creates;
import com.vmware.vise.core.model.data;

@data
@creates("StoragePod")
public class DatastoreClusterSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public ManagedObjectReference parent;
   public String name;
   public ManagedObjectReference[] datastores;
   public ConfigSpec configSpec;
   public boolean modify;
}
