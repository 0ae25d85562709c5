/*
 * Describes the device groups that can be configured on a VM. The outer type holds an array of
 * DeviceGroup entries; each DeviceGroup pairs an int instance key with an optional Description,
 * and VendorDeviceGroup adds a group name. Because the array is typed as DeviceGroup[], it can
 * also hold VendorDeviceGroup elements, and toString converts each element with its own toString,
 * so subclass entries print with their extra field. The outer type is tagged with version class
 * v8_0_0_1, while both nested classes carry version1. The constructor, getter and setter pass the
 * array reference through unchanged, so the caller and this object share the same array.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type provides the description of device groups of vm.
 */
@versionClass(v8_0_0_1.class)
@wsdlName("VirtualMachineVirtualDeviceGroups")
@data
@propertyOrder({"deviceGroup"})
public class VirtualDeviceGroups extends DynamicDataImpl {
// Base entry of the group list: groupInstanceKey tells apart several devices in the same group,
// and deviceInfo carries their Description, which may be null.
@versionClass(version1.class)
   @wsdlName("VirtualMachineVirtualDeviceGroupsDeviceGroup")
   @data
   @propertyOrder({"groupInstanceKey", "deviceInfo"})
   public static class DeviceGroup extends DynamicDataImpl {
      // Fixed so serialized DeviceGroup data keeps matching this class.
      private static final long serialVersionUID = 1L;

      /**
       * This is the group instance key used to differentiate multiple
       * devices in the same group.
       */
      public int groupInstanceKey;
      /**
       * This is the user friendly descriptive information of this device.
       */
      public Description deviceInfo;

      // Leaves groupInstanceKey at 0 and deviceInfo null; toString prints both as they are.
      public DeviceGroup() {
      }

      public DeviceGroup(
         int groupInstanceKey,
         Description deviceInfo)
      {
         // Stored without checks; any int, including 0 or a negative number, is accepted as the
         // key.
         this.groupInstanceKey = groupInstanceKey;
         this.deviceInfo = deviceInfo;
      }

      @versionClass(version1.class)
      public int getGroupInstanceKey() {
         return this.groupInstanceKey;
      }

      @versionClass(version1.class)
      public void setGroupInstanceKey(int groupInstanceKey) {
         this.groupInstanceKey = groupInstanceKey;
      }

      // Getter and setter both carry optional and localizable; the getter returns null when no
      // Description was set, as after the no-arg constructor.
      @optional
      @versionClass(version1.class)
      @localizable
      public Description getDeviceInfo() {
         return this.deviceInfo;
      }

      @optional
      @versionClass(version1.class)
      @localizable
      public void setDeviceInfo(Description deviceInfo) {
         this.deviceInfo = deviceInfo;
      }

      public String toString() {
         // Starting capacity only; the builder grows when the text is longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.DeviceGroup) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // Null prints as null, and an empty array prints as an empty bracket pair.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               // A null element prints as null through the empty-string concatenation, and the
               // text then goes through StringUtil.indent with true.
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i<getDynamicProperty().length-1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("groupInstanceKey = ").append(getGroupInstanceKey()).append(",\n");
         objString.append("   ").append("deviceInfo = ");
         // Checked before conversion so a missing Description prints as null; otherwise its text
         // goes through StringUtil.indent with false, unlike the true used for array elements.
         if (getDeviceInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getDeviceInfo(), false));
         }
         // deviceInfo is the last field here, so it gets a bare newline; the subclass prints a
         // comma at this point because one more field follows.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
// Adds only deviceGroupName; groupInstanceKey and deviceInfo come from DeviceGroup, which is why
// propertyOrder lists just the new field.
@versionClass(version1.class)
   @wsdlName("VirtualMachineVirtualDeviceGroupsVendorDeviceGroup")
   @data
   @propertyOrder({"deviceGroupName"})
   public static class VendorDeviceGroup extends VirtualDeviceGroups.DeviceGroup {
      // Declared separately from the parent's own value, since each serializable class has its
      // own.
      private static final long serialVersionUID = 1L;

