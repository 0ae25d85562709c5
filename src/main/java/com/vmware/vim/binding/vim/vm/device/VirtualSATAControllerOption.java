/*
 * Holds the options for a SATA controller as a VirtualControllerOption data object and adds two
 * IntOption fields, numSATADisks and numSATACdroms, listed in that order by the propertyOrder
 * annotation. The shorter constructor fills only the superclass values and leaves both new fields
 * null. The full constructor passes fourteen values to the superclass and then sets the two. The
 * fields are public and can also be reached through getters and setters that store and return them
 * as they are. toString prints every inherited field, followed by the two added ones.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualSATAControllerOption data object type contains the options for
 * SATA controller.
 */
@versionClass(version9.class) @wsdlName("VirtualSATAControllerOption") @data
        @propertyOrder(value = { "numSATADisks", "numSATACdroms", }) public
class VirtualSATAControllerOption extends VirtualControllerOption {
      private static final long serialVersionUID = 1L;
   
      // Both added fields start as null.
      public VirtualSATAControllerOption() { }

      // Takes only the fields that VirtualControllerOption holds: the form the Impl subclasses pass on.
      public VirtualSATAControllerOption(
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
            TypeName[] supportedDevice) {
         // The thirteen arguments go to VirtualControllerOption in order, and numaSupported is not
         // among them. numSATADisks and numSATACdroms stay null, because nothing here assigns
         // them.
         super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
            hotRemoveSupported, devices, supportedDevice);
      }

      // Takes the superclass values with numSATADisks and numSATACdroms last. Here
      // hotRemoveSupported is a primitive boolean, while the shorter constructor takes a Boolean.
      public VirtualSATAControllerOption(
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
                          boolean
                  hotRemoveSupported, 
                  Boolean numaSupported, 
                  com.vmware.vim.binding.vim.option.IntOption devices, 
                  com.vmware.vim.binding.evdatix.TypeName[] supportedDevice, 
                  com.vmware.vim.binding.vim.option.IntOption numSATADisks, 
                  com.vmware.vim.binding.vim.option.IntOption numSATACdroms
              ) {
         // The super call must run first. Its fourteen arguments keep the same order as this
         // constructor's parameters.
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
         numaSupported, 
         devices, 
         supportedDevice
         );
         // The two added fields are set only after the superclass is built. They are not checked,
         // so a null value is kept as given.
         this.numSATADisks = numSATADisks;
          this.numSATACdroms = numSATACdroms;
      }

      /**
       * Max SATA disks
       */
    public IntOption numSATADisks;

      /**
       * Max SATA disks
       */
      @versionClass(version9.class) public com.vmware.vim.binding.vim.option.IntOption
      getNumSATADisks() {
      // Returns the stored option, or null when neither the full constructor nor the setter
      // supplied one.
      return this.numSATADisks;
      }

      /**
       * Max SATA disks
       */
      @versionClass(version9.class) public void
      setNumSATADisks(com.vmware.vim.binding.vim.option.IntOption numSATADisks) {
      // Replaces the value without any check; passing null clears it.
      this.numSATADisks=numSATADisks;
      }

      /**
       * Max SATA CDRoms
       */
    public IntOption numSATACdroms;

      /**
       * Max SATA CDRoms
       */
      @versionClass(version9.class) public com.vmware.vim.binding.vim.option.IntOption
      getNumSATACdroms() {
      // Returns the stored option, or null when it was never set.
      return this.numSATACdroms;
      }

      /**
       * Max SATA CDRoms
       */
      @versionClass(version9.class) public void
      setNumSATACdroms(com.vmware.vim.binding.vim.option.IntOption numSATACdroms) {
      // Replaces the value without any check; passing null clears it.
      this.numSATACdroms=numSATACdroms;
      }

    // Follows the order of the inherited option fields and then adds numSATADisks and
    // numSATACdroms at the end. Nested objects print through their own toString, and arrays print
    // one entry per line.
    public String toString() {
        // 720 only sizes the builder at the start.
        StringBuilder objString = new StringBuilder(720);
        objString.append("(vim.vm.device.VirtualSATAControllerOption) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if ( getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // A comma follows each dynamic property except the last, so a single entry gets
                // none.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString
                        .append("      ")
                        .append(StringUtil.indent( "" + getDynamicProperty()[i], true))
                        .append((i < getDynamicProperty().length - 1 ? "," : ""))
                        .append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("type = ").append(getType()).append(",\n");
            objString.append("   ").append("connectOption = ");
            if ( getConnectOption() == null) {
                objString.append("null");
            }
            else {
                objString.append(StringUtil.indent( "" + getConnectOption(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("busSlotOption = ");
            if ( getBusSlotOption() == null) {
                objString.append("null");
            }
            else {
                objString.append(StringUtil.indent( "" + getBusSlotOption(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
            objString.append("   ").append("autoAssignController = ");
            if ( getAutoAssignController() == null) {
                objString.append("null");
            }
            else {
                objString.append(StringUtil.indent( "" + getAutoAssignController(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("backingOption = ");
            if ( getBackingOption() == null) {
                objString.append("null");
            }
            else {
                objString.append("(vim.vm.device.BackingOption) [\n");
                for (int i = 0; i < getBackingOption().length; i++) {
                    objString
                        .append("      ")
                        .append(StringUtil.indent( "" + getBackingOption()[i], true))
                        .append((i < getBackingOption().length - 1 ? "," : ""))
                        .append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex()).append(",\n");
            objString.append("   ").append("licensingLimit = ");
            if ( getLicensingLimit() == null) {
                objString.append("null");
            }
            else {
                // licensingLimit strings are appended as they are, without indent.
                objString.append("(PROPPATH) [\n");
                for (int i = 0; i < getLicensingLimit().length; i++) {
                    objString
                        .append("      ")
                        .append(getLicensingLimit()[i])
                        .append((i < getLicensingLimit().length - 1 ? "," : ""))
                        .append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
            objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
            // Appended directly without a null check; StringBuilder writes a null object as null.
            objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
            objString.append("   ").append("numaSupported = ").append(isNumaSupported()).append(",\n");
            objString.append("   ").append("devices = ");
            // devices is a single IntOption. It prints as null when absent; otherwise its own
            // toString output is passed to indent with false.
            if ( getDevices() == null) {
                objString.append("null");
            }
            else {
                objString.append(StringUtil.indent( "" + getDevices(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("supportedDevice = ");
            if ( getSupportedDevice() == null) {
                objString.append("null");
            }
            else {
                // supportedDevice entries are TypeName values and are appended in their own string
                // form, without indent.
                objString.append("(TYPENAME) [\n");
                for (int i = 0; i < getSupportedDevice().length; i++) {
                    objString
                        .append("      ")
                        .append(getSupportedDevice()[i])
                        .append((i < getSupportedDevice().length - 1 ? "," : ""))
                        .append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // The two added options come last, each printed as a nested block or as null.
            objString.append("   ").append("numSATADisks = ");
            if ( getNumSATADisks() == null) {
                objString.append("null");
            }
            else {
                objString.append(StringUtil.indent( "" + getNumSATADisks(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("numSATACdroms = ");
            if ( getNumSATACdroms() == null) {
                objString.append("null");
            }
            else {
                objString.append(StringUtil.indent( "" + getNumSATACdroms(), false));
            }
        // numSATACdroms has no trailing comma; the newline and closing brace end the text.
        objString.append("\n}");
        return objString.toString();
    }

}
