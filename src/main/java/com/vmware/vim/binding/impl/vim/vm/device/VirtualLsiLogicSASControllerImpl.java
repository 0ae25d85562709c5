package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicSASController;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Binding for the VirtualLsiLogicSASController type. It holds no fields of its own; all state
 * lives in the SCSI controller base class, and this class only sets the type label in toString.
 */
public class VirtualLsiLogicSASControllerImpl
      extends VirtualLsiLogicSASController {
   /**
    * Kept fixed so instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;

   public VirtualLsiLogicSASControllerImpl() {
      super();
   }

   /**
    * Arguments go to the base in the same order. controllerKey, unitNumber and scsiCtlrUnitNumber
    * are all Integer, and key and busNumber are both int, so swapping them still compiles.
    */
   public VirtualLsiLogicSASControllerImpl(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber,
         int busNumber,
         int[] device,
         Boolean hotAddRemove,
         VirtualSCSIController.Sharing sharedBus,
         Integer scsiCtlrUnitNumber) {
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
            scsiCtlrUnitNumber
      );
   }

   /**
    * Same layout as the other device toString methods: one field per line, null object fields
    * print null, and the last field has no comma.
    */
   @Override
   public String toString() {
      // Starting capacity only; longer output still fits because the builder grows.
      StringBuilder buf = new StringBuilder(560);
      buf.append("(vim.vm.device.VirtualLsiLogicSASController) {\n");

      buf.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      buf.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [").append("\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            buf.append("      ").append(StringUtil.indent((""+this.getDynamicProperty()[i]), true));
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
      buf.append("   ").append("device = ");
      if(this.getDevice() == null) {
         buf.append("null");
      } else {
         buf.append("(INT) [").append("\n");
         for(int i = 0; i < this.getDevice().length; i++) {
            // Elements are primitive ints, so only the array itself needs a null check.
            buf.append("      ").append(this.getDevice()[i]);
            if(i < this.getDevice().length - 1) buf.append(",");
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",").append("\n");
      buf.append("   ").append("hotAddRemove = ").append(this.isHotAddRemove()).append(",").append("\n");
      // append prints null for an unset sharedBus instead of throwing.
      buf.append("   ").append("sharedBus = ").append(this.getSharedBus()).append(",").append("\n");
      // No trailing comma on the last field. A new field after it must add one here.
      buf.append("   ").append("scsiCtlrUnitNumber = ").append(this.getScsiCtlrUnitNumber()).append("\n");
      buf.append("}");

      return buf.toString();
   }

}
