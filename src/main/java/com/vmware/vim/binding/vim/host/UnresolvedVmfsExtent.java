package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The HostUnresolvedVmfsExtent class captures the details of an unresolved VMFS extent.
 */
@versionClass(version5.class)
@wsdlName("HostUnresolvedVmfsExtent")
@data
@propertyOrder({"device", "devicePath", "vmfsUuid", "isHeadExtent", "ordinal", "startBlock", "endBlock", "reason"})
public class UnresolvedVmfsExtent extends DynamicDataImpl {
   // Fixed serial version. Changing it breaks deserialization of instances written earlier.
   private static final long serialVersionUID = 1L;

   /**
    * Possible reasons for an extent being marked as unresolved.
    */
   @wsdlName("HostUnresolvedVmfsExtentUnresolvedReason")
   @versionClass(version5.class)
   public enum UnresolvedReason {
      /**
       * The reason field below is a String, not this enum. No conversion between the two happens
       * in this class.
       */
      diskIdMismatch,
      uuidConflict,
   }

   // Held by reference. toString shows only its class name and identity hash, not the partition
   // details.
   public ScsiDisk.Partition device;
   public String devicePath;
   public String vmfsUuid;
   // Defaults to false. The getter is named isIsHeadExtent because the bean prefix "is" is put in
   // front of the property name isHeadExtent.
   public boolean isHeadExtent;
   // Nothing ties ordinal, startBlock and endBlock together. Each accepts any int, including
   // negatives or a startBlock above endBlock, and each defaults to 0.
   public int ordinal;
   public int startBlock;
   public int endBlock;
   // Kept as a String rather than UnresolvedReason, so any text is accepted, including null.
   public String reason;

   /**
    * Default constructor for UnresolvedVmfsExtent
    */
   public UnresolvedVmfsExtent() {
   }

   /**
    * All-argument constructor for UnresolvedVmfsExtent which simply assigns all passed in
    * arguments to properties of the same name in this instance.
    */
   public UnresolvedVmfsExtent(
         final ScsiDisk.Partition device,
         final String devicePath,
         final String vmfsUuid,
         final boolean isHeadExtent,
         final int ordinal,
         final int startBlock,
         final int endBlock,
         final String reason) {
      this.device = device;
      this.devicePath = devicePath;
      this.vmfsUuid = vmfsUuid;
      this.isHeadExtent = isHeadExtent;
      this.ordinal = ordinal;
      this.startBlock = startBlock;
      this.endBlock = endBlock;
      this.reason = reason;
   }

   /**
    * See the device property
    *
    * Describes a partition of a SCSI disk.
    *
    */
   @versionClass(version5.class)
   public ScsiDisk.Partition getDevice() {
      return this.device;
   }

   /**
    * See the device property
    *
    * Describes a partition of a SCSI disk.
    *
    */
   @versionClass(version5.class)
   public void setDevice(final ScsiDisk.Partition device) {
      this.device = device;
   }

   /**
    * See the devicePath property
    */
   @versionClass(version5.class)
   public String getDevicePath() {
      return this.devicePath;
   }

   /**
    * See the devicePath property
    */
   @versionClass(version5.class)
   public void setDevicePath(final String devicePath) {
      this.devicePath = devicePath;
   }

   /**
    * See the vmfsUuid property
    *
    * Specifies the Universally Unique Identifier (UUID) of a VMFS volume.
    *
    */
   @versionClass(version5.class)
   public String getVmfsUuid() {
      return this.vmfsUuid;
   }

   /**
    * See the vmfsUuid property
    *
    * Specifies the Universally Unique Identifier (UUID) of a VMFS volume.
    *
    */
   @versionClass(version5.class)
   public void setVmfsUuid(final String vmfsUuid) {
      this.vmfsUuid = vmfsUuid;
   }

   /**
    * See the isHeadExtent property
    */
   @versionClass(version5.class)
   public boolean isIsHeadExtent() {
      return this.isHeadExtent;
   }

   /**
    * See the isHeadExtent property
    */
   @versionClass(version5.class)
   public void setIsHeadExtent(final boolean isHeadExtent) {
      this.isHeadExtent = isHeadExtent;
   }

   /**
    * See the ordinal property
    */
   @versionClass(version5.class)
   public int getOrdinal() {
      return this.ordinal;
   }

   /**
    * See the ordinal property
    */
   @versionClass(version5.class)
   public void setOrdinal(final int ordinal) {
      this.ordinal = ordinal;
   }

   /**
    * See the startBlock property
    */
   @versionClass(version5.class)
   public int getStartBlock() {
      return this.startBlock;
   }

   /**
    * See the startBlock property
    */
   @versionClass(version5.class)
   public void setStartBlock(final int startBlock) {
      this.startBlock = startBlock;
   }

   /**
    * See the endBlock property
    */
   @versionClass(version5.class)
   public int getEndBlock() {
      return this.endBlock;
   }

   /**
    * See the endBlock property
    */
   @versionClass(version5.class)
   public void setEndBlock(final int endBlock) {
      this.endBlock = endBlock;
   }

   /**
    * See the reason property
    */
   @versionClass(version5.class)
   public String getReason() {
      return this.reason;
   }

   /**
    * See the reason property
    */
   @versionClass(version5.class)
   public void setReason(final String reason) {
      this.reason = reason;
   }

   /**
    * Return a human-readable representation of this object
    */
   @Override
   public String toString() {
      // The capacity of 320 is a starting size. Longer paths or UUIDs just make the builder grow.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("com.vmware.vim.binding.vim.host.UnresolvedVmfsExtent");
      objString.append(":\n");
      objString.append("device = ");
      // A null device prints "null". Otherwise the nested class name and a hex identity hash are
      // printed, joined by "@".
      if (this.device == null) {
         objString.append("null");
      } else {
         objString.append(this.device.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.device.hashCode()));
      }
      objString.append(",\n");
      objString.append("devicePath = ");
      objString.append(this.devicePath);
      objString.append(",\n");
      objString.append("vmfsUuid = ");
      objString.append(this.vmfsUuid);
      objString.append(",\n");
      objString.append("isHeadExtent = ");
      objString.append(this.isHeadExtent);
      objString.append(",\n");
      objString.append("ordinal = ");
      objString.append(this.ordinal);
      objString.append(",\n");
      objString.append("startBlock = ");
      objString.append(this.startBlock);
      objString.append(",\n");
      objString.append("endBlock = ");
      objString.append(this.endBlock);
      objString.append(",\n");
      objString.append("reason = ");
      objString.append(this.reason);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
