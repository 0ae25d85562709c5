package com.vmware.vsphere.client.h5.storage.data.datastore;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.host.FileSystemMountInfo;

/** A host's name and the file systems it mounts. */
@QueryBinding("HostSystem")
public class HostFileSystemMountsData extends IdentifiableQueryBinding {

   @Property("HostSystem/name")
   public String name;

   @Property("HostSystem/config/fileSystemVolume/mountInfo")
   public FileSystemMountInfo[] fileSystemMountInfos;
}
