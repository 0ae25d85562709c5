package com.vmware.vsphere.client.h5.storage.data.datastore;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.host.FileSystemMountInfo;

/** One host's hardware acceleration (vStorage) support for a datastore it mounts. */
public class HostHardwareAccelerationItem {
   public ManagedObjectReference hostRef;
   public String hostName;
   public FileSystemMountInfo.VStorageSupportStatus hardwareAccelerationSupport;
}
