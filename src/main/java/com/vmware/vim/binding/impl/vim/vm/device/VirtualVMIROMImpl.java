/*
 * Describes a virtual VMI ROM device and adds no state of its own: the full constructor forwards
 * all seven device fields to the superclass, and the only behaviour here is toString. That method
 * lists the dynamic fields, then key, deviceInfo, backing, connectable, slotInfo, controllerKey
 * and unitNumber in a brace-delimited block, printing null for absent nested objects.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualVMIROM;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualVMIROM data object type describes a virtual VMI ROM device.
 */
public class VirtualVMIROMImpl extends VirtualVMIROM {

   private static final long serialVersionUID = 1L;

   public VirtualVMIROMImpl() {
   }

   /**
    * key is a primitive int and cannot be null, while controllerKey and unitNumber are Integer and
    * may be.
    */
   public VirtualVMIROMImpl(
      int key,
      Description deviceInfo,
      BackingInfo backing,
      ConnectInfo connectable,
      BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber
   ) {
      super(
         key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber
      );
   }

   public String toString() {
      // 360 is only an initial size; nested objects and dynamic properties can push the text past
      // it and the builder grows.
      StringBuilder str = new StringBuilder(360);
      str.append("(vim.vm.device.VirtualVMIROM) {\n");
      str.append("   ").append("dynamicType = ").append(this.getDynamicType());
      str.append(",\n");
      str.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         str.append("null");
      } else {
         str.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            str.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      // key is appended as an int and needs no null branch; controllerKey and unitNumber below are
      // Integers appended as objects, so null prints as null.
      str.append("   ").append("key = ").append(this.getKey());
      str.append(",\n");
      str.append("   ").append("deviceInfo = ");
      if (this.getDeviceInfo() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent(""+this.getDeviceInfo(), false));
      }
      str.append(",\n");
      str.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent(""+this.getBacking(), false));
      }
      str.append(",\n");
      str.append("   ").append("connectable = ");
      if (this.getConnectable() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent(""+this.getConnectable(), false));
      }
      str.append(",\n");
      str.append("   ").append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent(""+this.getSlotInfo(), false));
      }
      str.append(",\n");
      str.append("   ").append("controllerKey = ").append(this.getControllerKey());
      str.append(",\n");
      str.append("   ").append("unitNumber = ").append(this.getUnitNumber());
      // Ending with "\n}" after unitNumber leaves no trailing comma.
      str.append("\n}");
      return str.toString();
   }

}
