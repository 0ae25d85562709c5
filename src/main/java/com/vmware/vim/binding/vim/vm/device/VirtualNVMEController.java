/*
 * Models an NVMe controller that adds no fields of its own, so all of its state is inherited from
 * VirtualController. The full constructor forwards its nine values unchanged to the superclass.
 * toString reads them back through the inherited getters and prints them after dynamicType and
 * dynamicProperty as indented multi-line text.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualNVMEController data object type models an NVMe controller.
 * 
 */
@versionClass({ version11.class })
@wsdlName("VirtualNVMEController")
@data
public class VirtualNVMEController extends VirtualController {
   // Fixed serialVersionUID so serialization compatibility does not depend on the compiler
   // computing one.
   private static final long serialVersionUID = 1L;

   // Leaves all state to the superclass no-arg constructor.
   public VirtualNVMEController() {
   }

   public VirtualNVMEController(int key,
                                Description deviceInfo,
                                BackingInfo backing,
                                ConnectInfo connectable,
                                BusSlotInfo slotInfo,
                                Integer controllerKey,
                                Integer unitNumber,
                                int busNumber,
                                int[] device) {
      // Arguments are passed in the superclass order. key and busNumber are primitive ints, while
      // controllerKey and unitNumber are Integer objects and may be null.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey,
            unitNumber, busNumber, device);
   }

   @Override
   public String toString() {
      // The initial capacity of 440 is a sizing hint only.
      StringBuilder builder = new StringBuilder(440);
      builder.append("(vim.vm.device.VirtualNVMEController) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property goes on its own six-space-indented line, with a comma after all
         // but the last element.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent(""
                  + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      // key is a primitive int and always prints as a number.
      builder.append("   ").append("key = ").append(getKey()).append(",\n");
      builder.append("   ").append("deviceInfo = ");
      if (getDeviceInfo() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getDeviceInfo(), false));
      }
      builder.append(",\n");
      builder.append("   ").append("backing = ");
      if (getBacking() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getBacking(), false));
      }
      builder.append(",\n");
      builder.append("   ").append("connectable = ");
      if (getConnectable() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getConnectable(), false));
      }
      builder.append(",\n");
      builder.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getSlotInfo(), false));
      }
      builder.append(",\n");
      // controllerKey and unitNumber are Integer objects, so unset values print as "null".
      builder.append("   ").append("controllerKey = ")
            .append(getControllerKey()).append(",\n");
      builder.append("   ").append("unitNumber = ").append(getUnitNumber())
            .append(",\n");
      builder.append("   ").append("busNumber = ").append(getBusNumber())
            .append(",\n");
      builder.append("   ").append("device = ");
      if (getDevice() == null) {
         builder.append("null");
      } else {
         // The int array prints one number per line under the INT tag. An empty array prints the
         // tag line followed directly by the closing bracket.
         builder.append("(INT) [\n");
         for (int i = 0; i < getDevice().length; i++) {
            builder.append("      ").append(getDevice()[i]);
            if (i < getDevice().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      // device is the last property, so the object closes with "\n}" and no trailing comma.
      builder.append("\n}");
      return builder.toString();
   }
}
