/*
 * Models an E1000 virtual network adapter whose state lives entirely in the VirtualE1000
 * superclass; this class adds no fields of its own. The full constructor forwards all thirteen
 * values in order. toString builds a brace block listing dynamicType and dynamicProperty, then the
 * device fields (key, info, backing, connection, slot, controller placement), then the network
 * card fields, always in that fixed order.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualE1000Impl extends VirtualE1000 {

   private static final long serialVersionUID = 1L;


   /**
    * Leaves every inherited field at its default, to be filled later through setters.
    */
   public VirtualE1000Impl() {
   }

   public VirtualE1000Impl(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      String addressType,
      String macAddress,
      Boolean wakeOnLanEnabled,
      VirtualEthernetCard.ResourceAllocation resourceAllocation,
      String externalId,
      Boolean uptCompatibilityEnabled
   ) {
      // Argument order must match the superclass constructor exactly; several neighbouring
      // parameters share a type (Integer, String, Boolean), so swapping two of them would still
      // compile and silently misassign values.
      super(key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber,
            addressType,
            macAddress,
            wakeOnLanEnabled,
            resourceAllocation,
            externalId,
            uptCompatibilityEnabled);
   }

   @Override
   public String toString() {
      // 600 is only an initial capacity for the builder, not a limit on the output length.
      StringBuilder sb = new StringBuilder(600);
      sb.append("(vim.vm.device.VirtualE1000) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // For a two-element array the output is the header line, element 0 with a comma, element 1
      // without one, then an indented closing bracket; a zero-length array prints just the header
      // and the bracket.
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      // key is a primitive int and so always prints a number, unlike the boxed controllerKey and
      // unitNumber below, which print null when unset.
      sb.append("   ").append("key = ").append(getKey()).append(",\n");
      sb.append("   ").append("deviceInfo = ");
      // Each nested object is checked for null first, so the literal null is written directly and
      // StringUtil.indent is only applied to real toString text.
      if (getDeviceInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getDeviceInfo() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("backing = ");
      if (getBacking() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getBacking() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("connectable = ");
      if (getConnectable() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getConnectable() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getSlotInfo() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      sb.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      sb.append("   ").append("addressType = ").append(getAddressType()).append(",\n");
      sb.append("   ").append("macAddress = ").append(getMacAddress()).append(",\n");
      // Boxed Boolean read through the is accessor; an unset value prints null rather than false.
      sb.append("   ").append("wakeOnLanEnabled = ").append(isWakeOnLanEnabled()).append(",\n");
      sb.append("   ").append("resourceAllocation = ");
      // resourceAllocation is a nested object like deviceInfo, so it follows the same
      // null-check-then-indent pattern.
      if (getResourceAllocation() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getResourceAllocation() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("externalId = ").append(getExternalId()).append(",\n");
      // The final field has no trailing comma; the newline and closing brace follow directly.
      sb.append("   ").append("uptCompatibilityEnabled = ").append(isUptCompatibilityEnabled());
      sb.append("\n}");
      return sb.toString();
   }

}
