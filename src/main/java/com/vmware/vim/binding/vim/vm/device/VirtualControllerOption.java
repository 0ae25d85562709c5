package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualControllerOption data object represents the range of values that
 * are used to configure a virtual controller device.
 */
@versionClass(version1.class)
@wsdlName("VirtualControllerOption")
@data
@propertyOrder({
   "devices",
   "supportedDevice",
})
public class VirtualControllerOption extends VirtualDeviceOption {

   // Fixed at 1; changing it stops previously serialized instances of this class from
   // deserializing.
   private static final long serialVersionUID = 1L;

   public IntOption devices;
   /**
    * Identifies virtual devices which can be connected to this controller.
    */
   public TypeName[] supportedDevice;

   public VirtualControllerOption() {
   }

   // Takes only the fields that VirtualDeviceOption holds: the form the Impl subclasses pass on.
   public VirtualControllerOption(
         final TypeName type,
         final VirtualDeviceOption.ConnectOption connectOption,
         final VirtualDeviceOption.BusSlotOption busSlotOption,
         final TypeName controllerType,
         final BoolOption autoAssignController,
         final VirtualDeviceOption.BackingOption[] backingOption,
         final Integer defaultBackingOptionIndex,
         final String[] licensingLimit,
         final boolean deprecated,
         final boolean plugAndPlay,
         final Boolean hotRemoveSupported) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController,
         backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
         hotRemoveSupported);
   }

   // deprecated and plugAndPlay come in as primitives and cannot be null; hotRemoveSupported and
   // numaSupported come in as Boolean and may be null.
   public VirtualControllerOption(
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
         final Boolean numaSupported,
         final IntOption devices,
         final TypeName[] supportedDevice) {
      // Arguments go to the superclass by position. Several neighbours share a type (type and
      // controllerType, deprecated and plugAndPlay, hotRemoveSupported and numaSupported), so
      // swapping two of them still compiles but fills the wrong property.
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
         numaSupported);
      this.devices = devices;
      // The caller's array is kept, not copied, so later writes to it also change this option.
      this.supportedDevice = supportedDevice;
   }

   // devices carries no @optional on its accessors, unlike supportedDevice.
   @versionClass(version1.class)
   public IntOption getDevices() {
      return this.devices;
   }

   @versionClass(version1.class)
   public void setDevices(final IntOption devices) {
      this.devices = devices;
   }

   /**
    * Identifies virtual devices which can be connected to this controller.
    */
   @list
   @optional
   @versionClass(version1.class)
   public TypeName[] getSupportedDevice() {
      return this.supportedDevice;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setSupportedDevice(final TypeName[] supportedDevice) {
      // Stored as passed; null and an empty array stay distinct and print differently in toString.
      this.supportedDevice = supportedDevice;
   }

   /**
    * Get string representation of this object.
    */
   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows when the text is longer.
      final StringBuilder objString = new StringBuilder(640);
      // Properties are written in superclass order, then devices and supportedDevice, matching
      // @propertyOrder; keep both lists in the same order when adding a property.
      objString.append("(vim.vm.device.VirtualControllerOption) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line with a comma after all but the last, so two elements
         // give "a," then "b". An empty array prints the header and the closing bracket with
         // nothing between, while null prints "null".
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ").append(this.getType()).append(",\n");
      objString.append("   ").append("connectOption = ");
      if (this.getConnectOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getBusSlotOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerType = ").append(this.getControllerType()).append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (this.getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backingOption = ");
      if (this.getBackingOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < this.getBackingOption().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getBackingOption()[i], true));
            if (i < this.getBackingOption().length - 1) {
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
         // Licensing limits are plain strings and are appended as they are, without indentation.
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < this.getLicensingLimit().length; i++) {
            objString.append("      ").append(this.getLicensingLimit()[i]);
            if (i < this.getLicensingLimit().length - 1) {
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
      objString.append("   ").append("numaSupported = ").append(this.isNumaSupported()).append(",\n");
      objString.append("   ").append("devices = ");
      if (this.getDevices() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDevices(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("supportedDevice = ");
      if (this.getSupportedDevice() == null) {
         objString.append("null");
      } else {
         // Type names are appended directly, one per line, in the same comma layout as the other
         // arrays.
         objString.append("(TYPENAME) [\n");
         for (int i = 0; i < this.getSupportedDevice().length; i++) {
            objString.append("      ").append(this.getSupportedDevice()[i]);
            if (i < this.getSupportedDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property takes no comma, and the closing brace goes on its own line.
      objString.append("\n}");

      return objString.toString();
   }

   // The form in which subclasses call this constructor.
   public VirtualControllerOption(TypeName type, ConnectOption connectOption, BusSlotOption busSlotOption, TypeName controllerType, BoolOption autoAssignController, BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit, boolean deprecated, boolean plugAndPlay, Boolean hotRemoveSupported, IntOption devices, TypeName[] supportedDevice) {
      this(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, null, devices, supportedDevice);
   }

   // The form in which subclasses call this constructor.
   public VirtualControllerOption(TypeName type, ConnectOption connectOption, BusSlotOption busSlotOption, TypeName controllerType, BoolOption autoAssignController, BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit, boolean deprecated, boolean plugAndPlay, boolean hotRemoveSupported, IntOption devices, TypeName[] supportedDevice) {
      this(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, null, devices, supportedDevice);
   }
}
