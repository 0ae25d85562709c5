/*
 * Controller for virtual NVDIMM devices that declares no fields of its own. The constructor hands
 * all nine values to VirtualController: the seven common device values plus the bus number and the
 * device array. toString renders that inherited state in a fixed order. It nests object values
 * through StringUtil.indent and lists the device array as bare integers under an (INT) header.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.stable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Controller for virtual NVDIMM devices.
 */
@versionClass( { stable.class })
@wsdlName("VirtualNVDIMMController")
@data
public class VirtualNVDIMMController extends VirtualController {

   private static final long serialVersionUID = 1L;


   public VirtualNVDIMMController() {
   }

   public VirtualNVDIMMController(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      int busNumber,
      int[] device
                                  )
   {
      super(
         key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber,
         busNumber,
         device
           );
   }


   @Override
   @SuppressWarnings("nls")
   public String toString() {
      // 440 only sizes the builder at the start; the text can grow beyond it.
      final StringBuilder result = new StringBuilder(440);
      result.append("(vim.vm.device.VirtualNVDIMMController) {\n");
      result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      result.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints null. An empty one prints the header and the closing
      // bracket with no entries.
      if (getDynamicProperty() == null) {
         result.append("null");
      } else {
         result.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            result.append("      ").append(StringUtil.indent(getDynamicProperty()[i]+"", true));
            if (i < getDynamicProperty().length-1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      result.append("   ").append("key = ").append(getKey()).append(",\n");
      result.append("   ").append("deviceInfo = ");
      if (getDeviceInfo() == null) {
         result.append("null");
      } else {
         result.append(StringUtil.indent(getDeviceInfo()+"", false));
      }
      result.append(",\n");
      result.append("   ").append("backing = ");
      if (getBacking() == null) {
         result.append("null");
      } else {
         result.append(StringUtil.indent(getBacking()+"", false));
      }
      result.append(",\n");
      result.append("   ").append("connectable = ");
      if (getConnectable() == null) {
         result.append("null");
      } else {
         result.append(StringUtil.indent(getConnectable()+"", false));
      }
      result.append(",\n");
      result.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null) {
         result.append("null");
      } else {
         result.append(StringUtil.indent(getSlotInfo()+"", false));
      }
      result.append(",\n");
      // Both Integer values print null when unset. busNumber is an int, so it always prints a
      // number.
      result.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      result.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      result.append("   ").append("busNumber = ").append(getBusNumber()).append(",\n");
      result.append("   ").append("device = ");
      if (getDevice() == null) {
         result.append("null");
      } else {
         // Each element is a plain int, written after six spaces without a StringUtil.indent call.
         // An array holding 2000 and 2001 prints as two lines, and only the first ends in a comma.
         result.append("(INT) [\n");
         for (int i = 0; i < getDevice().length; i++) {
            result.append("      ").append(getDevice()[i]);
            if (i < getDevice().length-1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ").append("]");
      }
      // The last entry gets a newline only, unlike the comma-and-newline after the others, so no
      // comma precedes the closing brace.
      result.append("\n");
      result.append("}");
      return result.toString();
   }
}
