package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIPassthroughOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Adds no state of its own. Every value lives in VirtualDeviceOptionImpl, so this type only
 * carries the SCSI passthrough interface.
 */
public class VirtualSCSIPassthroughOptionImpl extends VirtualSCSIPassthroughOption {

   /**
    * Fixed at 1 so that serialized instances stay readable. Changing it makes forms serialized
    * earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public VirtualSCSIPassthroughOptionImpl() {
   }

   public VirtualSCSIPassthroughOptionImpl(TypeName type, VirtualDeviceOption.ConnectOption connectOption, TypeName controllerType,
                                           BoolOption hotRemoveOption, VirtualDeviceOption.BackingOption[] backingOptions, Integer unitNumber,
                                           String[] supportedDevices, boolean autoAssignController, boolean hotAddRemove,
                                           Boolean defaultEnabled) {
      // Arguments are forwarded in the superclass order. Swapping the adjacent booleans
      // autoAssignController and hotAddRemove would still compile.
      super(type, connectOption, null, controllerType, hotRemoveOption, backingOptions, unitNumber, supportedDevices, autoAssignController, hotAddRemove, defaultEnabled);
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSCSIPassthroughOptionImpl");
      result.append(":\n");

      // The header ends with ":\n" and this starts with "\n", which leaves a blank line before the
      // inherited part.
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

   public static class DeviceBackingOptionImpl extends VirtualSCSIPassthroughOption.DeviceBackingOption {

      private static final long serialVersionUID = 1L;

      public DeviceBackingOptionImpl() {
      }

      public DeviceBackingOptionImpl(TypeName type, BoolOption autoDetectOption) {
         super(type, autoDetectOption);
      }

      @Override
      public String toString() {
         StringBuilder result = new StringBuilder(0);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSCSIPassthroughOptionImpl.DeviceBackingOptionImpl");
         result.append(":\n");

         result.append("\ninherited from ");
         result.append(super.toString());

         return result.toString();
      }
   }
}
