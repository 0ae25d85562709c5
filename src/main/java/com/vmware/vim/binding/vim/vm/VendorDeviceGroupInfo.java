/*
 * Describes a named group of devices. It combines the name and configuration tags kept by
 * TargetInfo with a group name, an optional description and an optional array of
 * ComponentDeviceInfo entries. Each entry records a type string, a vendor name, a device name, a
 * configurable flag and a VirtualDevice reference. The nested ComponentType enum lists four
 * component kinds, but the type field is a plain String. Data sits in public fields that the
 * accessors read and write directly. toString nests each entry's text inside the group's text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order names only the three fields declared here. name and configurationTag come
 * from TargetInfo, yet toString still prints them, ahead of these three.
 */
@versionClass(v8_0_0_1.class)
@data
@wsdlName("VirtualMachineVendorDeviceGroupInfo")
@propertyOrder({
   "deviceGroupName",
   "deviceGroupDescription",
   "componentDeviceInfo"
})
public class VendorDeviceGroupInfo
   extends TargetInfo
{
   private static final long serialVersionUID = 1L;

   public VendorDeviceGroupInfo() {
   }

   // Hands name and configurationTag to TargetInfo first, since Java requires the super call
   // before any field assignment. The array arguments are stored by reference, not copied.
   public VendorDeviceGroupInfo(
         java.lang.String name,
         java.lang.String[] configurationTag,
         java.lang.String deviceGroupName,
         java.lang.String deviceGroupDescription,
         ComponentDeviceInfo[] componentDeviceInfo) {
      super(
            name,
            configurationTag);
      this.deviceGroupName = deviceGroupName;
      this.deviceGroupDescription = deviceGroupDescription;
      this.componentDeviceInfo = componentDeviceInfo;
   }

   // One component of the group. The device reference is kept as given, so changes made to that
   // VirtualDevice elsewhere show up here.
   @versionClass(v8_0_0_1.class)
   @data
   @wsdlName("VirtualMachineVendorDeviceGroupInfoComponentDeviceInfo")
   @propertyOrder({
       "type",
       "vendorName",
       "deviceName",
       "isConfigurable",
       "device"
   })
   public static class ComponentDeviceInfo
      extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // The three strings and device start null, and isConfigurable starts false.
      public ComponentDeviceInfo() {
      }

      public ComponentDeviceInfo(
            java.lang.String type,
            java.lang.String vendorName,
            java.lang.String deviceName,
            boolean isConfigurable,
            VirtualDevice device) {
         this.type = type;
         this.vendorName = vendorName;
         this.deviceName = deviceName;
         this.isConfigurable = isConfigurable;
         this.device = device;
      }

      // Because type is declared as a String, a value outside this enum is not rejected here.
      // Turning type into a constant needs ComponentType.valueOf, which throws
      // IllegalArgumentException for any name not listed.
      @versionClass(v8_0_0_1.class)
      @wsdlName("VirtualMachineVendorDeviceGroupInfoComponentDeviceInfoComponentType")
      public enum ComponentType {
         pciPassthru,
         nvidiaVgpu,
         sriovNic,
         dvx
      }

      public java.lang.String type;
      public java.lang.String vendorName;
      public java.lang.String deviceName;
      // A primitive boolean, so it cannot be null, unlike the other fields. Its getter is named
      // isIsConfigurable, which is the is prefix added to the field name.
      public boolean isConfigurable;
      public VirtualDevice device;


      @versionClass(v8_0_0_1.class)
      public java.lang.String getType() {
         return this.type;
      }

      @versionClass(v8_0_0_1.class)
      public void setType(
           java.lang.String type) {
         this.type = type;
      }

      @versionClass(v8_0_0_1.class)
      public java.lang.String getVendorName() {
         return this.vendorName;
      }

      @versionClass(v8_0_0_1.class)
      public void setVendorName(
           java.lang.String vendorName) {
         this.vendorName = vendorName;
      }

      @versionClass(v8_0_0_1.class)
      public java.lang.String getDeviceName() {
         return this.deviceName;
      }

      @versionClass(v8_0_0_1.class)
      public void setDeviceName(
           java.lang.String deviceName) {
         this.deviceName = deviceName;
      }

      @versionClass(v8_0_0_1.class)
      public boolean isIsConfigurable() {
         return this.isConfigurable;
      }

      @versionClass(v8_0_0_1.class)
      public void setIsConfigurable(
           boolean isConfigurable) {
         this.isConfigurable = isConfigurable;
      }

      @versionClass(v8_0_0_1.class)
      public VirtualDevice getDevice() {
         return this.device;
      }

      @versionClass(v8_0_0_1.class)
      public void setDevice(
           VirtualDevice device) {
         this.device = device;
      }

      // Prints dynamicType and dynamicProperty, then type, vendorName, deviceName and
      // isConfigurable, each ending with a comma. The device line comes last with no comma. Null
      // strings appear as "null".
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.vm.ComponentDeviceInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ")
            .append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
            if (this.getDynamicProperty() != null) {
               for (int i = 0 ; i < this.getDynamicProperty().length ; i++) {
                  objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                  if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
         objString.append("   ").append("type = ").append(this.getType()).append(",");
         objString.append("\n");
         objString.append("   ").append("vendorName = ").append(this.getVendorName()).append(",");
         objString.append("\n");
         objString.append("   ").append("deviceName = ").append(this.getDeviceName()).append(",");
         objString.append("\n");
         objString.append("   ").append("isConfigurable = ").append(this.isIsConfigurable()).append(",");
         objString.append("\n");
         // A non-null VirtualDevice is printed through its own toString, passed to
         // StringUtil.indent with false; null prints "null".
         objString.append("   ").append("device = ")
            .append((this.getDevice() == null) ? "null" : StringUtil.indent(this.getDevice() + "", false));
            objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // Only deviceGroupName lacks @optional on its accessors; the description and the component
   // array carry it.
   public java.lang.String deviceGroupName;
   public java.lang.String deviceGroupDescription;
   // Null and empty arrays are both allowed and print differently: "null" versus an empty bracket
   // pair.
   public ComponentDeviceInfo[] componentDeviceInfo;


   @versionClass(v8_0_0_1.class)
   public java.lang.String getDeviceGroupName() {
      return this.deviceGroupName;
   }

   @versionClass(v8_0_0_1.class)
   public void setDeviceGroupName(
        java.lang.String deviceGroupName) {
      this.deviceGroupName = deviceGroupName;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public java.lang.String getDeviceGroupDescription() {
      return this.deviceGroupDescription;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setDeviceGroupDescription(
        java.lang.String deviceGroupDescription) {
      this.deviceGroupDescription = deviceGroupDescription;
   }

   // The array returned is the stored one, so writing into it changes this object.
   @list
   @optional
   @versionClass(v8_0_0_1.class)
   public ComponentDeviceInfo[] getComponentDeviceInfo() {
      return this.componentDeviceInfo;
   }

   @list
   @optional
   @versionClass(v8_0_0_1.class)
   public void setComponentDeviceInfo(
        ComponentDeviceInfo[] componentDeviceInfo) {
      this.componentDeviceInfo = componentDeviceInfo;
   }

   // Field order in the output: the inherited dynamic fields, then TargetInfo's name and
   // configurationTag, then the three fields declared here. Every line except componentDeviceInfo
   // ends with a comma.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.VendorDeviceGroupInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ")
         .append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
         if (this.getDynamicProperty() != null) {
            for (int i = 0 ; i < this.getDynamicProperty().length ; i++) {
               objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",");
      objString.append("\n");
      // Tags are appended as they are, without StringUtil.indent, each after six spaces. For
      // example, tags {"a","b"} give "configurationTag = (STRING) [", "      a,", "      b" and "
      // ],".
      objString.append("   ").append("configurationTag = ")
         .append((this.getConfigurationTag() == null) ? "null" : "(STRING) [\n");
         if (this.getConfigurationTag() != null) {
            for (int i = 0 ; i < this.getConfigurationTag().length ; i++) {
               objString.append("      ").append(this.getConfigurationTag()[i]);
               if (i < this.getConfigurationTag().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("deviceGroupName = ").append(this.getDeviceGroupName()).append(",");
      objString.append("\n");
      objString.append("   ").append("deviceGroupDescription = ").append(this.getDeviceGroupDescription()).append(",");
      objString.append("\n");
      objString.append("   ").append("componentDeviceInfo = ")
         .append((this.getComponentDeviceInfo() == null) ? "null" : "(vim.vm.ComponentDeviceInfo) [\n");
         if (this.getComponentDeviceInfo() != null) {
            for (int i = 0 ; i < this.getComponentDeviceInfo().length ; i++) {
               // Each entry's multi-line text is passed to StringUtil.indent with true. A null
               // entry is first turned into the string "null" by the concatenation.
               objString.append("      ").append(StringUtil.indent(this.getComponentDeviceInfo()[i] + "", true));
               if (i < this.getComponentDeviceInfo().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // This is the last field, so only a newline precedes the closing brace.
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
