package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthroughOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Passthrough device option with no fields of its own. Everything comes from
 * VirtualDeviceOptionImpl.
 */
public class VirtualPCIPassthroughOptionImpl extends VirtualPCIPassthroughOption {
   private static final long serialVersionUID = 1L;

   public VirtualPCIPassthroughOptionImpl() {
   }

   /**
    * Unlike the sibling option classes, defaultDisabled is a primitive here and is boxed before
    * the super call. This constructor therefore never passes null for it.
    */
   public VirtualPCIPassthroughOptionImpl(TypeName type, VirtualDeviceOption.ConnectOption connectOption, TypeName backingType, BoolOption autoAssignController, VirtualDeviceOption.BackingOption[] backingOptions, Integer maxUnits, String[] supportedDevices, boolean plugAndPlay, boolean hotRemovable, boolean defaultDisabled) {
      super(type, connectOption, null, backingType, autoAssignController, backingOptions, maxUnits, supportedDevices, plugAndPlay, hotRemovable, defaultDisabled);
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualPCIPassthroughOptionImpl:\n");
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }

   /**
    * Backing option with no fields of its own. It only forwards type and autoAssign to the base.
    */
   public static class DeviceBackingOptionImpl extends VirtualPCIPassthroughOption.DeviceBackingOption {
      private static final long serialVersionUID = 1L;

      public DeviceBackingOptionImpl() {
      }

      public DeviceBackingOptionImpl(TypeName type, BoolOption autoAssign) {
         super(type, autoAssign);
      }

      public String toString() {
         StringBuilder sb = new StringBuilder(0);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualPCIPassthroughOptionImpl.DeviceBackingOptionImpl:\n");
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }
}
