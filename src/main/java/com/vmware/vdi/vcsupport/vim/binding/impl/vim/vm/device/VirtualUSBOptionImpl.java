package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualUSBOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * USB device option descriptor with no fields of its own. It only nests the three backing-option
 * kinds.
 */
public class VirtualUSBOptionImpl extends VirtualUSBOption {

   private static final long                                   serialVersionUID = 1L;

   /**
    * Local-device backing option. Both arguments go straight to DeviceBackingOptionImpl.
    */
   public static class USBBackingOptionImpl extends USBBackingOption {

      private static final long                                serialVersionUID = 1L;

      public USBBackingOptionImpl() {
      }

      public USBBackingOptionImpl(TypeName vimType, BoolOption autoDetect) {
         super(vimType, autoDetect);
      }

      /**
      * {@inheritDoc}
      */
      public String toString() {
         StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualUSBOptionImpl.USBBackingOptionImpl");
         buf.append(":\n");
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }

   /**
    * Shares its parent with USBBackingOptionImpl, so the two differ only in type and toString
    * text.
    */
   public static class RemoteHostBackingOptionImpl extends RemoteHostBackingOption {

      private static final long                                serialVersionUID = 1L;

      public RemoteHostBackingOptionImpl() {
      }

      public RemoteHostBackingOptionImpl(TypeName vimType, BoolOption autoDetect) {
         super(vimType, autoDetect);

      }

      /**
      * {@inheritDoc}
      */
      public String toString() {
         StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualUSBOptionImpl.RemoteHostBackingOptionImpl");
         buf.append(":\n");
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }

   /**
    * Unlike the other two nested options, this one derives from RemoteDeviceBackingOptionImpl, so
    * code checking for that parent matches only this variant.
    */
   public static class RemoteClientBackingOptionImpl extends RemoteClientBackingOption {

      private static final long                                serialVersionUID = 1L;

      public RemoteClientBackingOptionImpl() {
      }

      public RemoteClientBackingOptionImpl(TypeName vimType, BoolOption autoDetect) {
         super(vimType, autoDetect);
      }

      /**
      * {@inheritDoc}
      */
      public String toString() {
         StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualUSBOptionImpl.RemoteClientBackingOptionImpl");
         buf.append(":\n");
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }

   public VirtualUSBOptionImpl() {
   }

   public VirtualUSBOptionImpl(TypeName deviceType, ConnectOption connectOption,
            TypeName type, BoolOption autoDetectAvailable,
            BackingOption[] deviceBackingOption, Integer controllerType,
            String[] unitNumber, boolean hotRemoveSupported, boolean hotAddSupported,
            Boolean deprecated) {
      // Ten arguments are forwarded unchanged in the parent's order. Nothing is checked or
      // defaulted here.
      super(deviceType, connectOption, null, type, autoDetectAvailable, deviceBackingOption, controllerType, unitNumber, hotRemoveSupported, hotAddSupported, deprecated, null);
   }

   /**
   * {@inheritDoc}
   */
   public String toString() {
      // Output is the class name, then the parent's text after "inherited from".
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualUSBOptionImpl");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
