/*
 * Holds the option values for a paravirtual SCSI controller (counts, allowed sharing modes,
 * backing options, hot add and remove flags) as a data object whose state lives in the superclass.
 * The constructor forwards its twenty arguments, boxing one primitive on the way. toString renders
 * the stored values back as an indented, multi-line block in a fixed field order, using the same
 * null, nested-object and array conventions as the device dumps.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.ParaVirtualSCSIControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ParaVirtualSCSIControllerOptionImpl extends ParaVirtualSCSIControllerOption {
   /**
    * Declared explicitly so Java serialization does not compute a UID from the class shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every field at whatever the superclass no-argument constructor sets.
    */
   public ParaVirtualSCSIControllerOptionImpl() {
   }

   /**
    * Arguments reach the superclass in declaration order without any checks, such as whether
    * defaultSharedIndex or defaultBackingOptionIndex lies inside its array.
    */
   public ParaVirtualSCSIControllerOptionImpl(TypeName type,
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
      // hotRemoveSupported is the only argument that changes form, boxed with Boolean.valueOf, so
      // through this constructor it can never arrive as null.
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
         Boolean.valueOf(hotRemoveSupported),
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

   public java.lang.String toString() {
      // Sized larger than the 560 used for the device dump because twenty fields follow; the
      // builder grows if the text is longer still.
      StringBuilder sb = new StringBuilder(880);
      sb.append("(vim.vm.device.ParaVirtualSCSIControllerOption) {\n");
      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(this.getDynamicType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("dynamicProperty = ");
      // Null prints as null; otherwise elements go one per line, six spaces in, commas after all
      // but the last; an empty array gives only the label and brackets.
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
      sb.append("type = ");
      // TypeName values are appended straight through their own string form, and a null reference
      // becomes the text null.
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
      // Single nested option objects are indented with false, unlike array elements, which pass
      // true.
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
         // Backing options are objects, so each element is indented with true before it is
         // appended, as with dynamicProperty.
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
      // Appended without a null check; StringBuilder writes null for a null reference.
      sb.append(this.getDefaultBackingOptionIndex());
      sb.append(",\n");
      sb.append("   ");
      sb.append("licensingLimit = ");
      if(this.getLicensingLimit() == null) {
         sb.append("null");
      } else {
         // Licensing limits are strings and are appended as they are, without indent, so two
         // entries print as two lines under the "(PROPPATH) [" label with a comma only after the
         // first.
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
      sb.append(this.isDeprecated());
      sb.append(",\n");
      sb.append("   ");
      sb.append("plugAndPlay = ");
      sb.append(this.isPlugAndPlay());
      sb.append(",\n");
      sb.append("   ");
      sb.append("hotRemoveSupported = ");
      // Reads back the value boxed in the constructor.
      sb.append(this.isHotRemoveSupported());
      sb.append(",\n");
      sb.append("   ");
      sb.append("devices = ");
      if(this.getDevices() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getDevices(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("supportedDevice = ");
      if(this.getSupportedDevice() == null) {
         sb.append("null");
      } else {
         // TypeName elements are appended raw rather than indented, unlike the object arrays
         // above.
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
      sb.append("numSCSIDisks = ");
      // numSCSIDisks, numSCSICdroms and numSCSIPassthrough each follow the same pattern: null
      // prints as null, otherwise the nested text is indented with false.
      if(this.getNumSCSIDisks() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getNumSCSIDisks(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("numSCSICdroms = ");
      if(this.getNumSCSICdroms() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getNumSCSICdroms(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("numSCSIPassthrough = ");
      if(this.getNumSCSIPassthrough() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getNumSCSIPassthrough(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("sharing = ");
      if(this.getSharing() == null) {
         sb.append("null");
      } else {
         // Sharing values are appended by their own string form, one per line.
         sb.append("(vim.vm.device.Sharing) [\n");
         for(int i = 0; i < this.getSharing().length; i++) {
            sb.append("      ");
            sb.append(this.getSharing()[i]);
            if(i < this.getSharing().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("defaultSharedIndex = ");
      // Printed as a bare number; nothing here checks it against the sharing array's length.
      sb.append(this.getDefaultSharedIndex());
      sb.append(",\n");
      sb.append("   ");
      sb.append("hotAddRemove = ");
      if(this.getHotAddRemove() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getHotAddRemove(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("scsiCtlrUnitNumber = ");
      // The last field ends with a plain newline, so no trailing comma comes before the closing
      // brace.
      sb.append(this.getScsiCtlrUnitNumber());
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }
}
