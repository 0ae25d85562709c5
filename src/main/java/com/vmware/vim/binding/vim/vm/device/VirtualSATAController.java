/*
 * Represents a SATA controller as a VirtualController data object and declares no fields of its
 * own. Two constructors pass their arguments to the superclass: a shorter one that leaves out
 * numaNode and deviceGroupInfo, and a full one with all eleven values. toString prints every
 * inherited field in a fixed order, and the device array is listed one integer per line.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualSATAController data object type represents a SATA Controller.
 */
@versionClass(version9.class) @wsdlName("VirtualSATAController") @data public
class VirtualSATAController extends VirtualController {
      private static final long serialVersionUID = 1L;
   
      /**
       * Creates an instance with no values given; all fields come from the superclass.
       */
      public VirtualSATAController() { }

      // Takes only the fields that VirtualController holds: the form the Impl subclasses pass on.
      public VirtualSATAController(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber,
            int busNumber,
            int[] device) {
         // The nine arguments pass in order to the matching VirtualController constructor.
         // numaNode and deviceGroupInfo are not given here.
         super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber,
            busNumber, device);
      }

      /**
       * Forwards all eleven values in order, with numaNode and deviceGroupInfo placed between
       * unitNumber and busNumber.
       */
      public VirtualSATAController(
          int key, 
          Description deviceInfo, 
          VirtualDevice.BackingInfo backing, 
          VirtualDevice.ConnectInfo connectable, 
          VirtualDevice.BusSlotInfo slotInfo, 
          Integer controllerKey, 
          Integer unitNumber, 
          Integer numaNode, 
          VirtualDevice.DeviceGroupInfo deviceGroupInfo, 
          int busNumber, 
          int[] device) {
         super(key, 
         deviceInfo, 
         backing, 
         connectable, 
         slotInfo, 
         controllerKey, 
         unitNumber, 
         numaNode, 
         deviceGroupInfo, 
         busNumber, 
         device
         );
      }

    /**
     * Writes dynamicType, dynamicProperty, the VirtualDevice fields, and then busNumber and
     * device. Each sits on a line indented by three spaces and ends in a comma, except the last.
     */
    public String toString() {
        // 520 is the starting capacity of the builder, not a limit.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(vim.vm.device.VirtualSATAController) {\n");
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
            objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
            objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
            // numaNode is printed even when the shorter constructor was used, and a null Integer
            // prints as null.
            objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
            objString.append("   ").append("deviceGroupInfo = ");
            if ( getDeviceGroupInfo() == null) {
                objString.append("null");
            }
            else {
                objString.append(StringUtil.indent( "" + getDeviceGroupInfo(), false));
            }
            objString.append(",\n");
            // busNumber is appended directly with no null check.
            objString.append("   ").append("busNumber = ").append(getBusNumber()).append(",\n");
            objString.append("   ").append("device = ");
            if ( getDevice() == null) {
                objString.append("null");
            }
            else {
                // Device entries are ints and are appended as numbers without indent. An array
                // holding 0 and 1 prints "0," on one line and "1" on the next; an empty array
                // prints only the brackets.
                objString.append("(INT) [\n");
                for (int i = 0; i < getDevice().length; i++) {
                    objString
                        .append("      ")
                        .append(getDevice()[i])
                        .append((i < getDevice().length - 1 ? "," : ""))
                        .append("\n");
                }
                objString.append("   ").append("]");
            }
        // device is the last field, so the block closes with a newline and a brace and no comma.
        objString.append("\n}");
        return objString.toString();
    }

}
