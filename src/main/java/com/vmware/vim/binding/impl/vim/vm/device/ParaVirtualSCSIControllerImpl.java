/*
 * Represents a paravirtual SCSI controller device as a data object that keeps none of its own
 * state: the constructors hand every value to the superclass, and toString reads it back through
 * getters. The dump lists the fields in a fixed order, one per line, under a header naming the
 * type, with nested objects and arrays indented beneath their field name.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.ParaVirtualSCSIController;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ParaVirtualSCSIControllerImpl extends ParaVirtualSCSIController {
   /**
    * Declared explicitly so Java serialization does not compute a UID from the class shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every field at whatever the superclass no-argument constructor sets.
    */
   public ParaVirtualSCSIControllerImpl() {
   }

   /**
    * Passes all twelve values to the superclass in the same order; nothing is checked or copied
    * here.
    */
   public ParaVirtualSCSIControllerImpl(int key,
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
      super(key,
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

   public java.lang.String toString() {
      // Starts with room for 560 characters; a longer dump simply makes the builder grow.
      StringBuilder sb = new StringBuilder(560);
      sb.append("(vim.vm.device.ParaVirtualSCSIController) {\n");
      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(this.getDynamicType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("dynamicProperty = ");
      // A null array prints the word null; otherwise each element gets its own line indented six
      // spaces, with a comma after every element but the last, and an empty array prints just the
      // label, an opening bracket, a newline and a closing bracket indented three spaces.
      if(this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
            // Array elements of object type go through StringUtil.indent with true, while the
            // single nested objects below pass false.
            sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("key = ");
      sb.append(this.getKey());
      sb.append(",\n");
      sb.append("   ");
      sb.append("deviceInfo = ");
      if(this.getDeviceInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getDeviceInfo(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("backing = ");
      if(this.getBacking() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getBacking(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("connectable = ");
      if(this.getConnectable() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getConnectable(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("slotInfo = ");
      if(this.getSlotInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getSlotInfo(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("controllerKey = ");
      // controllerKey and unitNumber are appended without a null check; StringBuilder writes the
      // text null for a null reference.
      sb.append(this.getControllerKey());
      sb.append(",\n");
      sb.append("   ");
      sb.append("unitNumber = ");
      sb.append(this.getUnitNumber());
      sb.append(",\n");
      sb.append("   ");
      sb.append("busNumber = ");
      sb.append(this.getBusNumber());
      sb.append(",\n");
      sb.append("   ");
      sb.append("device = ");
      // device holds ints, so elements are appended raw without indent; for device {1, 2} the
      // value reads "(INT) [", then "      1,", then "      2", then "   ]".
      if(this.getDevice() == null) {
         sb.append("null");
      } else {
         sb.append("(INT) [\n");
         for(int i = 0; i < this.getDevice().length; i++) {
            sb.append("      ");
            sb.append(this.getDevice()[i]);
            if(i < this.getDevice().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("hotAddRemove = ");
      sb.append(this.isHotAddRemove());
      sb.append(",\n");
      sb.append("   ");
      sb.append("sharedBus = ");
      sb.append(this.getSharedBus());
      sb.append(",\n");
      sb.append("   ");
      sb.append("scsiCtlrUnitNumber = ");
      sb.append(this.getScsiCtlrUnitNumber());
      // The last field ends with a bare newline instead of ",\n", so no trailing comma comes
      // before the closing brace.
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }
}
