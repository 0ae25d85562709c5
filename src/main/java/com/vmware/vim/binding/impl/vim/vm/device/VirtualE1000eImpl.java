/*
 * Models an E1000e virtual network adapter and stores nothing of its own: all thirteen values
 * handed to the full constructor are kept by the VirtualE1000e superclass. toString produces the
 * same field layout as VirtualE1000Impl, differing only in the type name on the header line. The
 * dynamic properties come first, then the generic device fields, then the network card fields.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000e;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualE1000eImpl extends VirtualE1000e {

   private static final long serialVersionUID = 1L;


   /**
    * Creates an instance with all inherited fields at their defaults; setters fill it afterwards.
    */
   public VirtualE1000eImpl() {
   }

   public VirtualE1000eImpl(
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
      // Values are forwarded positionally; adjacent Integer, String and Boolean parameters mean a
      // reordered call still compiles but stores values in the wrong fields.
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
      // Initial capacity only; longer output simply grows the builder.
      StringBuilder sb = new StringBuilder(600);
      sb.append("(vim.vm.device.VirtualE1000e) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // A null array prints null; otherwise each element is indented with the true flag, and every
      // element except the last is followed by a comma.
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
      // Primitive int key, so a number always appears here even on a freshly built instance.
      sb.append("   ").append("key = ").append(getKey()).append(",\n");
      sb.append("   ").append("deviceInfo = ");
      // Nested objects are null-checked before StringUtil.indent so that null is written as a
      // literal, while non-null values are indented with the false flag.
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
      // controllerKey and unitNumber are boxed Integers and print null when unset.
      sb.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      sb.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      sb.append("   ").append("addressType = ").append(getAddressType()).append(",\n");
      sb.append("   ").append("macAddress = ").append(getMacAddress()).append(",\n");
      // Boxed Boolean read via the is accessor; an unset value prints null.
      sb.append("   ").append("wakeOnLanEnabled = ").append(isWakeOnLanEnabled()).append(",\n");
      sb.append("   ").append("resourceAllocation = ");
      // Same null-check-then-indent handling as the other nested objects.
      if (getResourceAllocation() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getResourceAllocation() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("externalId = ").append(getExternalId()).append(",\n");
      // Final field: no trailing comma, so the closing newline and brace come straight after the
      // value.
      sb.append("   ").append("uptCompatibilityEnabled = ").append(isUptCompatibilityEnabled());
      sb.append("\n}");
      return sb.toString();
   }

}
