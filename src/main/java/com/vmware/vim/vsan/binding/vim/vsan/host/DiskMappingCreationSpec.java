/*
 * Specifies a disk group to create on one host: a HostSystem reference, optional ScsiDisk arrays
 * for cache and capacity disks, and a creation type string. The nested DiskMappingCreationType
 * enum lists creation type names, but the creationType property itself is typed as String.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version10.class)
@wsdlName("VimVsanHostDiskMappingCreationSpec")
@data
@propertyOrder({"host", "cacheDisks", "capacityDisks", "creationType" })
public interface DiskMappingCreationSpec
         extends DynamicData {
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version10.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost();

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version10.class)
   public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host);

   // Both disk arrays are marked optional, so a spec may leave out cache disks, capacity disks or
   // both.
   @list
   @optional
   @versionClass(version10.class)
   public com.vmware.vim.binding.vim.host.ScsiDisk[] getCacheDisks();

   @list
   @optional
   @versionClass(version10.class)
   public void setCacheDisks(com.vmware.vim.binding.vim.host.ScsiDisk[] cacheDisks);

   @list
   @optional
   @versionClass(version10.class)
   public com.vmware.vim.binding.vim.host.ScsiDisk[] getCapacityDisks();

   @list
   @optional
   @versionClass(version10.class)
   public void setCapacityDisks(com.vmware.vim.binding.vim.host.ScsiDisk[] capacityDisks);

   // Required String; nothing in this interface ties its value to a DiskMappingCreationType
   // constant.
   @versionClass(version10.class)
   public String getCreationType();

   @versionClass(version10.class)
   public void setCreationType(String creationType);

   // Nested enum with its own WSDL name; DiskMappingCreationType_Unknown is declared first, so its
   // ordinal is 0.
   @versionClass(version10.class)
   @wsdlName("VimVsanHostDiskMappingCreationSpecDiskMappingCreationType")
   public static enum DiskMappingCreationType {
      DiskMappingCreationType_Unknown,
      hybrid,
      allFlash,
      vsandirect,
      pmem,
   }
}
