/*
 * Represents a keyboard as a device data object with no fields of its own; every value is
 * inherited from VirtualDevice. Both constructors forward straight to that superclass, and the
 * longer one also passes numaNode and deviceGroupInfo. toString prints the inherited fields in a
 * fixed order as an indented, brace-delimited block.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName(
           value="VirtualKeyboard"
)
@data
public class VirtualKeyboard extends VirtualDevice {
   private static final long serialVersionUID = 1L;

   /**
    * Runs the superclass no-argument constructor and assigns nothing here.
    */
   public VirtualKeyboard() {
   }

   // Takes only the fields that VirtualDevice holds: the form the Impl subclasses pass on.
   public VirtualKeyboard(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
   }

   /**
    * numaNode and deviceGroupInfo come after unitNumber, matching the superclass order.
    * controllerKey, unitNumber and numaNode are all Integer, so a swapped argument would still
    * compile.
    */
   public VirtualKeyboard(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber,
         Integer numaNode,
         VirtualDevice.DeviceGroupInfo deviceGroupInfo) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode, deviceGroupInfo);
   }

   @Override
   public String toString() {
      // 440 is a starting capacity; the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vm.device.VirtualKeyboard) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property is printed on its own line through StringUtil.indent with true,
         // with a comma after all but the last. Two entries give "p1," then "p2" before "   ]"; an
         // empty array gives the header followed by "   ]".
         for (int i = 0; i < getDynamicProperty().length; ++i) {
             objString.append("      ").append(StringUtil.indent(""
                   + getDynamicProperty()[i], true));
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
      objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      // numaNode and deviceGroupInfo are printed even when the shorter constructor left them
      // unset.
      objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
      objString.append("   ").append("deviceGroupInfo = ");
      if (getDeviceGroupInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDeviceGroupInfo(), false));
      }
      // deviceGroupInfo is the last field, so the newline and closing brace are appended together
      // with no comma.
      objString.append("\n}");
      return objString.toString();
   }
}
