package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Binding for the VirtualLsiLogicControllerOption type. It declares no fields of its own: every
 * value is held by the SCSI controller option base class, and this class only supplies the type
 * label printed by toString.
 */
public class VirtualLsiLogicControllerOptionImpl
      extends VirtualLsiLogicControllerOption {
   /**
    * Kept fixed so serialized instances stay compatible. Changing it makes instances serialized
    * earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing itself, so every field keeps the default the base class gives it.
    */
   public VirtualLsiLogicControllerOptionImpl() {
      super();
   }

   /**
    * Every argument goes to the base constructor in the same order. Several share a type (the
    * three IntOption counts, the two BoolOptions, type and controllerType), so a reordering still
    * compiles but silently swaps their values. hotRemoveSupported is a Boolean here, so a null can
    * be passed through.
    */
   public VirtualLsiLogicControllerOptionImpl(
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
         Boolean hotRemoveSupported,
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
    * Output has one field per line, indented three spaces, in a fixed order, with a comma after
    * every field but the last. An object or array field that is null prints as the text null.
    */
   @Override
   public String toString() {
      // 880 is only the starting capacity; the builder grows if the text is longer.
      StringBuilder buf = new StringBuilder(880);
      buf.append("(vim.vm.device.VirtualLsiLogicControllerOption) {\n");

      buf.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      buf.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [").append("\n");
         // Every element except the last gets a trailing comma. An empty array prints only the
         // opening and closing bracket lines.
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            // The empty-string concatenation turns a null element into the text null instead of
            // throwing.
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
      // A boxed Integer is appended directly, so an unset index prints null.
      buf.append("   ").append("defaultBackingOptionIndex = ").append(this.getDefaultBackingOptionIndex()).append(",").append("\n");
      buf.append("   ").append("licensingLimit = ");
      if(this.getLicensingLimit() == null) {
         buf.append("null");
      } else {
         // PROPPATH is a literal label naming the element type of the string array; it is not a
         // field value.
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
      // Appended directly, so a null Boolean prints as null rather than false.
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
      buf.append("   ").append("defaultSharedIndex = ").append(this.getDefaultSharedIndex()).append(",").append("\n");
      buf.append("   ").append("hotAddRemove = ");
      if(this.getHotAddRemove() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent((""+this.getHotAddRemove()), false));
      }
      buf.append(",").append("\n");
      // The last field takes no trailing comma. A field added after it must also add the comma
      // here.
      buf.append("   ").append("scsiCtlrUnitNumber = ").append(this.getScsiCtlrUnitNumber()).append("\n");
      buf.append("}");

      return buf.toString();
   }

}
