package com.vmware.vsphere.client.h5.storage.data.datastore;

import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.VmfsDatastoreOption;

/**
 * The ways a VMFS datastore can be made on (or extended to) a disk, with the disk's present
 * partition layout that the wizard shows beside them.
 */
public class VmfsDatastoreOptionData {
   public VmfsDatastoreOption[] options;
   public DiskPartitionInfo diskPartitionInfo;

   public static VmfsDatastoreOptionData newInstance(VmfsDatastoreOption[] options,
         DiskPartitionInfo diskPartitionInfo) {
      VmfsDatastoreOptionData data = new VmfsDatastoreOptionData();
      data.options = options;
      data.diskPartitionInfo = diskPartitionInfo;
      return data;
   }
}
