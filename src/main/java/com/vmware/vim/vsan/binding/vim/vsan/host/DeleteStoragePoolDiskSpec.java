/*
 * Specifies disks to remove from a storage pool by their UUIDs, together with a MaintenanceSpec
 * from the core vim host binding; neither property is marked optional.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VimVsanHostDeleteStoragePoolDiskSpec")
@data
@propertyOrder({"diskUuids", "maintenanceSpec" })
public interface DeleteStoragePoolDiskSpec
         extends DynamicData {
   // A String array tagged @map rather than @list, the same tag AbortWipeDiskStatus uses for its
   // reason array.
   @map
   @versionClass(version9.class)
   public String[] getDiskUuids();

   @map
   @versionClass(version9.class)
   public void setDiskUuids(String[] diskUuids);

   @versionClass(version9.class)
   public com.vmware.vim.binding.vim.host.MaintenanceSpec getMaintenanceSpec();

   @versionClass(version9.class)
   public void setMaintenanceSpec(com.vmware.vim.binding.vim.host.MaintenanceSpec maintenanceSpec);
}
