/*
 * Holds the reported capabilities of one vGPU device as a plain data object: the name and
 * configuration tags go to TargetInfo through the full constructor, and seven public fields carry
 * the device-specific values. Each field has a getter and a setter carrying the same version class
 * as the type, and the propertyOrder annotation lists the fields in the order they are declared.
 * Nothing checks values; the constructor and setters store whatever they are given. toString
 * prints the inherited dynamic data first, then the TargetInfo fields, then the seven local fields
 * as one indented block.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type contains information of the target capabilities for
 * a vGPU device.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("VirtualMachineVgpuDeviceInfo")
@data
@propertyOrder({"deviceName", "deviceVendorId", "maxFbSizeInGib", "timeSlicedCapable", "migCapable", "computeProfileCapable", "quadroProfileCapable"})
public class VgpuDeviceInfo extends TargetInfo {
   // Fixed at 1L so that serialized instances keep matching this class; changing it makes Java
   // reject older serialized data with InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * This vGPU device name.
    */
   public String deviceName;
   /**
    * This vGPU device vendor id.
    */
   public long deviceVendorId;
   /**
    * This vGPU device max framebuffer in GB.
    */
   public long maxFbSizeInGib;
   /**
    * If this vGPU device support time sliced.
    */
   public boolean timeSlicedCapable;
   /**
    * If this vGPU device support MIG.
    */
   public boolean migCapable;
   /**
    * If this vGPU device support compute profile.
    */
   public boolean computeProfileCapable;
   /**
    * If this vGPU device support quadro profile.
    */
   public boolean quadroProfileCapable;

   // Leaves every field at its Java default (deviceName null, both numbers 0, all four flags
   // false), so an object filled only through setters prints those defaults for anything left
   // unset.
   public VgpuDeviceInfo() {
   }

   public VgpuDeviceInfo(
      String name,
      String[] configurationTag,
      String deviceName,
      long deviceVendorId,
      long maxFbSizeInGib,
      boolean timeSlicedCapable,
      boolean migCapable,
      boolean computeProfileCapable,
      boolean quadroProfileCapable)
   {
      // The super call has to come first in Java; TargetInfo keeps name and configurationTag, and
      // toString reads them back through getName and getConfigurationTag.
      super(
         name,
         configurationTag);
      // Arguments are stored as given, with no null or range checks, so a null deviceName or a
      // negative frame-buffer size is kept and printed unchanged.
      this.deviceName = deviceName;
      this.deviceVendorId = deviceVendorId;
      this.maxFbSizeInGib = maxFbSizeInGib;
      this.timeSlicedCapable = timeSlicedCapable;
      this.migCapable = migCapable;
      this.computeProfileCapable = computeProfileCapable;
      this.quadroProfileCapable = quadroProfileCapable;
   }

   @versionClass(v7_0_3_0.class)
   public String getDeviceName() {
      return this.deviceName;
   }

   @versionClass(v7_0_3_0.class)
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   @versionClass(v7_0_3_0.class)
   public long getDeviceVendorId() {
      return this.deviceVendorId;
   }

   @versionClass(v7_0_3_0.class)
   public void setDeviceVendorId(long deviceVendorId) {
      this.deviceVendorId = deviceVendorId;
   }

   @versionClass(v7_0_3_0.class)
   public long getMaxFbSizeInGib() {
      return this.maxFbSizeInGib;
   }

   @versionClass(v7_0_3_0.class)
   public void setMaxFbSizeInGib(long maxFbSizeInGib) {
      this.maxFbSizeInGib = maxFbSizeInGib;
   }

   @versionClass(v7_0_3_0.class)
   public boolean isTimeSlicedCapable() {
      return this.timeSlicedCapable;
   }

   @versionClass(v7_0_3_0.class)
   public void setTimeSlicedCapable(boolean timeSlicedCapable) {
      this.timeSlicedCapable = timeSlicedCapable;
   }

   @versionClass(v7_0_3_0.class)
   public boolean isMigCapable() {
      return this.migCapable;
   }

   @versionClass(v7_0_3_0.class)
   public void setMigCapable(boolean migCapable) {
      this.migCapable = migCapable;
   }

   @versionClass(v7_0_3_0.class)
   public boolean isComputeProfileCapable() {
      return this.computeProfileCapable;
   }

   @versionClass(v7_0_3_0.class)
   public void setComputeProfileCapable(boolean computeProfileCapable) {
      this.computeProfileCapable = computeProfileCapable;
   }

   @versionClass(v7_0_3_0.class)
   public boolean isQuadroProfileCapable() {
      return this.quadroProfileCapable;
   }

   @versionClass(v7_0_3_0.class)
   public void setQuadroProfileCapable(boolean quadroProfileCapable) {
      this.quadroProfileCapable = quadroProfileCapable;
   }

   public String toString() {
      // 440 is only the starting capacity; the builder grows when the text is longer, so this
      // number affects allocation and never the output.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vm.VgpuDeviceInfo) {\n");
      // append turns a null dynamic type into the text null instead of throwing.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints an empty bracket pair, so the two
      // cases stay distinguishable in the output.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            // The empty-string concatenation turns a null element into null instead of throwing,
            // and the resulting text is passed through StringUtil.indent before being placed after
            // the six-space prefix.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // A comma goes only between elements: with three entries, indices 0 and 1 get one and
            // index 2 does not.
            if (i<getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Written after either branch, so the separator is present whether dynamicProperty was null
      // or a list.
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getConfigurationTag().length; i++) {
            // Tags are plain strings, so they are appended directly without StringUtil.indent.
            objString.append("      ").append(getConfigurationTag()[i]);
            if (i<getConfigurationTag().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
      objString.append("   ").append("deviceVendorId = ").append(getDeviceVendorId()).append(",\n");
      objString.append("   ").append("maxFbSizeInGib = ").append(getMaxFbSizeInGib()).append(",\n");
      objString.append("   ").append("timeSlicedCapable = ").append(isTimeSlicedCapable()).append(",\n");
      objString.append("   ").append("migCapable = ").append(isMigCapable()).append(",\n");
      objString.append("   ").append("computeProfileCapable = ").append(isComputeProfileCapable()).append(",\n");
      // The last field ends with a bare newline instead of a comma, so no trailing comma comes
      // before the closing brace.
      objString.append("   ").append("quadroProfileCapable = ").append(isQuadroProfileCapable()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
