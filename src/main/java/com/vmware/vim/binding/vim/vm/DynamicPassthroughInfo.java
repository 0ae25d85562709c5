package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * The DynamicPassthroughInfo data object type contains information about the
 * dynamic DirectPath I/O (pass-through devices).
 */
@versionClass(v7_0.class)
@wsdlName("VirtualMachineDynamicPassthroughInfo")
@data
@propertyOrder({ "vendorName", "deviceName", "customLabel", "vendorId", "deviceId" })
public class DynamicPassthroughInfo extends TargetInfo {
   // Changing this fixed serialVersionUID makes Java serialization reject instances that were
   // serialized with the old value.
   private static final long serialVersionUID = 1L;

   /**
    *
    * The vendor name of the device.
    */
   public String vendorName;
   /**
    *
    * The device name of the device.
    */
   public String deviceName;
   /**
    *
    * A device can have a custom label associated with it.
    */
   public String customLabel;
   /**
    *
    * The vendor ID of the device.
    */
   public int vendorId;
   /**
    *
    * The device ID of the device.
    */
   public int deviceId;

   /**
    * Default constructor which results in fields being initialized to null,
    * false, zero etc.
    */
   public DynamicPassthroughInfo() {
   }

   // Takes only the fields that TargetInfo holds: the form the Impl subclasses pass on.
   public DynamicPassthroughInfo(
         String name,
         String[] configurationTag) {
      super(name, configurationTag);
   }

   /**
    * Constructor which results in fields being initialized to parameter
    * values without null/exception check.
    *
    * @param name See {@link #getName()}
    * @param configurationTag See {@link #getConfigurationTag()}
    * @param vendorName See {@link #getVendorName()}
    * @param deviceName See {@link #getDeviceName()}
    * @param customLabel See {@link #getCustomLabel()}
    * @param vendorId See {@link #getVendorId()}
    * @param deviceId See {@link #getDeviceId()}
    */
   public DynamicPassthroughInfo(String name, String[] configurationTag,
         String vendorName, String deviceName, String customLabel,
         int vendorId, int deviceId) {
      // Java requires the super call to come first. The inherited fields name and configurationTag
      // are set there, and this class stores only its five own fields.
      super(name, configurationTag);
      this.vendorName = vendorName;
      this.deviceName = deviceName;
      this.customLabel = customLabel;
      // vendorId and deviceId take any int without a range check. They are zero after the default
      // constructor, which cannot be told apart from an explicit zero.
      this.vendorId = vendorId;
      this.deviceId = deviceId;
   }

   /**
    *
    * @return the value of the vendorName property.
    */
   @versionClass(v7_0.class)
   public String getVendorName() {
      return this.vendorName;
   }

   /**
    * @param vendorName set the value of the vendorName property.
    */
   @versionClass(v7_0.class)
   public void setVendorName(String vendorName) {
      this.vendorName = vendorName;
   }

   /**
    *
    * @return the value of the deviceName property.
    */
   @versionClass(v7_0.class)
   public String getDeviceName() {
      return this.deviceName;
   }

   /**
    * @param deviceName set the value of the deviceName property.
    */
   @versionClass(v7_0.class)
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   /**
    *
    * @return the value of the customLabel property.
    */
   @optional
   @versionClass(v7_0.class)
   public String getCustomLabel() {
      return this.customLabel;
   }

   /**
    * @param customLabel set the value of the customLabel property.
    */
   @optional
   @versionClass(v7_0.class)
   public void setCustomLabel(String customLabel) {
      // customLabel is marked optional, so null is a valid value here.
      this.customLabel = customLabel;
   }

   /**
    *
    * @return the value of the vendorId property.
    */
   @versionClass(v7_0.class)
   public int getVendorId() {
      return this.vendorId;
   }

   /**
    * @param vendorId set the value of the vendorId property.
    */
   @versionClass(v7_0.class)
   public void setVendorId(int vendorId) {
      this.vendorId = vendorId;
   }

   /**
    *
    * @return the value of the deviceId property.
    */
   @versionClass(v7_0.class)
   public int getDeviceId() {
      return this.deviceId;
   }

   /**
    * @param deviceId set the value of the deviceId property.
    */
   @versionClass(v7_0.class)
   public void setDeviceId(int deviceId) {
      this.deviceId = deviceId;
   }

   /** Returns a string representation of this object */
   @Override
   public String toString() {
      // 360 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vm.DynamicPassthroughInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The inherited name and configurationTag print before this class's own fields, which follow
      // the propertyOrder sequence.
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getConfigurationTag().length; i++) {
            objString.append("      ");
            // Tags are plain strings, so they are appended without indent. A null tag prints as
            // "null".
            objString.append(getConfigurationTag()[i]);
            if (i < getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vendorName = ").append(getVendorName()).append(",\n");
      objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
      // A null customLabel prints as "null", the same as any other unset string field.
      objString.append("   ").append("customLabel = ").append(getCustomLabel()).append(",\n");
      objString.append("   ").append("vendorId = ").append(getVendorId()).append(",\n");
      // deviceId is the last entry, so it gets no trailing comma; the closing brace supplies the
      // final newline.
      objString.append("   ").append("deviceId = ").append(getDeviceId());
      objString.append("\n}");
      return objString.toString();
   }
}
