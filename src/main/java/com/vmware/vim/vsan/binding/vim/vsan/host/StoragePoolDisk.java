/*
 * Pairs a disk name with a disk type for one storage pool disk, both required strings added at
 * version9.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("VimVsanHostStoragePoolDisk")
@versionClass(version9.class)
@data
@propertyOrder(value = { "diskName", "diskType" })
public interface StoragePoolDisk extends DynamicData {

   @versionClass(version9.class)
   public String getDiskName();

   @versionClass(version9.class)
   public void setDiskName(String diskName);

   // A plain String rather than a StoragePoolDiskType, so its values are not checked here.
   @versionClass(version9.class)
   public String getDiskType();

   @versionClass(version9.class)
   public void setDiskType(String diskType);
}
