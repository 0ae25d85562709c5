package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualFloppyOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Adds no fields of its own. Every value lives in VirtualDeviceOptionImpl; this class only fixes
 * the concrete type and the name printed by toString.
 */
@SuppressWarnings("serial")
public
class VirtualFloppyOptionImpl extends VirtualFloppyOption {
/**
 * Kept at 1L explicitly. Changing it makes earlier serialized instances fail to deserialize.
 */
private static final long serialVersionUID = 1L;

public VirtualFloppyOptionImpl() {}

   public VirtualFloppyOptionImpl(
      TypeName                     deviceType,
      VirtualDeviceOption.ConnectOption connectOption,
      TypeName                     controllerType,
      BoolOption                   hotRemoveOption,
      VirtualDeviceOption.BackingOption[] backingOption,
      Integer                      defaultBackingOptionIndex,
      String[]                     licensingLimit,
      boolean                      hotAddOption,
      boolean                      optionDefault,
      Boolean                      removable
   ) {
      // Arguments go to the parent in its declared order. deviceType and controllerType share a
      // type, as do hotAddOption and optionDefault, so swapping either pair still compiles.
      super(deviceType, connectOption, null, controllerType, hotRemoveOption, backingOption, defaultBackingOptionIndex, licensingLimit, hotAddOption, optionDefault, removable, null);
   }

   @Override
   public String toString() {
      // Zero is only the starting capacity; the builder grows as text is appended.
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualFloppyOptionImpl");
      str.append(":\n");

      // The parent's text follows this marker, so the output lists class names from most derived
      // to base.
      str.append("\ninherited from ");
      str.append(super.toString());

      return str.toString();
   }

   /**
    * Static, so instances hold no reference to an enclosing VirtualFloppyOptionImpl.
    */
   public static
   class RemoteDeviceBackingOptionImpl extends VirtualFloppyOption.RemoteDeviceBackingOption {
   private static final long serialVersionUID = 1L;

   public RemoteDeviceBackingOptionImpl() {}

      public RemoteDeviceBackingOptionImpl(
         TypeName   host,
         BoolOption autoDetect
      ) {
         super(host, autoDetect);
      }

      @Override
      public String toString() {
         StringBuilder str = new StringBuilder(0);
         str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualFloppyOptionImpl.RemoteDeviceBackingOptionImpl");
         str.append(":\n");

         str.append("\ninherited from ");
         str.append(super.toString());

         return str.toString();
      }

   }

   public static
   class DeviceBackingOptionImpl extends VirtualFloppyOption.DeviceBackingOption {
   private static final long serialVersionUID = 1L;

   public DeviceBackingOptionImpl() {}

      public DeviceBackingOptionImpl(
         TypeName   deviceName,
         BoolOption autoDetect
      ) {
         super(deviceName, autoDetect);
      }

      @Override
      public String toString() {
         StringBuilder str = new StringBuilder(0);
         str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualFloppyOptionImpl.DeviceBackingOptionImpl");
         str.append(":\n");

         str.append("\ninherited from ");
         str.append(super.toString());

         return str.toString();
      }

   }

   /**
    * Builds on the file backing option rather than a device backing, so it carries fileName and
    * compressionOption instead of a device name.
    */
   public static
   class ImageBackingOptionImpl extends VirtualFloppyOption.ImageBackingOption {
   private static final long serialVersionUID = 1L;

   public ImageBackingOptionImpl() {}

      public ImageBackingOptionImpl(
         TypeName     fileName,
         ChoiceOption compressionOption
      ) {
         super(fileName, compressionOption);
      }

      @Override
      public String toString() {
         StringBuilder str = new StringBuilder(0);
         str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualFloppyOptionImpl.ImageBackingOptionImpl");
         str.append(":\n");

         str.append("\ninherited from ");
         str.append(super.toString());

         return str.toString();
      }

   }
}
