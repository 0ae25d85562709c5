/*
 * Models a virtual machine device that passes a host PCI device through, together with the backing
 * data types that can describe what it connects to. The outer class adds no fields: its full
 * constructor hands every value to the parent device, and its toString renders the inherited
 * fields. DeviceBackingInfo and DynamicBackingInfo extend the parent's DeviceBackingInfo,
 * PluginBackingInfo and DvxBackingInfo extend the parent's BackingInfo, and VmiopBackingInfo
 * extends PluginBackingInfo, while AllowedDevice is the element type of DynamicBackingInfo's list.
 * Each data type keeps public fields that its getters and setters read and write directly, with no
 * checks, and each toString builds the same indented multi-line dump. The annotations carry
 * version classes, wire names and property orders that the code shown here never reads itself.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Virtual device that passes a host PCI device through to the virtual machine.
 */
@versionClass(version5.class)
@wsdlName("VirtualPCIPassthrough")
@data
public class VirtualPCIPassthrough extends VirtualDevice {

   /**
    * Fixed serial version for Java serialization; changing it makes previously serialized
    * instances fail to deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Backing that names one host PCI device by several identifiers, on top of the device name and
    * auto-detect flag it inherits from the parent backing type.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualPCIPassthroughDeviceBackingInfo")
   @data
   @propertyOrder({"id", "deviceId", "systemId", "vendorId"})
   public static class DeviceBackingInfo extends com.vmware.vim.binding.vim.vm.device.VirtualDevice.DeviceBackingInfo {

      private static final long serialVersionUID = 1L;

      // Leaves the three strings null and vendorId at 0, because a primitive short cannot be null.
      public DeviceBackingInfo() {
         super();
      }

      // The inherited deviceName and useAutoDetect go to the parent constructor first, then the
      // four own fields are assigned as given, with no checks.
      public DeviceBackingInfo(
         final String deviceName,
         final Boolean useAutoDetect,
         final String id,
         final String deviceId,
         final String systemId,
         final short vendorId)  {
         super(deviceName, useAutoDetect); 
         this.id = id;
         this.deviceId = deviceId;
         this.systemId = systemId;
         // vendorId is a signed short, so any value above 32767 must be cast by the caller and
         // wraps, for example (short) 40000 is stored as 40000 - 65536 = -25536; AllowedDevice
         // keeps its vendorId as an int instead.
         this.vendorId = vendorId;
      }

      // Public fields, so callers can bypass the accessors, and a write through either path is
      // seen by the other at once.
      public String id;
      public String deviceId;
      public String systemId;
      public short vendorId;

      @versionClass(version5.class)
      public String getId() {
         return this.id;
      }

      @versionClass(version5.class)
      public void setId(String id) {
         this.id = id;
      }

      @versionClass(version5.class)
      public String getDeviceId() {
         return this.deviceId;
      }

      @versionClass(version5.class)
      public void setDeviceId(String deviceId) {
         this.deviceId = deviceId;
      }

      @versionClass(version5.class)
      public String getSystemId() {
         return this.systemId;
      }

      @versionClass(version5.class)
      public void setSystemId(String systemId) {
         this.systemId = systemId;
      }

      @versionClass(version5.class)
      public short getVendorId() {
         return this.vendorId;
      }

      // Stores whatever is passed; there is no range or sign check on the short.
      @versionClass(version5.class)
      public void setVendorId(short vendorId) {
         this.vendorId = vendorId;
      }

      // Prints the dynamic data first, then the inherited backing fields, then the four own fields
      // in the same order as the property order list; the header reuses the parent backing type's
      // label rather than this class's name.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.vm.device.DeviceBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamicProperty array prints the word null instead of a bracketed list, which
         // keeps the loop below from dereferencing it.
         if (getDynamicProperty() == null) {
         objString.append("null");
         } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is printed through StringUtil.indent after a six-space prefix, and a comma
         // follows every element except the last: with two elements, index 0 gets a comma because
         // 0 < 1 and index 1 does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         if (i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
         }
         objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
         objString.append("   ").append("useAutoDetect = ").append(isUseAutoDetect()).append(",\n");
         objString.append("   ").append("id = ").append(getId()).append(",\n");
         objString.append("   ").append("deviceId = ").append(getDeviceId()).append(",\n");
         objString.append("   ").append("systemId = ").append(getSystemId()).append(",\n");
         // The last field ends with a bare newline rather than a comma and newline, so the closing
         // brace follows without a trailing comma.
         objString.append("   ").append("vendorId = ").append(getVendorId()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * One entry in an allow-list of PCI hardware: vendor and device ids are required primitives,
    * while the sub-vendor, sub-device and revision ids are boxed and may be null to leave them
    * unset.
    */
   @versionClass(v7_0.class)
   @wsdlName("VirtualPCIPassthroughAllowedDevice")
   @data
   @propertyOrder({"vendorId", "deviceId", "subVendorId", "subDeviceId", "revisionId"})
   public static class AllowedDevice extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // With this constructor vendorId and deviceId start at 0 and the three optional ids start as
      // null.
      public AllowedDevice() {
         super();
      }

