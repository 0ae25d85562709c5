/*
 * Models a QAT device as a data object on top of VirtualDevice and adds no fields of its own,
 * since every constructor value goes straight to the superclass. A nested DeviceBackingInfo adds
 * one string, deviceType, to the inherited deviceName and useAutoDetect. Both classes override
 * toString to print their fields in a fixed order inside a labelled brace block, one field per
 * line. Nested objects and array entries are passed through StringUtil.indent before they are
 * appended.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.VQAT;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualQAT data object type represents a QAT device.
 */
@versionClass(VQAT.class) @wsdlName("VirtualQAT") @data public
class VirtualQAT extends VirtualDevice {
      private static final long serialVersionUID = 1L;
   
      /**
       * Creates an instance with no values given, so every inherited field keeps whatever the
       * superclass sets.
       */
      public VirtualQAT() { }

      /**
       * Forwards all nine arguments in the same order to VirtualDevice. Nothing is checked or
       * converted here, so the Integer and object arguments may be null.
       */
      public VirtualQAT(
          int key, 
          Description deviceInfo, 
          VirtualDevice.BackingInfo backing, 
          VirtualDevice.ConnectInfo connectable, 
          VirtualDevice.BusSlotInfo slotInfo, 
          Integer controllerKey, 
          Integer unitNumber, 
          Integer numaNode, 
          VirtualDevice.DeviceGroupInfo deviceGroupInfo) {
         super(key, 
         deviceInfo, 
         backing, 
         connectable, 
         slotInfo, 
         controllerKey, 
         unitNumber, 
         numaNode, 
         deviceGroupInfo
         );
      }

      /**
       * This data object type describes the device backing information for a
       * QAT device.
       */
      @versionClass(VQAT.class) @wsdlName("VirtualQATDeviceBackingInfo") @data
      @propertyOrder(value = { "deviceType", }) public static class DeviceBackingInfo
            extends VirtualDevice.DeviceBackingInfo {
                  private static final long serialVersionUID = 1L;

                  // The deviceType field starts as null.
                  public DeviceBackingInfo() { }

                  public DeviceBackingInfo(
                      String deviceName, 
                      Boolean useAutoDetect, 
                      String deviceType) {
                     // The two inherited values go to the superclass first, because Java requires
                     // the super call to come first. Only after that is deviceType assigned
                     // directly.
                     super(deviceName, 
                     useAutoDetect
                     );
                     this.deviceType = deviceType;
                  }

         /**
          * Device type.
          */
         public String deviceType;

         /**
          * Device type.
          */
         @versionClass(VQAT.class) public String
         getDeviceType() {
         // Returns the field as stored, which is null when it was never set.
         return this.deviceType;
         }

         /**
          * Device type.
          */
         @versionClass(VQAT.class) public void
         setDeviceType(String deviceType) {
         // No validation is done, so any string, null included, replaces the current value.
         this.deviceType=deviceType;
         }

    // Appends dynamicType, dynamicProperty, deviceName, useAutoDetect and deviceType in that
    // order. Each sits on a line indented by three spaces and ends in a comma, except the last.
    public String toString() {
        // 200 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vm.device.VirtualQAT.DeviceBackingInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints as the word null. An empty array prints an opening and a closing
            // bracket with no entries between them.
            if ( getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Every entry except the last gets a comma. With three entries, indices 0 and 1
                // end in a comma and index 2 does not. The getter is called again on each use.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString
                        .append("      ")
                        .append(StringUtil.indent( "" + getDynamicProperty()[i], true))
                        .append((i < getDynamicProperty().length - 1 ? "," : ""))
                        .append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
            objString.append("   ").append("useAutoDetect = ").append(isUseAutoDetect()).append(",\n");
            objString.append("   ").append("deviceType = ");
            // Appended without a null check; StringBuilder writes a null string as the text null,
            // so an unset type still prints.
            objString.append(getDeviceType());
        objString.append("\n}");
        return objString.toString();
    }

      }

      /**
       * Uses the same layout as the backing text, listing the nine VirtualDevice fields after
       * dynamicType and dynamicProperty. Nested objects such as backing print through their own
       * toString, so a DeviceBackingInfo shows up as its indented block.
       */
      public String toString() {
          // 440 is only the initial capacity; longer output grows the builder.
          StringBuilder objString = new StringBuilder(440);
          objString.append("(vim.vm.device.VirtualQAT) {\n");
          objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
              objString.append("   ").append("dynamicProperty = ");
              if ( getDynamicProperty() == null) {
                  objString.append("null");
              }
              else {
                  objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i = 0; i < getDynamicProperty().length; i++) {
                      objString
                          .append("      ")
                          .append(StringUtil.indent( "" + getDynamicProperty()[i], true))
                          .append((i < getDynamicProperty().length - 1 ? "," : ""))
                          .append("\n");
                  }
                  objString.append("   ").append("]");
              }
              objString.append(",\n");
              objString.append("   ").append("key = ").append(getKey()).append(",\n");
              objString.append("   ").append("deviceInfo = ");
              if ( getDeviceInfo() == null) {
                  objString.append("null");
              }
              else {
                  // Single nested objects call indent with false, while the array entries above
                  // call it with true.
                  objString.append(StringUtil.indent( "" + getDeviceInfo(), false));
              }
              objString.append(",\n");
              objString.append("   ").append("backing = ");
              if ( getBacking() == null) {
                  objString.append("null");
              }
              else {
                  objString.append(StringUtil.indent( "" + getBacking(), false));
              }
              objString.append(",\n");
              objString.append("   ").append("connectable = ");
              if ( getConnectable() == null) {
                  objString.append("null");
              }
              else {
                  objString.append(StringUtil.indent( "" + getConnectable(), false));
              }
              objString.append(",\n");
              objString.append("   ").append("slotInfo = ");
              if ( getSlotInfo() == null) {
                  objString.append("null");
              }
              else {
                  objString.append(StringUtil.indent( "" + getSlotInfo(), false));
              }
              objString.append(",\n");
              // Integer fields are appended without a null check, so a null one prints as null.
              objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
              objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
              objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
              objString.append("   ").append("deviceGroupInfo = ");
              if ( getDeviceGroupInfo() == null) {
                  objString.append("null");
              }
              else {
                  objString.append(StringUtil.indent( "" + getDeviceGroupInfo(), false));
              }
          // deviceGroupInfo is the last field, so a newline and the closing brace follow it
          // instead of a comma.
          objString.append("\n}");
          return objString.toString();
      }

}
