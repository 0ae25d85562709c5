/*
 * Specifies the disks to add to a storage pool on one host: a HostSystem reference plus an array
 * of StoragePoolDisk entries, in the property order host, disks.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VimVsanHostAddStoragePoolDiskSpec")
@data
@propertyOrder({"host", "disks" })
public interface AddStoragePoolDiskSpec
         extends DynamicData {
   // Host is a generic ManagedObjectReference; the managedObjectType annotation declares
   // HostSystem as its target type.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version9.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost();

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version9.class)
   public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host);

   // Disks carries @list but not @optional, so unlike the optional lists elsewhere in this package
   // it is a required property.
   @list
   @versionClass(version9.class)
   public StoragePoolDisk[] getDisks();

   @list
   @versionClass(version9.class)
   public void setDisks(StoragePoolDisk[] disks);
}