      /**
       * This is the unique name of this group configuration of vendor
       * device.
       */
      public String deviceGroupName;

      // Leaves deviceGroupName null, and the inherited key and Description at 0 and null.
      public VendorDeviceGroup() {
      }

      public VendorDeviceGroup(
         int groupInstanceKey,
         Description deviceInfo,
         String deviceGroupName)
      {
         // The parent constructor stores the key and Description before the name is set here.
         super(
            groupInstanceKey,
            deviceInfo);
         this.deviceGroupName = deviceGroupName;
      }

      @versionClass(version1.class)
      public String getDeviceGroupName() {
         return this.deviceGroupName;
      }

      @versionClass(version1.class)
      public void setDeviceGroupName(String deviceGroupName) {
         this.deviceGroupName = deviceGroupName;
      }

      // Rebuilds the parent's lines itself instead of calling super.toString, so any change to
      // DeviceGroup's output format has to be made here as well.
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         // Uses its own header, so entries in a mixed group array can be told apart by the first
         // line.
         objString.append("(vim.vm.VendorDeviceGroup) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i<getDynamicProperty().length-1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("groupInstanceKey = ").append(getGroupInstanceKey()).append(",\n");
         objString.append("   ").append("deviceInfo = ");
         // Same null handling as the parent: a missing Description prints as null instead of going
         // through StringUtil.indent.
         if (getDeviceInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getDeviceInfo(), false));
         }
         // A comma here, unlike in the parent, because deviceGroupName follows.
         objString.append(",\n");
         // The last field, so a newline with no comma comes before the closing brace.
         objString.append("   ").append("deviceGroupName = ").append(getDeviceGroupName()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   // Fixed at 1L for serialization compatibility of the outer type.
   private static final long serialVersionUID = 1L;

   /**
    * This is the description of device groups that can be configured on
    * the vm.
    */
   public VirtualDeviceGroups.DeviceGroup[] deviceGroup;

   // Leaves deviceGroup null; toString then prints null instead of an empty list.
   public VirtualDeviceGroups() {
   }

   public VirtualDeviceGroups(VirtualDeviceGroups.DeviceGroup[] deviceGroup) {
      // Keeps the caller's array itself, so later changes to its elements are visible through this
      // object.
      this.deviceGroup = deviceGroup;
   }

   // Marked as an optional list; the getter returns the stored array directly, null when none was
   // set.
   @list
   @optional
   @versionClass(v8_0_0_1.class)
   public VirtualDeviceGroups.DeviceGroup[] getDeviceGroup() {
      return this.deviceGroup;
   }

   @list
   @optional
   @versionClass(v8_0_0_1.class)
   public void setDeviceGroup(VirtualDeviceGroups.DeviceGroup[] deviceGroup) {
      this.deviceGroup = deviceGroup;
   }

   public String toString() {
      // Starting capacity only; nested groups usually make the output longer, and the builder
      // grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.VirtualDeviceGroups) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints as null, and an empty array prints as an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceGroup = ");
      // Null and empty differ again: null prints the word null, and an empty array prints an empty
      // bracket pair with the group header.
      if (getDeviceGroup() == null) {
         objString.append("null");
      } else {
         // The header always names DeviceGroup, even when the elements are VendorDeviceGroup; each
         // element's own header then shows its real type.
         objString.append("(vim.vm.DeviceGroup) [\n");
         for (int i=0; i<getDeviceGroup().length; i++) {
            // Conversion calls each element's own toString, so a VendorDeviceGroup prints its
            // deviceGroupName, and a null element prints as null.
            objString.append("      ").append(StringUtil.indent(""+getDeviceGroup()[i], true));
            // With two groups, only index 0 gets a comma.
            if (i<getDeviceGroup().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // deviceGroup is the only local field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
