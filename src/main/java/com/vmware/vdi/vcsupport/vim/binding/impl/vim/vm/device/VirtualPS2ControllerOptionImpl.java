package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualPS2ControllerOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Option bean for a PS/2 controller. It adds keyboard and pointing-device counts to the generic
 * controller options, and either count may be null.
 */
public class VirtualPS2ControllerOptionImpl extends VirtualPS2ControllerOption {
   private static final long serialVersionUID = 1L;
   private IntOption numKeyboards;
   private IntOption numPointingDevices;

   public VirtualPS2ControllerOptionImpl() {
   }

   /**
    * The first twelve arguments go to VirtualControllerOptionImpl in order. The two counts are
    * stored as given, with no null check and no copy.
    */
   public VirtualPS2ControllerOptionImpl(TypeName type, VirtualDeviceOption.ConnectOption connectOption, TypeName backingType, BoolOption autoAssignController, VirtualDeviceOption.BackingOption[] backingOptions, Integer maxUnits, String[] supportedDevices, boolean plugAndPlay, boolean hotRemovable, Boolean defaultDisabled, IntOption numControllers, TypeName[] supportedControllerTypes, IntOption numKeyboards, IntOption numPointingDevices) {
      super(type, connectOption, null, backingType, autoAssignController, backingOptions, maxUnits, supportedDevices, plugAndPlay, hotRemovable, defaultDisabled, numControllers, supportedControllerTypes, numKeyboards, numPointingDevices);
      this.numKeyboards = numKeyboards;
      this.numPointingDevices = numPointingDevices;
   }

   public IntOption getNumKeyboards() {
      return this.numKeyboards;
   }

   public void setNumKeyboards(IntOption numKeyboards) {
      this.numKeyboards = numKeyboards;
   }

   public IntOption getNumPointingDevices() {
      return this.numPointingDevices;
   }

   public void setNumPointingDevices(IntOption numPointingDevices) {
      this.numPointingDevices = numPointingDevices;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualPS2ControllerOptionImpl:\n");
      sb.append("numKeyboards = ");
      // A null count prints as "null" instead of throwing.
      if (this.numKeyboards == null) {
         sb.append("null");
      } else {
         // Prints the class name and the hex hash code, not the IntOption's limits.
         sb.append(this.numKeyboards.getClass().getName()).append("@").append(Integer.toHexString(this.numKeyboards.hashCode()));
      }

      // The comma separates the two fields. The second field gets none before the inherited block.
      sb.append(",\n");
      sb.append("numPointingDevices = ");
      if (this.numPointingDevices == null) {
         sb.append("null");
      } else {
         sb.append(this.numPointingDevices.getClass().getName()).append("@").append(Integer.toHexString(this.numPointingDevices.hashCode()));
      }

      // This class's fields print first, then the superclass dump.
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