      // super() gives the dynamic data its defaults; the five ids are then stored exactly as
      // passed.
      public AllowedDevice(
         final int vendorId,
         final int deviceId,
         final Integer subVendorId,
         final Integer subDeviceId,
         final Short revisionId)  {
         super(); 
         this.vendorId = vendorId;
         this.deviceId = deviceId;
         this.subVendorId = subVendorId;
         this.subDeviceId = subDeviceId;
         this.revisionId = revisionId;
      }

      public int vendorId;
      public int deviceId;
      // These boxed fields can hold null, and the getters below return that null unchanged.
      public Integer subVendorId;
      public Integer subDeviceId;
      public Short revisionId;

      @versionClass(v7_0.class)
      public int getVendorId() {
         return this.vendorId;
      }

      @versionClass(v7_0.class)
      public void setVendorId(int vendorId) {
         this.vendorId = vendorId;
      }

      @versionClass(v7_0.class)
      public int getDeviceId() {
         return this.deviceId;
      }

      @versionClass(v7_0.class)
      public void setDeviceId(int deviceId) {
         this.deviceId = deviceId;
      }

      // May return null; assigning the result straight to an int, as in int s = getSubVendorId(),
      // throws NullPointerException when the field is unset.
      @optional
      @versionClass(v7_0.class)
      public Integer getSubVendorId() {
         return this.subVendorId;
      }

      @optional
      @versionClass(v7_0.class)
      public void setSubVendorId(Integer subVendorId) {
         this.subVendorId = subVendorId;
      }

      @optional
      @versionClass(v7_0.class)
      public Integer getSubDeviceId() {
         return this.subDeviceId;
      }

      @optional
      @versionClass(v7_0.class)
      public void setSubDeviceId(Integer subDeviceId) {
         this.subDeviceId = subDeviceId;
      }

      // A null revision id is returned as null; an unboxing assignment to a short has the same
      // null risk as the sub ids.
      @optional
      @versionClass(v7_0.class)
      public Short getRevisionId() {
         return this.revisionId;
      }

      @optional
      @versionClass(v7_0.class)
      public void setRevisionId(Short revisionId) {
         this.revisionId = revisionId;
      }

