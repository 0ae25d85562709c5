/*
 * Describes the options for an IDE controller: the inherited controller-option fields plus two
 * IntOption limits, numIDEDisks and numIDECdroms, held in this class. @propertyOrder lists those
 * two in the same order as the end of the full constructor and of toString. The shorter
 * constructor forwards only inherited values and leaves both limits null. The full one forwards
 * the rest and then stores the two limits. toString prints the inherited fields first, then the
 * two limits.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Options for a VirtualIDEController.
*/
@versionClass(version1.class)
@wsdlName(
         value="VirtualIDEControllerOption"
)
@data
@propertyOrder(
         value={"numIDEDisks", "numIDECdroms"}
)
public class VirtualIDEControllerOption extends VirtualControllerOption {
   // Java serialization checks this number when reading an instance back; changing it breaks
   // reading earlier serialized forms.
   private static final long serialVersionUID = 1L;
   // The field is public as well as having a getter and setter, so code can assign it directly
   // with no check. A null value prints as null in toString.
   public IntOption numIDEDisks;
   // Like numIDEDisks, this field is public and can be assigned directly; null is allowed and
   // printed as null.
   public IntOption numIDECdroms;

   public VirtualIDEControllerOption() {
   }

   // Takes only the fields that VirtualControllerOption holds: the form the Impl subclasses pass on.
   public VirtualIDEControllerOption(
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
      super(type, connectOption, busSlotOption, controllerType, autoAssignController,
         backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
         hotRemoveSupported, devices, supportedDevice);
   }

   // hotRemoveSupported and numaSupported are nullable Boolean, while deprecated and plugAndPlay
   // are primitive and always carry true or false. Everything up to supportedDevice goes to the
   // superclass, and the two IDE limits are stored here once super returns.
   public VirtualIDEControllerOption(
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
         IntOption numIDEDisks,
         IntOption numIDECdroms) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, numaSupported, devices, supportedDevice);
      // Java requires the super call to come first, so these assignments follow it. They store the
      // given references as they are, null included, so the caller and this option share the same
      // IntOption objects.
      this.numIDEDisks = numIDEDisks;
      this.numIDECdroms = numIDECdroms;
   }

   /**
    * Number of IDE disks controlled by this controller.
    */
   @versionClass(version1.class)
   public IntOption getNumIDEDisks() {
      // Returns the stored reference itself, so changing the returned object changes this option
      // too.
      return this.numIDEDisks;
   }

   /**
    * Number of IDE disks controlled by this controller.
    */
   @versionClass(version1.class)
   public void setNumIDEDisks(IntOption numIDEDisks) {
      // Replaces the limit with no check; passing null clears it.
      this.numIDEDisks=numIDEDisks;
   }

   /**
    * Number of IDE CD-ROMs controlled by this controller.
    */
   @versionClass(version1.class)
   public IntOption getNumIDECdroms() {
      return this.numIDECdroms;
   }

   /**
    * Number of IDE CD-ROMs controlled by this controller.
    */
   @versionClass(version1.class)
   public void setNumIDECdroms(IntOption numIDECdroms) {
      // Replaces the limit with no check; passing null clears it.
      this.numIDECdroms=numIDECdroms;
   }

   @Override
   public String toString() {
      // 720 is only an initial capacity; the builder grows if the dump is longer.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.vm.device.VirtualIDEControllerOption) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
             objString.append("      ").append(StringUtil.indent(""
                   + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("connectOption = ");
      if (getConnectOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBusSlotOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backingOption = ");
      if (getBackingOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         // Each backing option is printed on its own line through StringUtil.indent with true,
         // with commas after every element but the last. An empty array prints the header and then
         // "   ]" at once.
         for (int i = 0; i < getBackingOption().length; ++i) {
             objString.append("      ").append(StringUtil.indent(""
                   + getBackingOption()[i], true));
             if (i < getBackingOption().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex()).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; ++i) {
             objString.append("      ").append(getLicensingLimit()[i]);
             if (i < getLicensingLimit().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
      objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
      objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
      // numaSupported takes a comma here because devices, supportedDevice and the two IDE limits
      // follow it.
      objString.append("   ").append("numaSupported = ").append(isNumaSupported()).append(",\n");
      objString.append("   ").append("devices = ");
      if (getDevices() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDevices(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("supportedDevice = ");
      if (getSupportedDevice() == null) {
         objString.append("null");
      } else {
         // supportedDevice entries are TypeName values appended as is, one per line, under the
         // fixed label (TYPENAME).
         objString.append("(TYPENAME) [\n");
         for (int i = 0; i < getSupportedDevice().length; ++i) {
             objString.append("      ").append(getSupportedDevice()[i]);
             if (i < getSupportedDevice().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("numIDEDisks = ");
      // The two limits are nested objects: null shows as the word null, and otherwise their own
      // toString passes through StringUtil.indent with false.
      if (getNumIDEDisks() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNumIDEDisks(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("numIDECdroms = ");
      if (getNumIDECdroms() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNumIDECdroms(), false));
      }
      // numIDECdroms is the last field, so the newline and closing brace are appended together
      // with no comma.
      objString.append("\n}");
      return objString.toString();
   }
}
