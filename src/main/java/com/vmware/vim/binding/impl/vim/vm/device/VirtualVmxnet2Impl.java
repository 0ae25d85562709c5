/*
 * Adds no fields of its own: every value lives in the inherited ethernet card class. This class
 * only supplies constructors and a text form labelled vim.vm.device.VirtualVmxnet2. The full
 * constructor forwards all thirteen arguments unchanged to the superclass, so this class holds no
 * state beyond what the superclass keeps. toString prints the generic device fields, then the
 * network fields, reading each through its getter; nested values go through StringUtil.indent
 * while plain values are appended directly.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

public class VirtualVmxnet2Impl extends com.vmware.vim.binding.vim.vm.device.VirtualVmxnet2 {

   /**
    * Fixed serialization version: changing it makes objects serialized under the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Leaves every inherited field unset, for callers that fill the object through the inherited
    * setters.
    */
   public VirtualVmxnet2Impl() { }

   public VirtualVmxnet2Impl(final int key, final com.vmware.vim.binding.vim.Description deviceInfo, final com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing, final com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable, final com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo, final java.lang.Integer controllerKey, final java.lang.Integer unitNumber, final java.lang.String addressType, final java.lang.String macAddress, final java.lang.Boolean wakeOnLanEnabled, final com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.ResourceAllocation resourceAllocation, final java.lang.String externalId, final java.lang.Boolean uptCompatibilityEnabled) {
      // Arguments keep the superclass order. Swapping two of the same type, such as addressType,
      // macAddress and externalId, would still compile but store the wrong values.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, addressType, macAddress, wakeOnLanEnabled, resourceAllocation, externalId, uptCompatibilityEnabled);

   }

   public java.lang.String toString() {
      final java.lang.StringBuilder sb = new java.lang.StringBuilder(600);
      sb.append("(vim.vm.device.VirtualVmxnet2) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // A null array prints as the bare word null, while an empty array prints an opening bracket
      // line followed directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      }
      else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getDynamicProperty()[i], true));
            // Commas go only between elements: with three elements, indices 0 and 1 get a comma
            // and index 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("key = ").append(this.getKey()).append(",\n");
      sb.append("   ").append("deviceInfo = ");
      // Nested objects are null-checked so that only a present value reaches StringUtil.indent,
      // here with the flag false.
      if (this.getDeviceInfo() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getDeviceInfo(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getBacking(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("connectable = ");
      if (this.getConnectable() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getConnectable(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getSlotInfo(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("controllerKey = ").append(this.getControllerKey()).append(",\n");
      sb.append("   ").append("unitNumber = ").append(this.getUnitNumber()).append(",\n");
      // addressType and macAddress are strings appended as they are, so a null one prints as null.
      sb.append("   ").append("addressType = ").append(this.getAddressType()).append(",\n");
      sb.append("   ").append("macAddress = ").append(this.getMacAddress()).append(",\n");
      sb.append("   ").append("wakeOnLanEnabled = ").append(this.isWakeOnLanEnabled()).append(",\n");
      sb.append("   ").append("resourceAllocation = ");
      // resourceAllocation is the only network field printed as a nested object with a null check
      // and an indent step.
      if (this.getResourceAllocation() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getResourceAllocation(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("externalId = ").append(this.getExternalId()).append(",\n");
      // The last field ends with a bare newline, not a comma, before the closing brace.
      sb.append("   ").append("uptCompatibilityEnabled = ").append(this.isUptCompatibilityEnabled()).append("\n");
      sb.append("}");
      return sb.toString();
   }

}
