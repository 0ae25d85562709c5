package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicSASControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Binding for the VirtualLsiLogicSASControllerOption type. All values are stored by the SCSI
 * controller option base class; this class adds only its own type label in toString.
 */
public class VirtualLsiLogicSASControllerOptionImpl
      extends VirtualLsiLogicSASControllerOption {
   /**
    * Fixed so serialized forms stay compatible across builds.
    */
   private static final long serialVersionUID = 1L;

   public VirtualLsiLogicSASControllerOptionImpl() {
      super();
   }

   /**
    * Arguments reach the base in the same order. The three IntOption counts share a type, so a
    * reordering compiles but swaps their values. hotRemoveSupported is a primitive boolean here,
    * so callers cannot pass an unset value.
    */
   public VirtualLsiLogicSASControllerOptionImpl(
         TypeName type,
         VirtualDeviceOption.ConnectOption connectOption,
         VirtualDeviceOption.BusSlotOption busSlotOption,
         TypeName controllerType,
         BoolOption autoAssignController,
         VirtualDeviceOption.BackingOption[] backingOption,
         Integer defaultBackingOptionIndex,
         String[] licensingLimit,
         boolean deprecated,
         boolean plugAndPlay,
         boolean hotRemoveSupported,
         IntOption devices,
         TypeName[] supportedDevice,
         IntOption numSCSIDisks,
         IntOption numSCSICdroms,
         IntOption numSCSIPassthrough,
         VirtualSCSIController.Sharing[] sharing,
         int defaultSharedIndex,
         BoolOption hotAddRemove,
         int scsiCtlrUnitNumber) {
      super(
            type,
            connectOption,
            busSlotOption,
            controllerType,
            autoAssignController,
            backingOption,
            defaultBackingOptionIndex,
            licensingLimit,
            deprecated,
            plugAndPlay,
            hotRemoveSupported,
            devices,
            supportedDevice,
            numSCSIDisks,
            numSCSICdroms,
            numSCSIPassthrough,
            sharing,
            defaultSharedIndex,
            hotAddRemove,
            scsiCtlrUnitNumber
      );
   }

   /**
    * Prints one field per line, indented three spaces, in a fixed order. Null object or array
    * fields print null, and every field except the last is followed by a comma.
    */
   @Override
   public String toString() {
      // 880 is a starting capacity, not a limit.
      StringBuilder buf = new StringBuilder(880);
      buf.append("(vim.vm.device.VirtualLsiLogicSASControllerOption) {\n");

      buf.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      buf.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [").append("\n");
         // Commas go after every element but the last. An empty array yields only the two bracket
         // lines.
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            // The empty-string concatenation prints a null element as null instead of throwing.
            buf.append("      ").append(StringUtil.indent((""+this.getDynamicProperty()[i]), true));
            if(i < this.getDynamicProperty().length - 1) buf.append(",");
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",").append("\n");
      buf.append("   ").append("type = ").append(this.getType()).append(",").append("\n");
      buf.append("   ").append("connectOption = ");
      if(this.getConnectOption() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent((""+this.getConnectOption()), false));
      }
      buf.append(",").append("\n");
      buf.append("   ").append("busSlotOption = ");
      if(this.getBusSlotOption() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent((""+this.getBusSlotOption()), false));
      }
      buf.append(",").append("\n");
      buf.append("   ").append("controllerType = ").append(this.getControllerType()).append(",").append("\n");
      buf.append("   ").append("autoAssignController = ");
      if(this.getAutoAssignController() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent((""+this.getAutoAssignController()), false));
      }
      buf.append(",").append("\n");
      buf.append("   ").append("backingOption = ");
      if(this.getBackingOption() == null) {
         buf.append("null");
      } else {
         buf.append("(vim.vm.device.BackingOption) [").append("\n");
         for(int i = 0; i < this.getBackingOption().length; i++) {
            buf.append("      ").append(StringUtil.indent((""+this.getBackingOption()[i]), true));
            if(i < this.getBackingOption().length - 1) buf.append(",");
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",").append("\n");
      buf.append("   ").append("defaultBackingOptionIndex = ").append(this.getDefaultBackingOptionIndex()).append(",").append("\n");
      buf.append("   ").append("licensingLimit = ");
      if(this.getLicensingLimit() == null) {
         buf.append("null");
      } else {
         // PROPPATH and TYPENAME are literal element-type labels, not data.
         buf.append("(PROPPATH) [").append("\n");
         for(int i = 0; i < this.getLicensingLimit().length; i++) {
            buf.append("      ").append(this.getLicensingLimit()[i]);
            if(i < this.getLicensingLimit().length - 1) buf.append(",");
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",").append("\n");
      buf.append("   ").append("deprecated = ").append(this.isDeprecated()).append(",").append("\n");
      buf.append("   ").append("plugAndPlay = ").append(this.isPlugAndPlay()).append(",").append("\n");
      buf.append("   ").append("hotRemoveSupported = ").append(this.isHotRemoveSupported()).append(",").append("\n");
      buf.append("   ").append("devices = ");
      if(this.getDevices() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent((""+this.getDevices()), false));
      }
      buf.append(",").append("\n");
      buf.append("   ").append("supportedDevice = ");
      if(this.getSupportedDevice() == null) {
         buf.append("null");
      } else {
         // Elements are appended directly, so a null element prints as null.
         buf.append("(TYPENAME) [").append("\n");
         for(int i = 0; i < this.getSupportedDevice().length; i++) {
            buf.append("      ").append(this.getSupportedDevice()[i]);
            if(i < this.getSupportedDevice().length - 1) buf.append(",");
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",").append("\n");
      buf.append("   ").append("numSCSIDisks = ");
      if(this.getNumSCSIDisks() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent((""+this.getNumSCSIDisks()), false));
      }
      buf.append(",").append("\n");
      buf.append("   ").append("numSCSICdroms = ");
      if(this.getNumSCSICdroms() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent((""+this.getNumSCSICdroms()), false));
      }
      buf.append(",").append("\n");
      buf.append("   ").append("numSCSIPassthrough = ");
      if(this.getNumSCSIPassthrough() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent((""+this.getNumSCSIPassthrough()), false));
      }
      buf.append(",").append("\n");
      buf.append("   ").append("sharing = ");
      if(this.getSharing() == null) {
         buf.append("null");
      } else {
         buf.append("(vim.vm.device.Sharing) [").append("\n");
         for(int i = 0; i < this.getSharing().length; i++) {
            buf.append("      ").append(this.getSharing()[i]);
            if(i < this.getSharing().length - 1) buf.append(",");
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",").append("\n");
      // Printed as a plain int; it is not checked against the length of sharing.
      buf.append("   ").append("defaultSharedIndex = ").append(this.getDefaultSharedIndex()).append(",").append("\n");
      buf.append("   ").append("hotAddRemove = ");
      if(this.getHotAddRemove() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent((""+this.getHotAddRemove()), false));
      }
      buf.append(",").append("\n");
      // The last field has no trailing comma, so a field added after it must add the comma here.
      buf.append("   ").append("scsiCtlrUnitNumber = ").append(this.getScsiCtlrUnitNumber()).append("\n");
      buf.append("}");

      return buf.toString();
   }

}
