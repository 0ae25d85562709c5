/*
 * Builds a PCI controller device object and renders it as an indented, multi-line text dump. Both
 * constructors only forward to VirtualPCIController, so every field lives in the superclass and is
 * read back through its getters. toString walks the fields in a fixed order and passes nested
 * objects through StringUtil.indent so their own multi-line text lines up under the field name.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualPCIController;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualPCIControllerImpl
      extends VirtualPCIController {
   private static final long serialVersionUID = 1L;

   public VirtualPCIControllerImpl() {
      super();
   }

   /**
    * All nine values go to the superclass in the same order. controllerKey and unitNumber are
    * boxed, so they may be null, while key and busNumber are primitives.
    */
   public VirtualPCIControllerImpl(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber,
         int busNumber,
         int[] device) {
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
   public String toString() {
      // The capacity is only a sizing hint; the builder grows if the text runs longer.
      StringBuilder buf = new StringBuilder(440);
      buf.append("(vim.vm.device.VirtualPCIController) {\n");

      buf.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      buf.append("   ").append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints an opening and closing
      // bracket with no entries.
      if(this.getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [").append("\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each element is turned into text by string concatenation, so a null element prints
            // null instead of throwing.
            buf.append("      ").append(StringUtil.indent((""+this.getDynamicProperty()[i]), true));
            // The comma is skipped after the last element, so lists never end with a trailing
            // comma.
            if(i < this.getDynamicProperty().length - 1) buf.append(",");
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",").append("\n");
      buf.append("   ").append("key = ").append(this.getKey()).append(",").append("\n");
      buf.append("   ").append("deviceInfo = ");
      if(this.getDeviceInfo() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent((""+this.getDeviceInfo()), false));
      }
      buf.append(",").append("\n");
      buf.append("   ").append("backing = ");
      if(this.getBacking() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent((""+this.getBacking()), false));
      }
      buf.append(",").append("\n");
      buf.append("   ").append("connectable = ");
      if(this.getConnectable() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent((""+this.getConnectable()), false));
      }
      buf.append(",").append("\n");
      buf.append("   ").append("slotInfo = ");
      if(this.getSlotInfo() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent((""+this.getSlotInfo()), false));
      }
      buf.append(",").append("\n");
      buf.append("   ").append("controllerKey = ").append(this.getControllerKey()).append(",").append("\n");
      buf.append("   ").append("unitNumber = ").append(this.getUnitNumber()).append(",").append("\n");
      buf.append("   ").append("busNumber = ").append(this.getBusNumber()).append(",").append("\n");
      // For example, device {3, 5} prints "(INT) [", then "3," and "5" on their own indented
      // lines, then a closing bracket.
      buf.append("   ").append("device = ");
      if(this.getDevice() == null) {
         buf.append("null");
      } else {
         buf.append("(INT) [").append("\n");
         for(int i = 0; i < this.getDevice().length; i++) {
            buf.append("      ").append(this.getDevice()[i]);
            if(i < this.getDevice().length - 1) buf.append(",");
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      // Device is the last field, so it gets only a newline before the closing brace, where every
      // earlier field gets a comma.
      buf.append("\n");
      buf.append("}");

      return buf.toString();
   }

}
