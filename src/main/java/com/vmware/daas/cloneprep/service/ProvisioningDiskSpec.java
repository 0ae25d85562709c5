package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/**
 * Provisioning disk spec
 */
@EvdatixDataClass
public class ProvisioningDiskSpec {

   /**
    * provisioning disk type could be
    * user disk, application disk, system disk
    */
   public DiskInfo.DiskType diskType;

   /**
    * Attachable disk information, required only for system disposable disk.
    */
   @EvdatixOptional(reason = "Required only for system disposable disk")
   public DiskInfo.AttachableDiskInfo attachableDiskInfo;

   /**
    * Optional disk profile Id.
    */
   @EvdatixOptional
   public String diskProfileId;


   /**
    * Delta disk format of the disk.
    */
   public DiskInfo.DeltaDiskFormatInfo deltaDiskFormat;

   /**
    * Usage of the disk in the guest, for the persistent disks' metadata.
    */
   @EvdatixOptional
   public DiskInfo.DiskUsage diskUsage;
}
