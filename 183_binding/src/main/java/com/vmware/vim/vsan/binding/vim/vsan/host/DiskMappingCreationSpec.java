package com.vmware.vim.vsan.binding.vim.vsan.host;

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

/**
 * Specification used to create mapping between cache and capacity disks
 */
@wsdlName("VimVsanHostDiskMappingCreationSpec")
@propertyOrder({
        "host",
        "cacheDisks",
        "capacityDisks",
        "creationType",
})
@versionClass(version10.class)
@data
public interface DiskMappingCreationSpec extends DynamicData
{

   /**
    * HostSystem of which the disk groups created on
    */
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference getHost();

   /**
    * HostSystem of which the disk groups created on
    */
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   void setHost(ManagedObjectReference host);

   /**
    * A list of ScsiDisks which will be used as cache disks
    */
   @list
   @optional
   @versionClass(version10.class)
   ScsiDisk[] getCacheDisks();

   /**
    * A list of ScsiDisks which will be used as cache disks
    */
   @list
   @optional
   @versionClass(version10.class)
   void setCacheDisks(ScsiDisk[] cacheDisks);

   /**
    * A list of ScsiDisks which will be used as capacity disks
    */
   @list
   @versionClass(version10.class)
   ScsiDisk[] getCapacityDisks();

   /**
    * A list of ScsiDisks which will be used as capacity disks
    */
   @list
   @versionClass(version10.class)
   void setCapacityDisks(ScsiDisk[] capacityDisks);

   /**
    * Type of VSAN disk groups being created,
    * Please refer to the spec of DiskMappingCreationType
    */
   @versionClass(version10.class)
   String getCreationType();

   /**
    * Type of VSAN disk groups being created,
    * Please refer to the spec of DiskMappingCreationType
    */
   @versionClass(version10.class)
   void setCreationType(String creationType);

   /**
    * Enum type to specify the kind of DiskMapping created on host
    */
   @versionClass(version10.class)
   @wsdlName("VimVsanHostDiskMappingCreationSpecDiskMappingCreationType")
   public enum DiskMappingCreationType
   {
      /**
       * creationType is a plain String, so nothing checks it against these names. Passing
       * allFlash.name() or hybrid.name() keeps callers in step with this enum. Because _Unknown
       * comes first here, ordinal() values start with it rather than with a real kind. The class
       * uses core vim version10, not vsan version10.
       */
      DiskMappingCreationType_Unknown,
      allFlash,
      hybrid,
   }
}
