package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSoundCardOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Sound card option descriptor with no fields of its own. All values are held by
 * VirtualDeviceOptionImpl.
 */
public class VirtualSoundCardOptionImpl extends VirtualSoundCardOption {

   private static final long                                    serialVersionUID = 1L;

   /**
    * Backing option with no state of its own. The two-argument constructor only forwards to the
    * parent backing option.
    */
   public static class DeviceBackingOptionImpl extends VirtualSoundCardOption.DeviceBackingOption {

      private static final long                                 serialVersionUID = 1L;

      public DeviceBackingOptionImpl() {
      }

      public DeviceBackingOptionImpl(TypeName type, BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      /**
      * {@inheritDoc}
      */
      public String toString() {
         // A capacity of 0 is fine because StringBuilder grows as text is appended. The parent's
         // text follows "inherited from".
         StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSoundCardOptionImpl.DeviceBackingOptionImpl");
         buf.append(":\n");
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }

   public VirtualSoundCardOptionImpl() {
   }

   public VirtualSoundCardOptionImpl(TypeName deviceType,
            VirtualDeviceOption.ConnectOption connectOption, TypeName type,
            BoolOption autoDetectAvailable, BackingOption[] deviceBackingOption,
            Integer controllerType, String[] unitNumber, boolean hotRemoveSupported,
            boolean hotAddSupported, Boolean deprecated) {
      // Arguments go up in the parent's order. hotRemoveSupported and hotAddSupported are both
      // boolean, so swapping them still compiles but inverts their meaning.
      super(deviceType, connectOption, null, type, autoDetectAvailable, deviceBackingOption, controllerType, unitNumber, hotRemoveSupported, hotAddSupported, deprecated, null);
   }

   /**
   * {@inheritDoc}
   */
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSoundCardOptionImpl");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
