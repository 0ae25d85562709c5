package com.vmware.vsphere.client.storage.adapters;

import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.binding.vim.host.PlugStoreTopology;
import com.vmware.vim.binding.vim.host.ScsiLun;

/**
 * One storage path of a host with what it leads through: the plug-store path, its adapter, its
 * target and its LUN, the path's state and whether I/O currently goes over it.
 */
public class StoragePathData {
   public PlugStoreTopology.Path path;
   public HostBusAdapter pathHba;
   public PlugStoreTopology.Target pathTarget;
   public ScsiLun pathLun;
   public String pathState;
   public boolean isWorkingPath;
}
