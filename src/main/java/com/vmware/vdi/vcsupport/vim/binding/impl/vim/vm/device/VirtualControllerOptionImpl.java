package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.evdatix.TypeName;

@SuppressWarnings("all")
public class VirtualControllerOptionImpl extends VirtualControllerOption {
   private static final long serialVersionUID = 1L;
   /**
    * Null unless supplied. toString shows it only as a class name and hash, never its values.
    */
   private IntOption devices;
   /**
    * Kept by reference. The constructor and setter store the caller's array, and the getter hands
    * the same array back.
    */
   private TypeName[] supportedDevice;

   public VirtualControllerOptionImpl() {
   }
   
   public VirtualControllerOptionImpl(TypeName type,
                                      ConnectOption connectOption,
                                      TypeName controllerType,
                                      BoolOption autoAssignController,
                                      BackingOption[] backingOption,
                                      Integer defaultBackingOptionIndex,
                                      String[] licensingLimit,
                                      boolean hotRemoveSupported,
                                      boolean indepDiskSupported,
                                      Boolean plugAndPlay,
                                      IntOption devices,
                                      TypeName[] supportedDevice) {
      // The ten leading arguments go to the superclass in its order. devices and supportedDevice
      // are the only state this class adds.
      super(type, connectOption, null, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, hotRemoveSupported, indepDiskSupported, plugAndPlay, null, devices, supportedDevice);
      this.devices = devices;
      this.supportedDevice = supportedDevice;
   }

   /**
    * get method for property devices 
    */
   public IntOption getDevices() {
      return this.devices;
   }
      
   /**
    * set method for property devices
    */
   public void setDevices(IntOption value) {
      this.devices = value;
   }

   /**
    * get method for property supportedDevice 
    */
   public TypeName[] getSupportedDevice() {
      return this.supportedDevice;
   }
      
   /**
    * set method for property supportedDevice
    */
   public void setSupportedDevice(TypeName[] value) {
      this.supportedDevice = value;
   }

	   /**
    * Converts the object is a readable string representation.
    */
   public String toString() {
      StringBuilder strBuilder = new StringBuilder(80);
      strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualControllerOptionImpl");
      strBuilder.append(":\n");
      strBuilder.append("devices = ");
      if(devices == null)
         strBuilder.append("null");
      else {
         strBuilder.append(devices.getClass().getName());
         strBuilder.append("@");
         strBuilder.append(Integer.toHexString(devices.hashCode()));
      }
      strBuilder.append(",\n");
      strBuilder.append("supportedDevice = ");
      // Prints the array's type and identity hash, not the listed type names. A null array prints
      // "null".
      strBuilder.append(supportedDevice);
      strBuilder.append("\ninherited from ");
      strBuilder.append(super.toString());
      return strBuilder.toString();
   }
}
