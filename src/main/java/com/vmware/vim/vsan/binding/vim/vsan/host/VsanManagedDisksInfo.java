/*
 * Groups the disks that vSphere manages for vSAN into four optional properties: direct-storage
 * entries, disk-map entries, PMEM information and storage-pool disks. The type itself belongs to
 * version15, but the PMEM and storage-pool properties are declared only for version19, so readers
 * should expect them to be unset when working at the older version.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * vSAN disks managed by vSphere, with various format.
 */
@data
@wsdlName("VimVsanHostVsanManagedDisksInfo")
@propertyOrder({
    "vSANDirectDisks",
    "vSANDiskMapInfo",
    "vSANPMemInfo",
    "storagePoolDisksInfo"
})
@versionClass(version15.class)
public interface VsanManagedDisksInfo extends DynamicData {

   // Each VsanDirectStorage element carries its own tier and SCSI disk list, so several tiers can
   // be reported side by side here.
   @list
   @optional
   @versionClass(version15.class)
   public VsanDirectStorage[] getVSANDirectDisks();
   @list
   @optional
   @versionClass(version15.class)
   public void setVSANDirectDisks(VsanDirectStorage[] vSANDirectDisks);

   // Optional array, like the other list properties here, so an unset value may read back as null
   // rather than as an empty array.
   @list
   @optional
   @versionClass(version15.class)
   public DiskMapInfoEx[] getVSANDiskMapInfo();
   @list
   @optional
   @versionClass(version15.class)
   public void setVSANDiskMapInfo(DiskMapInfoEx[] vSANDiskMapInfo);

   /**
    * vSAN managed PMEM information.
    */
   @optional
   @versionClass(version19.class)
   public VsanManagedPMemInfo getVSANPMemInfo();
   // Unlike the other three properties this is a single object, not an array, and it is declared
   // for version19 only.
   @optional
   @versionClass(version19.class)
   public void setVSANPMemInfo(VsanManagedPMemInfo vSANPMemInfo);

   /**
    * vSAN storage pool disks data.
    */
   @list
   @optional
   @versionClass(version19.class)
   public StoragePoolDiskInfo[] getStoragePoolDisksInfo();
   // Array of storage-pool disk records declared for version19 only. It needs the same null check
   // as the version15 lists.
   @list
   @optional
   @versionClass(version19.class)
   public void setStoragePoolDisksInfo(StoragePoolDiskInfo[] storagePoolDisksInfo);
}
