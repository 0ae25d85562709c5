/*
 * Holds the option data for an NVMe controller: the inherited controller option fields plus one
 * IntOption, numNVMEDisks, and renders all of them as text. The full constructor hands fourteen
 * values to the VirtualControllerOption constructor and keeps only the last one itself. The
 * no-argument constructor leaves numNVMEDisks null until setNumNVMEDisks is called or the public
 * field is written. toString reads every property back through its getter, inherited ones
 * included, so its output reflects whatever those getters return at call time.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes the options of VirtualNVMEController.
 */
@versionClass(version11.class)
@wsdlName("VirtualNVMEControllerOption")
@data
@propertyOrder({
   "numNVMEDisks",
})
public class VirtualNVMEControllerOption extends VirtualControllerOption {

   // Fixed serialization version; changing it makes previously serialized instances of this class
   // fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Public and also reached through the getter and setter, so a write by either path is seen by
   // the other and by toString; null means the property is unset.
   public IntOption numNVMEDisks;

   /**
    * Default constructor for VirtualNVMEControllerOption.
    */
   public VirtualNVMEControllerOption() {
   }

   // Parameters follow the order in which toString prints the properties after dynamicType and
   // dynamicProperty, with numNVMEDisks last; swapping two same-typed arguments, such as
   // deprecated and plugAndPlay, still compiles.
   public VirtualNVMEControllerOption(
      TypeName type,
      ConnectOption connectOption,
      BusSlotOption busSlotOption,
      TypeName controllerType,
      BoolOption autoAssignController,
      BackingOption[] backingOption,
      Integer defaultBackingOptionIndex,
      String[] licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      boolean hotRemoveSupported,
      Boolean numaSupported,
      IntOption devices,
      TypeName[] supportedDevice,
      IntOption numNVMEDisks
   ) {
      // The first fourteen arguments pass through unchanged and in the same order, so any
      // defaulting or checking of them is left to VirtualControllerOption.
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
         supportedDevice
      );
      // Stored by reference, so later changes made to that same IntOption object show through this
      // one.
      this.numNVMEDisks = numNVMEDisks;
   }

   /**
    * Gets the numNVMEDisks property for this object.
    * 
    * @return Returns the property or null if property is not set.
    * @see #setNumNVMEDisks
    */
   @versionClass(version11.class)
   public IntOption getNumNVMEDisks() {
      return numNVMEDisks;
   }

   /**
    * Sets the numNVMEDisks property for this object.
    * 
    * @param numNVMEDisks - Value to set.
    * @see #getNumNVMEDisks
    */
   @versionClass(version11.class)
   public void setNumNVMEDisks(IntOption numNVMEDisks) {
      // Replaces the value with no check; passing null clears the property, and toString then
      // prints it as null.
      this.numNVMEDisks = numNVMEDisks;
   }

   /**
    * Automatically generated display method for vim.vm.device.VirtualNVMEControllerOption
    * data object type.
    *
    * @return String representation of this object.
    */
   @Override
   public String toString() {
      // 680 is only an initial capacity; StringBuilder grows as needed, so longer output is not
      // cut short.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.vm.device.VirtualNVMEControllerOption) {\n");

      // Each property goes on its own line, three spaces in, as name = value followed by a comma;
      // scalars go through StringBuilder.append, which writes a null reference as the text null.
      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Every array loop below uses the same separator rule: a comma after each element but the
         // last, then a newline. Two elements A and B give a line "A," and then a line "B". With
         // zero elements the loop is skipped, leaving only the opening bracket line and the
         // closing ].
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Object elements are turned to text and passed to StringUtil.indent with true,
            // whereas the single nested values below use false.
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("type = ").append(
         getType()).append(",\n");

      objString.append("   ").append("connectOption = ");
      // The null test comes before the concatenation, so an unset value prints null and is never
      // passed to StringUtil.indent.
      if (getConnectOption() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getConnectOption(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("busSlotOption = ");
      if (getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getBusSlotOption(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("controllerType = ").append(
         getControllerType()).append(",\n");

      objString.append("   ").append("autoAssignController = ");
      if (getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getAutoAssignController(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("backingOption = ");
      if (getBackingOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < getBackingOption().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getBackingOption()[i], true));
            if (i < getBackingOption().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("defaultBackingOptionIndex = ").append(
         getDefaultBackingOptionIndex()).append(",\n");

      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // licensingLimit entries are strings appended as they are, without StringUtil.indent; the
         // (PROPPATH) label is fixed text.
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            objString.append("      ").append(getLicensingLimit()[i]);
            if (i < getLicensingLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("deprecated = ").append(
         isDeprecated()).append(",\n");

      objString.append("   ").append("plugAndPlay = ").append(
         isPlugAndPlay()).append(",\n");

      objString.append("   ").append("hotRemoveSupported = ").append(
         isHotRemoveSupported()).append(",\n");

      objString.append("   ").append("numaSupported = ").append(
         isNumaSupported()).append(",\n");

      objString.append("   ").append("devices = ");
      if (getDevices() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getDevices(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("supportedDevice = ");
      if (getSupportedDevice() == null) {
         objString.append("null");
      } else {
         // Same layout as licensingLimit: each TypeName element is appended through its own
         // toString under the fixed (TYPENAME) label.
         objString.append("(TYPENAME) [\n");
         for (int i = 0; i < getSupportedDevice().length; i++) {
            objString.append("      ").append(getSupportedDevice()[i]);
            if (i < getSupportedDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // numNVMEDisks is the last property, so it ends with a bare newline instead of the comma
      // used for every earlier one; a property added after it would need that comma here.
      objString.append("   ").append("numNVMEDisks = ");
      if (getNumNVMEDisks() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getNumNVMEDisks(), false));
      }
      objString.append("\n");

      // The closing brace sits at column zero, and the returned string has no trailing newline.
      objString.append("}");

      return objString.toString();
   }

}
