package com.vmware.vsphere.client.storage;

import com.vmware.vim.binding.vim.host.ScsiDisk;

/** A disk of a host that a datastore can be made on or extended to. */
public class ScsiDiskInfo {
   public ScsiDisk disk;
}
