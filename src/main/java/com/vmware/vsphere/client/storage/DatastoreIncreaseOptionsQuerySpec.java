package com.vmware.vsphere.client.storage;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/** The disk of a host onto which a VMFS datastore is to be increased. */
public class DatastoreIncreaseOptionsQuerySpec {
   public ManagedObjectReference host;
   public ScsiDiskInfo scsiDiskInfo;
}
