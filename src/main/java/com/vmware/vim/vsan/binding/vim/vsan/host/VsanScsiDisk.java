/*
 * Describes one SCSI disk seen by vSAN as a version15 data object with fourteen ordered properties
 * covering size and usage, identity, device naming, type flags, vendor details, operational state
 * and mount data. Capacity, devicePath, uuid and lunType carry no optional mark, and every other
 * property does, so a consumer can expect those four to be filled but must null-check the rest.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.host.DiskDimensions;
import com.vmware.vim.binding.vim.host.MountInfo;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Representation of associated capacity, metrics, and metadata for a vSAN disk
 * object.
 */
@data
@wsdlName("VimVsanHostVsanScsiDisk")
@propertyOrder({
    "capacity",
    "usedCapacity",
    "devicePath",
    "ssd",
    "localDisk",
    "scsiDiskType",
    "uuid",
    "operationalState",
    "canonicalName",
    "displayName",
    "lunType",
    "vendor",
    "model",
    "mountInfo"
})
@versionClass(version15.class)
public interface VsanScsiDisk extends DynamicData {

   // Capacity.
   @versionClass(version15.class)
   public DiskDimensions.Lba getCapacity();
   // Capacity is a DiskDimensions.Lba object while usedCapacity is a bare Long, so comparing the
   // two means reading values out of the Lba object first.
   @versionClass(version15.class)
   public void setCapacity(DiskDimensions.Lba capacity);

   // Used Capacity.
   @optional
   @versionClass(version15.class)
   public Long getUsedCapacity();
   // Boxed Long, so an unset value is null. Unboxing it straight into a long would throw
   // NullPointerException.
   @optional
   @versionClass(version15.class)
   public void setUsedCapacity(Long usedCapacity);

   // Disk device path.
   @versionClass(version15.class)
   public String getDevicePath();
   @versionClass(version15.class)
   public void setDevicePath(String devicePath);

   // Whether the disk is SSD.
   @Deprecated
   @optional
   @versionClass(version15.class)
   public Boolean isSsd();
   // Preferred over the deprecated isSsd for the single ssd property. Both return a boxed Boolean
   // that may be null, so test with Boolean.TRUE.equals rather than unboxing.
   @optional
   @versionClass(version15.class)
   public Boolean getSsd();
   @optional
   @versionClass(version15.class)
   public void setSsd(Boolean ssd);

   // Whether the disk is local.
   @Deprecated
   @optional
   @versionClass(version15.class)
   public Boolean isLocalDisk();
   // Use this instead of the deprecated isLocalDisk. The Boolean is null when the flag is unset.
   @optional
   @versionClass(version15.class)
   public Boolean getLocalDisk();
   @optional
   @versionClass(version15.class)
   public void setLocalDisk(Boolean localDisk);

   // SCSI Disk Type.
   @optional
   @versionClass(version15.class)
   public String getScsiDiskType();
   // Plain String rather than an enum, so this type enforces no set of allowed disk types.
   @optional
   @versionClass(version15.class)
   public void setScsiDiskType(String scsiDiskType);

   // vSAN Disk UUID.
   @versionClass(version15.class)
   public String getUuid();
   // Required string, and nothing in this type checks its format.
   @versionClass(version15.class)
   public void setUuid(String uuid);

   // Disk Operational State.
   @map
   @optional
   @versionClass(version15.class)
   public String[] getOperationalState();
   // Array of strings marked as a map, so more than one state can be reported at once. It may be
   // null when unset.
   @map
   @optional
   @versionClass(version15.class)
   public void setOperationalState(String[] operationalState);

   // Disk Canonical Name.
   @optional
   @versionClass(version15.class)
   public String getCanonicalName();
   @optional
   @versionClass(version15.class)
   public void setCanonicalName(String canonicalName);

   // Disk Display Name.
   @optional
   @versionClass(version15.class)
   public String getDisplayName();
   @optional
   @versionClass(version15.class)
   public void setDisplayName(String displayName);

   // Disk Lun Type.
   @versionClass(version15.class)
   public String getLunType();
   // Required, unlike vendor and model, which follow it in the property order and are optional.
   @versionClass(version15.class)
   public void setLunType(String lunType);

   // Disk Vendor.
   @optional
   @versionClass(version15.class)
   public String getVendor();
   @optional
   @versionClass(version15.class)
   public void setVendor(String vendor);

   // Model.
   @optional
   @versionClass(version15.class)
   public String getModel();
   @optional
   @versionClass(version15.class)
   public void setModel(String model);

   /**
    * Mount information of the disk.
    */
   @optional
   @versionClass(version15.class)
   public MountInfo getMountInfo();
   // MountInfo comes from the host binding package rather than this vSAN package. It is optional,
   // so it may be null.
   @optional
   @versionClass(version15.class)
   public void setMountInfo(MountInfo mountInfo);
}
