/*
 * Carries a SCSI passthrough target's class, vendor and physical unit number, on top of the name
 * and configuration tags kept by TargetInfo. Values go in through the full constructor or the
 * setters and come back through the getters. toString renders these fields followed by the
 * superclass's text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * SCSI passthrough target 
 */

// Metadata annotations
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("VirtualMachineScsiPassthroughInfo")
@data
@propertyOrder({"scsiClass",
    "vendor",
    "physicalUnitNumber"})
public class ScsiPassthroughInfo extends TargetInfo { 

   // A fixed value stops Java serialization from computing one from the class shape, so
   // recompiling alone does not change it.
   private static final long serialVersionUID = 1L;

   // Raw attributes
   /**
    * The SCSI class of the device as expressed in the SCSI specification.
    *    
    */
   public String scsiClass;
   /**
    * The vendor name as expressed by the device firmware.
    *    
    */
   public String vendor;
   /**
    * The Physical Unit Number of the device.
    *    
    */
   public int physicalUnitNumber;

   public ScsiPassthroughInfo() {
   }

   // Hands name and configurationTag to TargetInfo first, as Java requires, then stores the three
   // SCSI fields as given with no checks; the no-argument form leaves them null, null and 0.
   public ScsiPassthroughInfo(
       String name,
       String [] configurationTag,
       String scsiClass,
       String vendor,
       int physicalUnitNumber) {
      super(name,
            configurationTag);

      this.scsiClass = scsiClass;
      this.vendor = vendor;
      this.physicalUnitNumber = physicalUnitNumber;
   }

   // The scsiClass field is a String, not this enum; a constant's matching text is its name(),
   // e.g. cdrom.name() gives "cdrom".
   @versionClass(version2.class)
   @wsdlName("VirtualMachineScsiPassthroughType")
   public enum ScsiClass {
      disk,
      tape,
      printer,
      processor,
      worm,
      cdrom,
      scanner,
      optical,
      media,
      com,
      raid,
      unknown
   }

   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public String getScsiClass() {
      return this.scsiClass;
   }
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setScsiClass(String scsiClass) {
      this.scsiClass = scsiClass;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public String getVendor() {
      return this.vendor;
   }
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public int getPhysicalUnitNumber() {
      return this.physicalUnitNumber;
   }
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setPhysicalUnitNumber(int physicalUnitNumber) {
      this.physicalUnitNumber = physicalUnitNumber;
   }

   @Override
   public String toString() {
      final String newLine = "\n";
      // Capacity 120 is only a starting size and the builder grows past it; a null scsiClass or
      // vendor is written as the word null.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo");
      objString.append(":");
      objString.append(newLine);
      objString.append("scsiClass = ");
      objString.append(this.scsiClass);
      objString.append(",").append(newLine);
      objString.append("vendor = ");
      objString.append(this.vendor);
      objString.append(",").append(newLine);
      objString.append("physicalUnitNumber = ");
      objString.append(this.physicalUnitNumber);
      // Own fields come first, then the superclass's text after an "inherited from" line.
      objString.append(newLine).append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
