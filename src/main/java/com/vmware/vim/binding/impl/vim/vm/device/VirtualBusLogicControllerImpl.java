/*
 * Gives a bus controller device value type a concrete class whose constructors hand every field to
 * the superclass and whose toString prints all fields as a brace-delimited, multi-line text block.
 * All state lives in the superclass. This class only reads it back through getters while
 * formatting, so the text reflects whatever the object holds when toString is called.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualBusLogicController;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class VirtualBusLogicControllerImpl
      extends VirtualBusLogicController {
   /**
    * Fixed serialization version; changing it makes streams written with the old value fail to
    * deserialize into this class.
    */
   private static final long serialVersionUID = 1L;

   public VirtualBusLogicControllerImpl() {
   }

   /**
    * Passes all twelve arguments unchanged and in the same order to the superclass constructor, so
    * this parameter list must stay aligned with that constructor's signature.
    */
   public VirtualBusLogicControllerImpl(
         final int key,
         final Description deviceInfo,
         final BackingInfo backing,
         final ConnectInfo connectable,
         final BusSlotInfo slotInfo,
         final Integer controllerKey,
         final Integer unitNumber,
         final int busNumber,
         final int[] device,
         final Boolean hotAddRemove,
         final Sharing sharedBus,
         final Integer scsiCtlrUnitNumber) {
      super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber,
            busNumber,
            device,
            hotAddRemove,
            sharedBus,
            scsiCtlrUnitNumber);
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; StringBuilder grows past it when the text is longer.
      final StringBuilder sb = new StringBuilder(560);
      sb.append("(vim.vm.device.VirtualBusLogicController) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // Each element gets its own line, and every line but the last ends in a comma. With three
         // elements the first two lines end in a comma and the third does not. An empty array
         // prints the opening line followed directly by the closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            // Concatenating with the empty string turns a null element into the text null rather
            // than throwing.
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      if (this.getDeviceInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getDeviceInfo(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getBacking(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("connectable = ");
      if (this.getConnectable() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getConnectable(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getSlotInfo(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("controllerKey = ").append(this.getControllerKey()).append(",\n");
      sb.append("   ").append("unitNumber = ").append(this.getUnitNumber()).append(",\n");
      sb.append("   ").append("busNumber = ").append(this.getBusNumber()).append(",\n");
      sb.append("   ").append("device = ");
      if (this.getDevice() == null) {
         sb.append("null");
      } else {
         // Device entries are primitive ints, so they are appended directly without the indent
         // helper used for nested objects.
         sb.append("(INT) [\n");
         for (int i = 0; i < this.getDevice().length; ++i) {
            sb.append("      ").append(this.getDevice()[i]);
            if (i < this.getDevice().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("hotAddRemove = ").append(this.isHotAddRemove()).append(",\n");
      sb.append("   ").append("sharedBus = ").append(this.getSharedBus()).append(",\n");
      // The last field ends with a bare newline instead of a comma, so the block closes without a
      // trailing separator.
      sb.append("   ").append("scsiCtlrUnitNumber = ").append(this.getScsiCtlrUnitNumber()).append("\n");
      sb.append("}");
      return sb.toString();
   }
}
