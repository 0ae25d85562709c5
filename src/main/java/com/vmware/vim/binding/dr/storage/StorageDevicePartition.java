/*
 * Holds one partition of a storage device for the evdatix binding: a device ID, an optional device
 * group ID, a partition number and an optional NVMe flag. Values come in through the full
 * constructor or the setters and are read back by the getters and toString, with no checks or
 * derived values. The fields, the constructor parameters and the propertyOrder list all follow one
 * sequence. nvmeDevice carries a later version class than the other three properties.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Partition info for a partitioned storage device
 */
@versionClass(version0.class)
@wsdlName("DrStorageStorageDevicePartition")
@data
@propertyOrder({"device", "deviceGroup", "partition", "nvmeDevice"})
public class StorageDevicePartition extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;


   public String device;
   public String deviceGroup;
   // A primitive int, so a partition that was never set reads as 0.
   public int partition;
   // Boxed Boolean so that this optional flag can be null when it is absent.
   public Boolean nvmeDevice;

   public StorageDevicePartition() {
   }

   public StorageDevicePartition(
       String device,
       String deviceGroup,
       int partition,
       Boolean nvmeDevice) {
      this.device = device;
      this.deviceGroup = deviceGroup;
      this.partition = partition;
      this.nvmeDevice = nvmeDevice;
   }

   /**
    * Device ID
    */
   @versionClass(version0.class)
   public String getDevice() {
      return this.device;
   }

   /**
    * Device ID
    */
   @versionClass(version0.class)
   public void setDevice(String device) {
      this.device = device;
   }

   /**
    * Device group ID
    */
   @optional
   @versionClass(version0.class)
   public String getDeviceGroup() {
      return this.deviceGroup;
   }

   /**
    * Device group ID
    */
   @optional
   @versionClass(version0.class)
   public void setDeviceGroup(String deviceGroup) {
      this.deviceGroup = deviceGroup;
   }

   /**
    * The partition number.
    */
   @versionClass(version0.class)
   public int getPartition() {
      return this.partition;
   }

   /**
    * The partition number.
    */
   @versionClass(version0.class)
   public void setPartition(int partition) {
      this.partition = partition;
   }

   /**
    * Device is NVMe drive and
    * requires different
    * handling for
    * partitioning.
    */
   @Deprecated
   @optional
   @versionClass(version19.class)
   public Boolean isNvmeDevice() {
      // Returns the same field as getNvmeDevice; this is the deprecated accessor for it.
      return this.nvmeDevice;
   }

   /**
    * Device is NVMe drive and
    * requires different
    * handling for
    * partitioning.
    */
   @optional
   @versionClass(version19.class)
   public Boolean getNvmeDevice() {
      return this.nvmeDevice;
   }

   /**
    * Device is NVMe drive and
    * requires different
    * handling for
    * partitioning.
    */
   @optional
   @versionClass(version19.class)
   public void setNvmeDevice(Boolean nvmeDevice) {
      this.nvmeDevice = nvmeDevice;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity, and the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.storage.StorageDevicePartition) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      // Each dynamic property is printed as an indented block with a trailing comma, except the
      // last. For example, with two entries only the first line ends in ",". A null array prints
      // just "null" and skips the closing bracket.
      if (null != this.getDynamicProperty()) { for (int i = 0; i < this.getDynamicProperty().length; i++) { objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true)).append(i < this.getDynamicProperty().length - 1 ? "," : "").append("\n"); } objString.append("   ").append("]"); }
      objString.append(",\n");
      objString.append("   ").append("device = ").append(this.getDevice()).append(",\n");
      objString.append("   ").append("deviceGroup = ").append(this.getDeviceGroup()).append(",\n");
      objString.append("   ").append("partition = ").append(this.getPartition()).append(",\n");
      // Reads the flag through the deprecated isNvmeDevice, which gives the same value as
      // getNvmeDevice, so an absent flag prints as "null".
      objString.append("   ").append("nvmeDevice = ").append(this.isNvmeDevice());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
