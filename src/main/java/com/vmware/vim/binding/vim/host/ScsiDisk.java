/*
 * Holds the disk-specific fields of a SCSI logical unit on top of everything ScsiLun carries, plus
 * a nested Partition value that pairs a disk name with a partition number. Both classes are plain
 * mutable holders: every field is public and also reachable through a getter and setter, and
 * nothing validates or copies what is stored. Constructors fill all fields at once or only the
 * inherited ones. Each toString lists its own fields and then appends the superclass's toString
 * after an "inherited from" marker, so the text runs from the most derived class outward.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * SCSI disk device.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("HostScsiDisk")
@data
@propertyOrder({"capacity","devicePath","ssd",})
public class ScsiDisk extends com.vmware.vim.binding.vim.host.ScsiLun {
   /**
    * The scsiDisk data object to extract the disk partition.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("HostScsiDiskPartition")
   @data
   @propertyOrder({"diskName","partition",})
   public static class Partition extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Not checked for null or format; the constructor and setter store any string as given.
      public String diskName;
      // Primitive int, so a Partition built by the no-argument constructor reports 0 rather than
      // null, and nothing here rejects negative numbers.
      public int partition;

      // Leaves diskName null and partition 0 until the setters or the public fields are used.
      public Partition() {
      }


      public Partition(String diskName, int partition) {
         this.diskName = diskName;
         this.partition = partition;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getDiskName() {
         return this.diskName;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setDiskName(String diskName) {
         this.diskName = diskName;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public int getPartition() {
         return this.partition;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setPartition(int partition) {
         this.partition = partition;
      }

      @Override
      public String toString() {
         // 80 is only the builder's starting capacity; longer text makes it grow, never truncates.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.ScsiDisk.Partition");
         objString.append(":\n");
         // A null diskName prints as the four characters null, because StringBuilder.append writes
         // that for a null String.
         objString.append("diskName = "); objString.append(this.diskName); objString.append(",\n");
         objString.append("partition = "); objString.append(this.partition);
         // For diskName sda and partition 3 the text reads "...Partition:\ndiskName =
         // sda,\npartition = 3\ninherited from " and then the superclass's own toString.
         objString.append("\ninherited from "); objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;
   }


   // getCapacity hands back this same reference, so changes made through the returned object are
   // seen by this ScsiDisk.
   public DiskDimensions.Lba capacity;
      /**
       * The total capacity of the SCSI disk
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public DiskDimensions.Lba getCapacity() {
         return this.capacity;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setCapacity(DiskDimensions.Lba capacity) {
         this.capacity = capacity;
      }
   public String devicePath;
      /**
       * The device path for the SCSI disk
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getDevicePath() {
         return this.devicePath;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setDevicePath(String devicePath) {
         this.devicePath = devicePath;
      }
   // Boxed Boolean, so besides true and false it can be null; neither getter turns null into
   // false.
   public Boolean ssd;
      /**
       * States whether the SCSI disk is a detected Solid State Disk (SSD)
       * or not.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      @Deprecated
      public Boolean isSsd() {
         // Returns the same field as getSsd; unboxing the result into a boolean throws
         // NullPointerException when ssd is null.
         return this.ssd;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      public Boolean getSsd() {
         return this.ssd;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      public void setSsd(Boolean ssd) {
         this.ssd = ssd;
      }

   // Leaves capacity, devicePath and ssd null and runs ScsiLun's no-argument constructor, which
   // sets none of its fields either.
   public ScsiDisk() {
   }

   // Takes only the fields that ScsiLun holds: the form the Impl subclasses pass on.
   public ScsiDisk(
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
         String vStorageSupport) {
      // Passes the twenty values in the same order as ScsiLun's full constructor; capacity,
      // devicePath and ssd stay null.
      super(deviceName, deviceType, key, uuid, descriptor, canonicalName, displayName, lunType,
         vendor, model, revision, scsiLevel, serialNumber, durableName, alternateName,
         standardInquiry, queueDepth, operationalState, capabilities, vStorageSupport);
   }


   public ScsiDisk(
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
      // Java runs the superclass constructor first, so these three are assigned after it returns;
      // all are stored as given, nulls included.
      this.capacity = capacity;
      this.devicePath = devicePath;
      this.ssd = ssd;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.host.ScsiDisk");
      objString.append(":\n");
      // capacity is shown only as class name and hexadecimal hash code, not through its own
      // toString: a hash code of 255 prints as ...@ff, and a null capacity prints null.
      objString.append("capacity = "); if (this.capacity == null) objString.append("null"); else { objString.append(this.capacity.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.capacity.hashCode())); }; objString.append(",\n");
      objString.append("devicePath = "); objString.append(this.devicePath); objString.append(",\n");
      objString.append("ssd = "); objString.append(this.ssd);
      objString.append("\ninherited from "); objString.append(super.toString());
      return objString.toString();
   }

   // Under Java serialization this fixed identifier must stay the same for streams written earlier
   // to be read back.
   private static final long serialVersionUID = 1L;
}
