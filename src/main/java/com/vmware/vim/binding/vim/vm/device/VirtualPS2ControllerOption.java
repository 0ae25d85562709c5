package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>VirtualPS2ControllerOption</code> data object type indicates
 * configuration options available for a PS/2 virtual controller
 * device,
 * <code>VirtualPS2Controller</code>, which provides keyboard and mouse
 * support
 */
@versionClass(version2.class)
@wsdlName("VirtualPS2ControllerOption")
@data
@propertyOrder({ "numKeyboards" , "numPointingDevices" })
public class VirtualPS2ControllerOption extends VirtualControllerOption {
   /**
    * Create a new instance of <code>VirtualPS2ControllerOption</code>.
    * */
   public VirtualPS2ControllerOption() {
   }

   // Takes only the fields that VirtualControllerOption holds: the form the Impl subclasses pass on.
   public VirtualPS2ControllerOption(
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

   /**
    * Create a new instance of <code>VirtualPS2ControllerOption</code> by member values.
    * @param type
    * @param connectOption
    * @param busSlotOption
    * @param controllerType
    * @param autoAssignController
    * @param backingOption
    * @param defaultBackingOptionIndex
    * @param licensingLimit
    * @param deprecated
    * @param plugAndPlay
    * @param hotRemoveSupported
    * @param devices
    * @param supportedDevice
    * @param numKeyboards
    * @param numPointingDevices
    * */
   public VirtualPS2ControllerOption(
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
      IntOption numKeyboards,
      IntOption numPointingDevices) {
      // The thirteen parent values must keep VirtualControllerOption's order. The two counts after
      // them are the fields named in this class's propertyOrder.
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
         supportedDevice);
      // Both references are stored as given and may be null, which toString prints as "null".
      this.numKeyboards = numKeyboards;
      this.numPointingDevices = numPointingDevices;
   }

   // Kept at 1 for compatibility with earlier serialized forms.
   private static final long serialVersionUID = 1L;

   /**
    * The number of keyboards
    * <code>VirtualPS2Controller</code> supports.
    */
   public IntOption numKeyboards;

   /**
    * The number of keyboards
    * <code>VirtualPS2Controller</code> supports.
    */
   @versionClass(version2.class)
   public IntOption getNumKeyboards() {
      return this.numKeyboards;
   }

   /**
    * The number of keyboards
    * <code>VirtualPS2Controller</code> supports.
    */
   @versionClass(version2.class)
   public void setNumKeyboards(IntOption numKeyboards) {
      this.numKeyboards = numKeyboards;
   }

   /**
    * The number of pointing devices (mice)
    * <code>VirtualPS2Controller</code> supports.
    */
   public IntOption numPointingDevices;

   /**
    * The number of pointing devices (mice)
    * <code>VirtualPS2Controller</code> supports.
    */
   @versionClass(version2.class)
   public IntOption getNumPointingDevices() {
      return this.numPointingDevices;
   }

   /**
    * The number of pointing devices (mice)
    * <code>VirtualPS2Controller</code> supports.
    */
   @versionClass(version2.class)
   public void setNumPointingDevices(IntOption numPointingDevices) {
      this.numPointingDevices = numPointingDevices;
   }


   @Override
   public String toString() {
      // 80 is only an initial capacity, and the builder grows past it.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualPS2ControllerOption");
      objString.append(":\n");
      objString.append("numKeyboards = ");
      // The option is not expanded. A non-null IntOption prints as its class name, "@" and the hex
      // of its hashCode, e.g. hash 255 gives "@ff", so its contents never appear here.
      if (this.numKeyboards == null) {
         objString.append("null");
      } else {
         objString.append(this.numKeyboards.getClass().getName());
         objString.append("@");
         // Integer.toHexString treats the hash as unsigned, so a hash of -1 prints as "ffffffff".
         objString.append(Integer.toHexString(this.numKeyboards.hashCode()));
      }
      objString.append(",\n");
      objString.append("numPointingDevices = ");
      // Same null check as for numKeyboards. Without it, getClass() would throw
      // NullPointerException.
      if (this.numPointingDevices == null) {
         objString.append("null");
      } else {
         objString.append(this.numPointingDevices.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.numPointingDevices.hashCode()));
      }
      // Own fields come first, then the parent's rendering.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
