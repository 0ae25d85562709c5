/*
 * Models an AHCI controller device as a data object with no fields of its own: the constructor
 * passes nine values to the superclass, and toString prints them back through getters as an
 * indented, multi-line block. The dump follows the same layout as the SCSI controller dumps but
 * ends at the device list.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualAHCIController;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualAHCIControllerImpl extends VirtualAHCIController {
   /**
    * Declared explicitly so Java serialization does not compute a UID from the class shape.
    */
   private static final long serialVersionUID = 1L;

   public VirtualAHCIControllerImpl() {
   }

   /**
    * Forwards all nine values unchanged; key, bus number and the device array are not checked
    * here.
    */
   public VirtualAHCIControllerImpl(int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      int busNumber,
      int[] device) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, busNumber, device);
   }

   public java.lang.String toString() {
      // Starts with room for 440 characters, less than the SCSI dumps since fewer fields follow;
      // the builder grows if needed.
      StringBuilder sb = new StringBuilder(440);
      sb.append("(vim.vm.device.VirtualAHCIController) {\n");
      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(this.getDynamicType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("dynamicProperty = ");
      // Null prints as null; otherwise each element sits on its own line six spaces in, with a
      // comma after every element but the last.
      if(this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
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
      // Appended without a null check; StringBuilder writes null for a null reference, as for
      // unitNumber below.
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
      // Ints are appended raw; device {7} prints "(INT) [", then "      7" with no comma, then "
      // ]".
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
      // device is the last field here, so it ends with a bare newline and no comma before the
      // closing brace.
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }
}
