/*
 * Holds the settings a BusLogic SCSI controller offers, and keeps no state of its own: every value
 * lives in VirtualSCSIControllerOption. The class adds two constructors that forward to the
 * superclass and a toString that renders the inherited fields. The two constructors differ only in
 * whether numaSupported is passed along. toString reads each field back through the superclass
 * getters in a fixed order and hands nested objects to their own toString, indenting them with
 * StringUtil.indent.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("VirtualBusLogicControllerOption")
@data
public class VirtualBusLogicControllerOption extends VirtualSCSIControllerOption {

   /**
    * Fixed at 1L, so Java serialization accepts streams written by builds that share this value,
    * even if the class shape has changed.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at whatever the superclass no-arg constructor sets, for callers
    * that fill values in afterwards.
    */
   public VirtualBusLogicControllerOption() {
   }

   // Takes only the fields that VirtualSCSIControllerOption holds: the form the Impl subclasses pass on.
   public VirtualBusLogicControllerOption(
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
      // numaSupported is not forwarded here, so it keeps whatever value the matching superclass
      // constructor leaves.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController,
         backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
         hotRemoveSupported, devices, supportedDevice, numSCSIDisks, numSCSICdroms,
         numSCSIPassthrough, sharing, defaultSharedIndex, hotAddRemove, scsiCtlrUnitNumber);
   }

   /**
    * Several neighbouring parameters share a type: four IntOption, two BoolOption and two
    * TypeName. A swapped argument would still compile, so callers must keep this exact order.
    */
   public VirtualBusLogicControllerOption(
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
      Boolean numaSupported,
      IntOption devices,
      TypeName[] supportedDevice,
      IntOption numSCSIDisks,
      IntOption numSCSICdroms,
      IntOption numSCSIPassthrough,
      VirtualSCSIController.Sharing[] sharing,
      int defaultSharedIndex,
      BoolOption hotAddRemove,
      int scsiCtlrUnitNumber
   ) {
      // Forwards every argument unchanged, in the same order. No check is made here, so null
      // options or index values such as defaultBackingOptionIndex and defaultSharedIndex reach the
      // superclass as passed.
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
         numaSupported,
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
    * Builds a multi-line block that opens with the type label, has one "   name = value" line per
    * field joined by ",\n", and closes with "\n}". Each getter is called again inside the loops
    * rather than being cached.
    */
   public String toString() {
      // 920 is only the starting capacity. Longer output makes the builder grow, so the figure
      // affects allocation, never content.
      StringBuilder objString = new StringBuilder(920);
      objString.append("(vim.vm.device.VirtualBusLogicControllerOption) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as a bare null. An empty array prints the label line followed by "
      // ]" with no elements, so the two cases stay distinct.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // "" + element turns a null element into the text null instead of throwing. Array
            // elements pass true to StringUtil.indent, while the single nested objects below pass
            // false.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Adds a comma after every element but the last. For a length of 3, indexes 0 and 1
            // get commas and index 2 does not.
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Appended directly. StringBuilder writes "null" for a null reference, so no explicit branch
      // is needed.
      objString.append("   ").append("type = ").append(this.getType()).append(",\n");
      objString.append("   ").append("connectOption = ");
      if (this.getConnectOption() == null) {
         objString.append("null");
      } else {
         // A single nested object is placed after "=" on the same line, and its own toString
         // supplies the multi-line body.
         objString.append(StringUtil.indent("" + this.getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBusSlotOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerType = ").append(this.getControllerType()).append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (this.getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backingOption = ");
      if (this.getBackingOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < this.getBackingOption().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getBackingOption()[i], true));
            if (i < (this.getBackingOption().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("defaultBackingOptionIndex = ").append(this.getDefaultBackingOptionIndex()).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (this.getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // The licensingLimit strings are appended as they are, with no indentation, under the
         // label (PROPPATH).
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < this.getLicensingLimit().length; i++) {
            objString.append("      ").append(this.getLicensingLimit()[i]);
            if (i < (this.getLicensingLimit().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deprecated = ").append(this.isDeprecated()).append(",\n");
      objString.append("   ").append("plugAndPlay = ").append(this.isPlugAndPlay()).append(",\n");
      objString.append("   ").append("hotRemoveSupported = ").append(this.isHotRemoveSupported()).append(",\n");
      // This line prints even when the shorter constructor skipped numaSupported, showing whatever
      // value the superclass holds.
      objString.append("   ").append("numaSupported = ").append(this.isNumaSupported()).append(",\n");
      objString.append("   ").append("devices = ");
      if (this.getDevices() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDevices(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("supportedDevice = ");
      if (this.getSupportedDevice() == null) {
         objString.append("null");
      } else {
         // Like licensingLimit and sharing, each element is appended with its own toString and no
         // indentation.
         objString.append("(TYPENAME) [\n");
         for (int i = 0; i < this.getSupportedDevice().length; i++) {
            objString.append("      ").append(this.getSupportedDevice()[i]);
            if (i < (this.getSupportedDevice().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("numSCSIDisks = ");
      if (this.getNumSCSIDisks() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNumSCSIDisks(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("numSCSICdroms = ");
      if (this.getNumSCSICdroms() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNumSCSICdroms(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("numSCSIPassthrough = ");
      if (this.getNumSCSIPassthrough() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNumSCSIPassthrough(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("sharing = ");
      if (this.getSharing() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.Sharing) [\n");
         for (int i = 0; i < this.getSharing().length; i++) {
            objString.append("      ").append(this.getSharing()[i]);
            if (i < (this.getSharing().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // defaultSharedIndex is a primitive int, so it always prints a number. No check is made that
      // it falls inside the sharing array.
      objString.append("   ").append("defaultSharedIndex = ").append(this.getDefaultSharedIndex()).append(",\n");
      objString.append("   ").append("hotAddRemove = ");
      if (this.getHotAddRemove() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHotAddRemove(), false));
      }
      objString.append(",\n");
      // The last field carries no trailing ",\n". Adding a field after it means moving that
      // separator here and then closing with "\n}".
      objString.append("   ").append("scsiCtlrUnitNumber = ").append(this.getScsiCtlrUnitNumber());
      objString.append("\n}");
      return objString.toString();
   }

}
