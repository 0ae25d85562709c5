package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskDimensions;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.ScsiLun;

/**
 * This data object type describes a SCSI disk attached to a host.
 */
public class ScsiDiskImpl extends ScsiDisk {

   /**
    * Kept fixed at 1, because changing it breaks deserialization of instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   private DiskDimensions.Lba capacity;
   private String devicePath;
   private Boolean ssd;

   /**
    * The no-argument ScsiLunImpl constructor runs implicitly. Capacity, devicePath and ssd stay
    * null.
    */
   public ScsiDiskImpl() {
   }

   public ScsiDiskImpl(
         String deviceName,
         String deviceType,
         String key,
         String uuid,
         ScsiLun.Descriptor[] descriptor,
         String canonicalName,
         String displayName,
         String lunType,
         String vendor,
         String model,
         String revision,
         Integer scsiLevel,
         String serialNumber,
         ScsiLun.DurableName durableName,
         ScsiLun.DurableName[] alternateName,
         byte[] standardInquiry,
         Integer queueDepth,
         String[] operationalState,
         ScsiLun.Capabilities capabilities,
         String vStorageSupport,
         DiskDimensions.Lba capacity,
         String devicePath,
         Boolean ssd) {
      // The first twenty arguments are passed on in their declared order. Most are Strings, so the
      // compiler would not catch two of them being swapped.
      super(
         deviceName,
         deviceType,
         key,
         uuid,
         descriptor,
         canonicalName,
         displayName,
         lunType,
         vendor,
         model,
         revision,
         scsiLevel,
         serialNumber,
         durableName,
         alternateName,
         standardInquiry,
         queueDepth,
         operationalState,
         capabilities,
         vStorageSupport);
      this.capacity = capacity;
      this.devicePath = devicePath;
      this.ssd = ssd;
   }

   /**
    * This data object type describes a partition in the disk.
    */
   public static class PartitionImpl extends ScsiDisk.Partition {

      private static final long serialVersionUID = 1L;

      private String diskName;
      /**
       * A primitive int, so a default-constructed partition reports 0 rather than an absent value.
       */
      private int partition;

      public PartitionImpl() {
      }

      public PartitionImpl(
            String diskName,
            int partition) {
         this.diskName = diskName;
         this.partition = partition;
      }

      @Override
      public String getDiskName() {
         return this.diskName;
      }

      @Override
      public void setDiskName(String diskName) {
         this.diskName = diskName;
      }

      @Override
      public int getPartition() {
         return this.partition;
      }

      @Override
      public void setPartition(int partition) {
         this.partition = partition;
      }

      /**
       * Return a string representation of this object.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.ScsiDiskImpl.PartitionImpl");
         objString.append(":\n");
         objString.append("diskName = ");
         objString.append(this.diskName);
         objString.append(",\n");
         objString.append("partition = ");
         objString.append(this.partition);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Capacity of the disk in logical blocks.<br> See: {@link DiskDimensions.Lba}
    */
   @Override
   public DiskDimensions.Lba getCapacity() {
      return this.capacity;
   }

   /**
    * Capacity of the disk in logical blocks.<br> See: {@link DiskDimensions.Lba}
    */
   @Override
   public void setCapacity(DiskDimensions.Lba capacity) {
      this.capacity = capacity;
   }

   /**
    * Device path name of the disk.
    */
   @Override
   public String getDevicePath() {
      return this.devicePath;
   }

   /**
    * Device path name of the disk.
    */
   @Override
   public void setDevicePath(String devicePath) {
      this.devicePath = devicePath;
   }

   /**
    * Is true if the disk is known or believed to be a SSD disk.
    */
   @Override
   public Boolean isSsd() {
      // This method and getSsd return the same field, which may be null when unknown. Unboxing
      // that null to boolean throws NullPointerException.
      return this.ssd;
   }

   /**
    * Is true if the disk is known or believed to be a SSD disk.
    */
   @Override
   public Boolean getSsd() {
      return this.ssd;
   }

   /**
    * Is true if the disk is known or believed to be a SSD disk.
    */
   @Override
   public void setSsd(Boolean ssd) {
      this.ssd = ssd;
   }

   /**
    * Return a string representation of this object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.host.ScsiDiskImpl");
      objString.append(":\n");
      objString.append("capacity = ");
      // Only the class name and hex hash of the capacity object are printed, not the block count.
      if (this.capacity == null) {
         objString.append("null");
      } else {
         objString.append(this.capacity.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.capacity.hashCode()));
      }
      objString.append(",\n");
      objString.append("devicePath = ");
      objString.append(this.devicePath);
      objString.append(",\n");
      objString.append("ssd = ");
      objString.append(this.ssd);
      objString.append("\ninherited from ");
      // Only this class's three fields are listed above. Whatever ScsiLunImpl reports is appended
      // after them.
      objString.append(super.toString());
      return objString.toString();
   }
}