      // Follows the same layout as the other dumps; null optional ids print as the text null
      // because StringBuilder.append renders a null Integer or Short that way.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.vm.device.AllowedDevice) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
         objString.append("null");
         } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         if (i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
         }
         objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vendorId = ").append(getVendorId()).append(",\n");
         objString.append("   ").append("deviceId = ").append(getDeviceId()).append(",\n");
         objString.append("   ").append("subVendorId = ").append(getSubVendorId()).append(",\n");
         objString.append("   ").append("subDeviceId = ").append(getSubDeviceId()).append(",\n");
         objString.append("   ").append("revisionId = ").append(getRevisionId()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Backing that describes the device through a list of acceptable hardware plus a label and an
    * assigned id, instead of fixed device identifiers.
    */
   @versionClass(v7_0.class)
   @wsdlName("VirtualPCIPassthroughDynamicBackingInfo")
   @data
   @propertyOrder({"allowedDevice", "customLabel", "assignedId"})
   public static class DynamicBackingInfo extends com.vmware.vim.binding.vim.vm.device.VirtualDevice.DeviceBackingInfo {

      private static final long serialVersionUID = 1L;

      public DynamicBackingInfo() {
         super();
      }

      // The allowedDevice array is stored by reference, not copied, so later changes to the
      // caller's array elements show through this object.
      public DynamicBackingInfo(
         final String deviceName,
         final Boolean useAutoDetect,
         final AllowedDevice[] allowedDevice,
         final String customLabel,
         final String assignedId)  {
         super(deviceName, useAutoDetect); 
         this.allowedDevice = allowedDevice;
         this.customLabel = customLabel;
         this.assignedId = assignedId;
      }

      // May be null or empty; the two cases print differently in toString.
      public AllowedDevice[] allowedDevice;
      public String customLabel;
      public String assignedId;

      @list
      @optional
      @versionClass(v7_0.class)
      public AllowedDevice[] getAllowedDevice() {
         // Returns the stored array itself, so callers that modify it change this backing's state.
         return this.allowedDevice;
      }

      @list
      @optional
      @versionClass(v7_0.class)
      public void setAllowedDevice(AllowedDevice[] allowedDevice) {
         this.allowedDevice = allowedDevice;
      }

      @optional
      @versionClass(v7_0.class)
      public String getCustomLabel() {
         return this.customLabel;
      }

      @optional
      @versionClass(v7_0.class)
      public void setCustomLabel(String customLabel) {
         this.customLabel = customLabel;
      }

      @optional
      @versionClass(v7_0.class)
      public String getAssignedId() {
         return this.assignedId;
      }

      @optional
      @versionClass(v7_0.class)
      public void setAssignedId(String assignedId) {
         this.assignedId = assignedId;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.vm.device.DynamicBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
         objString.append("null");
         } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         if (i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
         }
         objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
         objString.append("   ").append("useAutoDetect = ").append(isUseAutoDetect()).append(",\n");
         objString.append("   ").append("allowedDevice = ");
         // A null list prints null, while an empty array prints the bracketed header and closing
         // bracket with nothing between, because the loop never runs when the length is 0.
         if (getAllowedDevice() == null) {
         objString.append("null");
         } else {
         objString.append("(vim.vm.device.AllowedDevice) [\n");
         for (int i = 0; i < getAllowedDevice().length; i++) {
         // Each AllowedDevice is rendered through its own toString, so its multi-line dump is
         // nested inside this one.
         objString.append("      ").append(StringUtil.indent("" + getAllowedDevice()[i], true));
         if (i < getAllowedDevice().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
         }
         objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("customLabel = ").append(getCustomLabel()).append(",\n");
         // assignedId is the last field, so it ends without a comma.
         objString.append("   ").append("assignedId = ").append(getAssignedId()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Backing that adds no fields of its own; it acts as the parent type for VmiopBackingInfo, and
    * its dump shows only the dynamic data.
    */
   @versionClass(version10.class)
   @wsdlName("VirtualPCIPassthroughPluginBackingInfo")
   @data
   public static class PluginBackingInfo extends com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo {

      private static final long serialVersionUID = 1L;

      public PluginBackingInfo() {
         super();
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.vm.device.PluginBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
         objString.append("null");
         } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         if (i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
         }
         objString.append("   ").append("]");
         }
         // Only a newline follows the dynamic data because no further fields come after it.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Plugin backing with a vgpu string and migration-related values, all boxed so each can stay
    * null when unset.
    */
   @versionClass(version10.class)
   @wsdlName("VirtualPCIPassthroughVmiopBackingInfo")
   @data
   @propertyOrder({"vgpu", "vgpuMigrateDataSizeMB", "migrateSupported", "enhancedMigrateCapability"})
   public static class VmiopBackingInfo extends VirtualPCIPassthrough.PluginBackingInfo {

      private static final long serialVersionUID = 1L;

      public VmiopBackingInfo() {
         super();
      }

      // Calls the no-argument parent constructor, so the dynamic data keeps its defaults and only
      // the four own fields come from the arguments.
      public VmiopBackingInfo(
         final String vgpu,
         final Integer vgpuMigrateDataSizeMB,
         final Boolean migrateSupported,
         final Boolean enhancedMigrateCapability)  {
         super(); 
         this.vgpu = vgpu;
         this.vgpuMigrateDataSizeMB = vgpuMigrateDataSizeMB;
         this.migrateSupported = migrateSupported;
         this.enhancedMigrateCapability = enhancedMigrateCapability;
      }

      public String vgpu;
      // Kept exactly as given; no unit conversion or range check happens in this class.
      public Integer vgpuMigrateDataSizeMB;
      public Boolean migrateSupported;
      public Boolean enhancedMigrateCapability;

      @optional
      @versionClass(version10.class)
      public String getVgpu() {
         return this.vgpu;
      }

      @optional
      @versionClass(version10.class)
      public void setVgpu(String vgpu) {
         this.vgpu = vgpu;
      }

      @optional
      @versionClass(v8_0_0_1.class)
      public Integer getVgpuMigrateDataSizeMB() {
         return this.vgpuMigrateDataSizeMB;
      }

      @optional
      @versionClass(v8_0_0_1.class)
      public void setVgpuMigrateDataSizeMB(Integer vgpuMigrateDataSizeMB) {
         this.vgpuMigrateDataSizeMB = vgpuMigrateDataSizeMB;
      }

      // Deprecated is-form accessor that returns the same field as getMigrateSupported, so either
      // call gives the same Boolean, including null.
      @optional
      @versionClass(v7_0_2_0.class)
      @Deprecated
      public Boolean isMigrateSupported() {
         return this.migrateSupported;
      }

      @optional
      @versionClass(v7_0_2_0.class)
      public Boolean getMigrateSupported() {
         return this.migrateSupported;
      }

      @optional
      @versionClass(v7_0_2_0.class)
      public void setMigrateSupported(Boolean migrateSupported) {
         this.migrateSupported = migrateSupported;
      }

      // Deprecated twin of getEnhancedMigrateCapability that reads the same field.
      @optional
      @versionClass(v8_0_0_1.class)
      @Deprecated
      public Boolean isEnhancedMigrateCapability() {
         return this.enhancedMigrateCapability;
      }

      @optional
      @versionClass(v8_0_0_1.class)
      public Boolean getEnhancedMigrateCapability() {
         return this.enhancedMigrateCapability;
      }

      @optional
      @versionClass(v8_0_0_1.class)
      public void setEnhancedMigrateCapability(Boolean enhancedMigrateCapability) {
         this.enhancedMigrateCapability = enhancedMigrateCapability;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vm.device.VmiopBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
         objString.append("null");
         } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         if (i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
         }
         objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vgpu = ").append(getVgpu()).append(",\n");
         objString.append("   ").append("vgpuMigrateDataSizeMB = ").append(getVgpuMigrateDataSizeMB()).append(",\n");
         // Uses the deprecated is-form accessors, which read the same fields as the get-forms, so
         // the printed values are identical either way.
         objString.append("   ").append("migrateSupported = ").append(isMigrateSupported()).append(",\n");
         objString.append("   ").append("enhancedMigrateCapability = ").append(isEnhancedMigrateCapability()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Backing identified by a device class string plus a list of option values used as
    * configuration parameters.
    */
   @versionClass(v8_0_0_1.class)
   @wsdlName("VirtualPCIPassthroughDvxBackingInfo")
   @data
   @propertyOrder({"deviceClass", "configParams"})
   public static class DvxBackingInfo extends com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo {

      private static final long serialVersionUID = 1L;

      public DvxBackingInfo() {
         super();
      }

      // The configParams array is stored by reference, so the caller and this object share the
      // same elements.
      public DvxBackingInfo(
         final String deviceClass,
         final OptionValue[] configParams)  {
         super(); 
         this.deviceClass = deviceClass;
         this.configParams = configParams;
      }

      public String deviceClass;
      public OptionValue[] configParams;

      @optional
      @versionClass(v8_0_0_1.class)
      public String getDeviceClass() {
         return this.deviceClass;
      }

      @optional
      @versionClass(v8_0_0_1.class)
      public void setDeviceClass(String deviceClass) {
         this.deviceClass = deviceClass;
      }

      // Returns the stored array directly, or null when none was set.
      @map
      @optional
      @versionClass(v8_0_0_1.class)
      public OptionValue[] getConfigParams() {
         return this.configParams;
      }

      @map
      @optional
      @versionClass(v8_0_0_1.class)
      public void setConfigParams(OptionValue[] configParams) {
         this.configParams = configParams;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.DvxBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
         objString.append("null");
         } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         if (i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
         }
         objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceClass = ").append(getDeviceClass()).append(",\n");
         objString.append("   ").append("configParams = ");
         // A null configParams prints null; otherwise each OptionValue is rendered by its own
         // toString and indented like the dynamic properties above.
         if (getConfigParams() == null) {
         objString.append("null");
         } else {
         objString.append("(vim.option.OptionValue) [\n");
         for (int i = 0; i < getConfigParams().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getConfigParams()[i], true));
         if (i < getConfigParams().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
         }
         objString.append("   ").append("]");
         }
         // The option list is the last field, so only a newline follows it before the closing
         // brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Default constructor
    */
   public VirtualPCIPassthrough() {
   }

   /**
    * Data class constructor
    */
   public VirtualPCIPassthrough(
      final int key,
      final Description deviceInfo,
      final com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing,
      final com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable,
      final com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo,
      final Integer controllerKey,
      final Integer unitNumber,
      final Integer numaNode,
      final com.vmware.vim.binding.vim.vm.device.VirtualDevice.DeviceGroupInfo deviceGroupInfo)  {
      // All nine values go to the VirtualDevice constructor unchanged; this class keeps no state
      // of its own to set.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode, deviceGroupInfo); 
   }

   /**
    * Dumps the inherited device fields in a fixed order; the initial builder capacity of 440 is
    * only a starting size and grows as the text needs.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vm.device.VirtualPCIPassthrough) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
      objString.append("null");
      } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
      objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
      if (i < getDynamicProperty().length - 1) {
         objString.append(",");
      }
      objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      // Each nested object is null-checked first so it prints null; otherwise its own toString is
      // passed to StringUtil.indent with false and placed on the same line as its label, unlike
      // array elements, which get true and a six-space prefix.
      if (getDeviceInfo() == null) {
      objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      if (getBacking() == null) {
      objString.append("null");
      } else {
      // The backing prints through its runtime type's toString, so a VmiopBackingInfo or
      // DvxBackingInfo backing expands into its full dump here.
      objString.append(StringUtil.indent("" + getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (getConnectable() == null) {
      objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null) {
      objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + getSlotInfo(), false));
      }
      objString.append(",\n");
      // These three boxed values are appended directly, so an unset one prints as the text null.
      objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
      objString.append("   ").append("deviceGroupInfo = ");
      if (getDeviceGroupInfo() == null) {
      objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + getDeviceGroupInfo(), false));
      }
      // deviceGroupInfo is the last field, so it ends with a bare newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
