/*
 * Represents a virtual PCI controller as a VirtualController subtype that adds no state of its
 * own. Both constructors forward every argument to the superclass, and the only other code is
 * toString. The shorter constructor leaves out numaNode and deviceGroupInfo, while the longer one
 * passes all eleven values in order. toString reads each inherited property back through its
 * getter and lays them out one per line inside braces, with nested objects rendered by their own
 * toString.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * PCI Controller
 */
@versionClass(version1.class)
@wsdlName("VirtualPCIController")
@data
public class VirtualPCIController extends VirtualController {

   /**
    * Fixed serialization version; changing it breaks deserialization of previously serialized
    * instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for VirtualPCIController.
    */
   public VirtualPCIController() {
   }

   // Takes only the fields that VirtualController holds: the form the Impl subclasses pass on.
   public VirtualPCIController(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber,
         int busNumber,
         int[] device) {
      // Nine-argument super call: numaNode and deviceGroupInfo are not passed, so their values
      // come from whatever this VirtualController constructor sets.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, busNumber,
         device);
   }

   /**
    * Same order as the nine-argument form, with numaNode and deviceGroupInfo inserted between
    * unitNumber and busNumber; because unitNumber and numaNode are both Integer, swapping them
    * still compiles.
    */
   public VirtualPCIController(
      int key,
      Description deviceInfo,
      BackingInfo backing,
      ConnectInfo connectable,
      BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      Integer numaNode,
      DeviceGroupInfo deviceGroupInfo,
      int busNumber,
      int[] device
   ) {
      super(
         key,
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
    * Automatically generated display method for vim.vm.device.VirtualPCIController
    * data object type.
    *
    * @return String representation of this object.
    */
   @Override
   public String toString() {
      // 520 is only an initial capacity; output longer than that is still built in full.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.vm.device.VirtualPCIController) {\n");

      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows each element except the last; an empty array leaves just the opening
         // bracket line and the closing ].
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("key = ").append(
         getKey()).append(",\n");

      objString.append("   ").append("deviceInfo = ");
      if (getDeviceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getDeviceInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("backing = ");
      if (getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getBacking(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("connectable = ");
      if (getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getConnectable(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getSlotInfo(), false));
      }
      objString.append(",\n");

      // Scalar values such as controllerKey, unitNumber and numaNode are appended directly, so an
      // unset wrapper value prints as the text null.
      objString.append("   ").append("controllerKey = ").append(
         getControllerKey()).append(",\n");

      objString.append("   ").append("unitNumber = ").append(
         getUnitNumber()).append(",\n");

      objString.append("   ").append("numaNode = ").append(
         getNumaNode()).append(",\n");

      objString.append("   ").append("deviceGroupInfo = ");
      if (getDeviceGroupInfo() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getDeviceGroupInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("busNumber = ").append(
         getBusNumber()).append(",\n");

      objString.append("   ").append("device = ");
      if (getDevice() == null) {
         objString.append("null");
      } else {
         // device is an int array, so its numbers are appended as they are under the fixed (INT)
         // label, without StringUtil.indent.
         objString.append("(INT) [\n");
         for (int i = 0; i < getDevice().length; i++) {
            objString.append("      ").append(getDevice()[i]);
            if (i < getDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // device is the last property, so it ends with a bare newline and no comma, which keeps the
      // final line of the block free of a comma.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
