package com.vmware.vsphere.client.vm.api;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A datastore that holds files of a virtual machine (or mirrors of them).
 */
public class DatastoreMirrorsInfo {
   public ManagedObjectReference ref;
}
