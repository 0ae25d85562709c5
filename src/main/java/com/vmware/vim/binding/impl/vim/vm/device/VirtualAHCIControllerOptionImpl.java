/*
 * Describes the configurable options of an AHCI controller and renders them as text. The
 * fifteen-argument constructor hands every value straight to the superclass, so this class holds
 * no state of its own, and toString reads each property back through its getter. toString emits
 * one "name = value" line per property in a fixed order, printing scalars directly, handing nested
 * objects to StringUtil.indent, and writing arrays as bracketed lists with one element per line.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualAHCIControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Adds no fields of its own. State lives in VirtualSATAControllerOptionImpl and its ancestors.
 */
public class VirtualAHCIControllerOptionImpl extends VirtualAHCIControllerOption {
   /**
    * Java serialization compares this value with the one recorded in a stream, so changing it
    * makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Passes nothing to the superclass, so every property keeps whatever default the superclass
    * constructors give it.
    */
   public VirtualAHCIControllerOptionImpl() {
   }

   /**
    * numSATADisks and numSATACdroms are both IntOption, so passing them in swapped order compiles
    * unnoticed.
    */
   public VirtualAHCIControllerOptionImpl(TypeName type,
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
      IntOption numSATADisks,
      IntOption numSATACdroms) {
      // hotRemoveSupported is forwarded as a primitive here, unlike
      // ParaVirtualSCSIControllerOptionImpl, which boxes it. The superclass constructor signature
      // decides which form is accepted.
      super(type,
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
         numSATADisks,
         numSATACdroms);
   }

   /**
    * Same layout as the other option toString: ",\n" between properties and a bare "\n" after
    * numSATACdroms, the last one.
    */
   public java.lang.String toString() {
      // 680 is a capacity hint only.
      StringBuilder sb = new StringBuilder(680);
      // Every property line below starts with three spaces and every array element with six, so
      // the output nests one level inside this header's brace.
      sb.append("(vim.vm.device.VirtualAHCIControllerOption) {\n");
      sb.append("   ");
      sb.append("dynamicType = ");
      // StringBuilder.append writes "null" for a null reference, so scalar properties such as this
      // one need no explicit null branch.
      sb.append(this.getDynamicType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("dynamicProperty = ");
      // A null array prints "null" while an empty one prints the bracket header and "   ]", so the
      // two cases stay distinguishable in the output.
      if(this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
            // true marks an element inside an array. Single nested values below pass false.
            sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      // The separator sits after the if and else, so it follows both a "null" value and a closing
      // bracket.
      sb.append(",\n");
      sb.append("   ");
      sb.append("type = ");
      // type and controllerType are appended directly, without the indent used for nested objects.
      sb.append(this.getType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("connectOption = ");
      if(this.getConnectOption() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getConnectOption(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("busSlotOption = ");
      if(this.getBusSlotOption() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getBusSlotOption(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("controllerType = ");
      sb.append(this.getControllerType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("autoAssignController = ");
      if(this.getAutoAssignController() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getAutoAssignController(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("backingOption = ");
      if(this.getBackingOption() == null) {
         sb.append("null");
      } else {
         // Each element goes through indent with true, as in dynamicProperty; with two elements
         // the first line ends with a comma and the second does not.
         sb.append("(vim.vm.device.BackingOption) [\n");
         for(int i = 0; i < this.getBackingOption().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent("" + this.getBackingOption()[i], true));
            if(i < this.getBackingOption().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("defaultBackingOptionIndex = ");
      sb.append(this.getDefaultBackingOptionIndex());
      sb.append(",\n");
      sb.append("   ");
      sb.append("licensingLimit = ");
      if(this.getLicensingLimit() == null) {
         sb.append("null");
      } else {
         // Strings are appended unindented, and a null entry prints "null".
         sb.append("(PROPPATH) [\n");
         for(int i = 0; i < this.getLicensingLimit().length; i++) {
            sb.append("      ");
            sb.append(this.getLicensingLimit()[i]);
            if(i < this.getLicensingLimit().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("deprecated = ");
      // The three flags come from boolean constructor arguments and each prints as its value, true
      // or false.
      sb.append(this.isDeprecated());
      sb.append(",\n");
      sb.append("   ");
      sb.append("plugAndPlay = ");
      sb.append(this.isPlugAndPlay());
      sb.append(",\n");
      sb.append("   ");
      sb.append("hotRemoveSupported = ");
      sb.append(this.isHotRemoveSupported());
      sb.append(",\n");
      sb.append("   ");
      sb.append("devices = ");
      if(this.getDevices() == null) {
         sb.append("null");
      } else {
         // devices is an IntOption like numSATADisks and numSATACdroms, and gets the same null
         // check and single-value indent with false.
         sb.append(StringUtil.indent("" + this.getDevices(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("supportedDevice = ");
      if(this.getSupportedDevice() == null) {
         sb.append("null");
      } else {
         // Entries a and b print "(TYPENAME) [", then "      a,", then "      b", then "   ]",
         // each on its own line; elements here are not passed through indent.
         sb.append("(TYPENAME) [\n");
         for(int i = 0; i < this.getSupportedDevice().length; i++) {
            sb.append("      ");
            sb.append(this.getSupportedDevice()[i]);
            if(i < this.getSupportedDevice().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("numSATADisks = ");
      // IntOption values are checked for null before indenting, because the indent call receives
      // their text.
      if(this.getNumSATADisks() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getNumSATADisks(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("numSATACdroms = ");
      if(this.getNumSATACdroms() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getNumSATACdroms(), false));
      }
      // Closing line. Any new property must go before it, with ",\n" after numSATACdroms.
      sb.append("\n");
      sb.append("}");
      // Nothing is cached, so each call rebuilds the text from the current property values.
      return sb.toString();
   }
}
