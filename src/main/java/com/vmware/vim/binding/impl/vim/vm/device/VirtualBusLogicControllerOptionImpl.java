/*
 * Gives the option description for a bus controller a concrete class. The constructor passes all
 * twenty settings straight to the superclass, and toString reads them back through getters to
 * build a multi-line text block. Nested option objects go through StringUtil.indent, and arrays
 * print one element per line between square brackets. Scalar values are appended directly. The
 * class declares no state beyond its serialization version, so the output matches the superclass
 * fields at the moment of the call.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualBusLogicControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class VirtualBusLogicControllerOptionImpl
      extends VirtualBusLogicControllerOption {
   /**
    * Fixed serialization version; altering it breaks deserialization of data written with the
    * current value.
    */
   private static final long serialVersionUID = 1L;

   public VirtualBusLogicControllerOptionImpl() {
   }

   /**
    * Argument order must match the superclass constructor exactly. Several neighbouring parameters
    * share a type, such as numSCSIDisks, numSCSICdroms and numSCSIPassthrough, so swapping them
    * would still compile and the compiler cannot catch a misordering.
    */
   public VirtualBusLogicControllerOptionImpl(
         final TypeName type,
         final ConnectOption connectOption,
         final BusSlotOption busSlotOption,
         final TypeName controllerType,
         final BoolOption autoAssignController,
         final BackingOption[] backingOption,
         final Integer defaultBackingOptionIndex,
         final String[] licensingLimit,
         final boolean deprecated,
         final boolean plugAndPlay,
         final Boolean hotRemoveSupported,
         final IntOption devices,
         final TypeName[] supportedDevice,
         final IntOption numSCSIDisks,
         final IntOption numSCSICdroms,
         final IntOption numSCSIPassthrough,
         final VirtualSCSIController.Sharing[] sharing,
         final int defaultSharedIndex,
         final BoolOption hotAddRemove,
         final int scsiCtlrUnitNumber) {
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
            scsiCtlrUnitNumber);
   }

   @Override
   public String toString() {
      // A larger starting capacity than the device classes because there are more fields, but it
      // remains only a sizing hint and the builder grows as needed.
      final StringBuilder sb = new StringBuilder(880);
      sb.append("(vim.vm.device.VirtualBusLogicControllerOption) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // The comma goes on every element but the last. For two dynamic properties the first line
         // ends in a comma and the second does not, and an empty array yields just the opening and
         // closing bracket lines.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("type = ").append(this.getType()).append(",\n");
      // connectOption and busSlotOption follow the same null-or-indent pattern used for every
      // single nested object in this method.
      sb.append("   ").append("connectOption = ");
      if (this.getConnectOption() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getConnectOption(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getBusSlotOption(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("controllerType = ").append(this.getControllerType()).append(",\n");
      sb.append("   ").append("autoAssignController = ");
      // A null nested option prints as plain null without reaching the indent helper. A present
      // one is first turned into its own string and then passed to StringUtil.indent with false,
      // whereas array elements pass true.
      if (this.getAutoAssignController() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getAutoAssignController(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("backingOption = ");
      if (this.getBackingOption() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < this.getBackingOption().length; ++i) {
            sb.append("      ").append(StringUtil.indent("" + this.getBackingOption()[i], true));
            if (i < this.getBackingOption().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("defaultBackingOptionIndex = ").append(this.getDefaultBackingOptionIndex()).append(",\n");
      sb.append("   ").append("licensingLimit = ");
      if (this.getLicensingLimit() == null) {
         sb.append("null");
      } else {
         // License limit strings are appended as they are, with no indent call, and a null entry
         // prints as null through StringBuilder's own handling of null strings.
         sb.append("(PROPPATH) [\n");
         for (int i = 0; i < this.getLicensingLimit().length; ++i) {
            sb.append("      ").append(this.getLicensingLimit()[i]);
            if (i < this.getLicensingLimit().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("deprecated = ").append(this.isDeprecated()).append(",\n");
      sb.append("   ").append("plugAndPlay = ").append(this.isPlugAndPlay()).append(",\n");
      sb.append("   ").append("hotRemoveSupported = ").append(this.isHotRemoveSupported()).append(",\n");
      sb.append("   ").append("devices = ");
      if (this.getDevices() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getDevices(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("supportedDevice = ");
      if (this.getSupportedDevice() == null) {
         sb.append("null");
      } else {
         // Each supported type name is appended directly, one per line, using the same
         // trailing-comma rule as the other arrays.
         sb.append("(TYPENAME) [\n");
         for (int i = 0; i < this.getSupportedDevice().length; ++i) {
            sb.append("      ").append(this.getSupportedDevice()[i]);
            if (i < this.getSupportedDevice().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("numSCSIDisks = ");
      if (this.getNumSCSIDisks() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getNumSCSIDisks(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("numSCSICdroms = ");
      if (this.getNumSCSICdroms() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getNumSCSICdroms(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("numSCSIPassthrough = ");
      if (this.getNumSCSIPassthrough() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getNumSCSIPassthrough(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("sharing = ");
      if (this.getSharing() == null) {
         sb.append("null");
      } else {
         // Sharing values are appended directly, so each line shows the element's own string form.
         sb.append("(vim.vm.device.Sharing) [\n");
         for (int i = 0; i < this.getSharing().length; ++i) {
            sb.append("      ").append(this.getSharing()[i]);
            if (i < this.getSharing().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("defaultSharedIndex = ").append(this.getDefaultSharedIndex()).append(",\n");
      sb.append("   ").append("hotAddRemove = ");
      if (this.getHotAddRemove() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getHotAddRemove(), false));
      }
      sb.append(",\n");
      // The final field closes with a newline and no comma, keeping the separator rule of the
      // other blocks.
      sb.append("   ").append("scsiCtlrUnitNumber = ").append(this.getScsiCtlrUnitNumber()).append("\n");
      sb.append("}");
      return sb.toString();
   }
}
