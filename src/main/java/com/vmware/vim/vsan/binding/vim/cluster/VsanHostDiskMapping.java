/*
 * Maps one host, referenced as a HostSystem object, to its cache disks and capacity disks, both
 * held as ScsiDisk arrays, plus a group type. The nested enum lists disk group creation types. The
 * type property, however, is a plain String, so nothing in this type ties its value to that enum's
 * constants.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version10.class)
@wsdlName("VimClusterVsanHostDiskMapping")
@data
@propertyOrder({
    "host",
    "cacheDisks",
    "capacityDisks",
    "type",
    })
public interface VsanHostDiskMapping extends DynamicData
{
   // Ordinals follow declaration order: hybrid is 0, VsanDiskGroupCreationType_Unknown is 1 and
   // pmem is 4. Inserting or moving a constant changes ordinal() for every constant after it.
   @wsdlName("VimClusterVsanHostDiskMappingVsanDiskGroupCreationType")
   @versionClass(version10.class)
   public static enum VsanDiskGroupCreationType
   {
      hybrid,
      VsanDiskGroupCreationType_Unknown,
      allflash,
      vsandirect,
      pmem;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version10.class)
   ManagedObjectReference getHost();

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version10.class)
   void setHost(ManagedObjectReference host);

   @list
   @optional
   @versionClass(version10.class)
   ScsiDisk[] getCacheDisks();

   @list
   @optional
   @versionClass(version10.class)
   void setCacheDisks(ScsiDisk[] cacheDisks);

   @list
   @optional
   @versionClass(version10.class)
   ScsiDisk[] getCapacityDisks();

   @list
   @optional
   @versionClass(version10.class)
   void setCapacityDisks(ScsiDisk[] capacityDisks);

   @versionClass(version10.class)
   String getType();

   @versionClass(version10.class)
   void setType(String type);
}
