/*
 * Represents an IDE controller device as a data object with no fields of its own; key, bus number,
 * the int array device and the rest are held by VirtualController and VirtualDevice. Both
 * constructors only forward to the superclass. toString walks the inherited getters in a fixed
 * order and prints an indented block that ends with the device array.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualIDEController data type represents an IDE controller in the
 * virtual machine.
 */
@versionClass(version1.class)
@wsdlName(
      value="VirtualIDEController"
)
@data
public class VirtualIDEController extends VirtualController {

   private static final long serialVersionUID =1L;

   /**
    * Runs the superclass no-argument constructor and assigns nothing here.
    */
   public VirtualIDEController() {
   }

   // Takes only the fields that VirtualController holds: the form the Impl subclasses pass on.
   public VirtualIDEController(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber,
         int busNumber,
         int[] device) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, busNumber,
         device);
   }

   /**
    * The full form inserts numaNode and deviceGroupInfo between unitNumber and busNumber. The
    * super call must keep that position, since controllerKey, unitNumber and numaNode are all
    * Integer and a misplaced one would still compile.
    */
   public VirtualIDEController(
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
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode, deviceGroupInfo, busNumber, device);

   }

   @Override
   public String toString() {
        // 520 is a starting size only; the builder grows when the dump is longer.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(vim.vm.device.VirtualIDEController) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else  {
            objString.append("(evdatix.DynamicProperty) [\n");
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
        // Scalar fields such as key, controllerKey and unitNumber are appended with no null check,
        // so a null reference prints as the text null.
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("deviceInfo = ");
        if (getDeviceInfo() == null) {
            objString.append("null");
        } else  {
            objString.append(StringUtil.indent("" + getDeviceInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("backing = ");
        if (getBacking() == null) {
            objString.append("null");
        } else  {
            objString.append(StringUtil.indent("" + getBacking(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("connectable = ");
        if (getConnectable() == null) {
            objString.append("null");
        } else  {
            objString.append(StringUtil.indent("" + getConnectable(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("slotInfo = ");
        if (getSlotInfo() == null) {
            objString.append("null");
        } else  {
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
        } else  {
            objString.append(StringUtil.indent("" + getDeviceGroupInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("busNumber = ").append(getBusNumber()).append(",\n");
        objString.append("   ").append("device = ");
        if (getDevice() == null) {
            objString.append("null");
        } else  {
            // Elements of device are ints, appended as bare numbers one per line under the fixed
            // label (INT). Every element except the last takes a comma, so [3, 7] prints "3," then
            // "7" before "   ]".
            objString.append("(INT) [\n");
            for (int i = 0; i < getDevice().length; ++i) {
                objString.append("      ").append(getDevice()[i]);
                if (i < getDevice().length - 1) {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // device is the last field, so only a newline, with no comma, comes before the closing
        // brace.
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
