package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVMIROMOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * VirtualVMIROMOption
 *
 */
@SuppressWarnings("all")
public class VirtualVMIROMOptionImpl extends VirtualVMIROMOption {

   /**
    * This type adds no state of its own, so the fixed serialVersionUID covers only what the
    * superclass holds.
    */
   private static final long serialVersionUID = 1L;

   public VirtualVMIROMOptionImpl() {
   }

   /**
    * All ten arguments pass unchanged and in the same order to VirtualDeviceOptionImpl.
    */
   public VirtualVMIROMOptionImpl(TypeName type,
                                  VirtualDeviceOption.ConnectOption connectOption,
                                  TypeName subDeviceTypeName,
                                  BoolOption autoAssignController,
                                  VirtualDeviceOption.BackingOption[] backingOptions,
                                  Integer defaultBackingOptionIndex,
                                  String[] licensingLimit,
                                  boolean hotRemoveSupported,
                                  boolean deprecated,
                                  Boolean plugAndPlay) {
      super(type, connectOption, null, subDeviceTypeName, autoAssignController, backingOptions, defaultBackingOptionIndex, licensingLimit, hotRemoveSupported, deprecated, plugAndPlay, null);
   }

   /**
    * The output is the class name, a blank line, then the superclass text, since there are no
    * fields of its own to list.
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append(com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualVMIROMOptionImpl.class.getName()).append(":\n");
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
