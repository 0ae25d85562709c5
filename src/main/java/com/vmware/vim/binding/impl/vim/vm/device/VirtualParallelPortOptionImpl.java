package com.vmware.vim.binding.impl.vim.vm.device;

/**
 * The option class for VirtualParallelPort
 */
@SuppressWarnings("all")
public class VirtualParallelPortOptionImpl
      extends com.vmware.vim.binding.vim.vm.device.VirtualParallelPortOption {
   /**
    * Fixed serialization identifier. Changing it breaks reading instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   public VirtualParallelPortOptionImpl() {
   }

   /**
    * Arguments go to VirtualDeviceOptionImpl by position. Unlike the passthrough option,
    * hotRemoveSupported here is a Boolean and may be null.
    */
   public VirtualParallelPortOptionImpl(
         com.vmware.vim.binding.evdatix.TypeName type,
         com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.ConnectOption connectOption,
         com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BusSlotOption busSlotOption,
         com.vmware.vim.binding.evdatix.TypeName controllerType,
         com.vmware.vim.binding.vim.option.BoolOption autoAssignController,
         com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BackingOption[] backingOption,
         java.lang.Integer defaultBackingOptionIndex,
         java.lang.String[] licensingLimit,
         boolean deprecated,
         boolean plugAndPlay,
         java.lang.Boolean hotRemoveSupported) {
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
            hotRemoveSupported);
   }

   /**
    * Option data for file backing. fileNameExtensions is a ChoiceOption held by the superclass,
    * and this class adds nothing.
    */
   public static class FileBackingOptionImpl
         extends com.vmware.vim.binding.vim.vm.device.VirtualParallelPortOption.FileBackingOption {
      private static final long serialVersionUID = 1L;

      public FileBackingOptionImpl() {
      }

      public FileBackingOptionImpl(
            com.vmware.vim.binding.evdatix.TypeName type,
            com.vmware.vim.binding.vim.option.ChoiceOption fileNameExtensions) {
         super(
               type,
               fileNameExtensions);
      }

      /**
       * The nested label keeps this output distinct from other FileBackingOptionImpl classes with
       * the same simple name.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualParallelPortOptionImpl.FileBackingOptionImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Option data for host-device backing. Several outer classes declare a nested class with this
    * simple name, so refer to it through VirtualParallelPortOptionImpl.
    */
   public static class DeviceBackingOptionImpl
         extends com.vmware.vim.binding.vim.vm.device.VirtualParallelPortOption.DeviceBackingOption {
      private static final long serialVersionUID = 1L;

      public DeviceBackingOptionImpl() {
      }

      public DeviceBackingOptionImpl(
            com.vmware.vim.binding.evdatix.TypeName type,
            com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable) {
         super(
               type,
               autoDetectAvailable);
      }

      /**
       * The fully qualified literal is what distinguishes this from the other
       * DeviceBackingOptionImpl classes in printed output.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualParallelPortOptionImpl.DeviceBackingOptionImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Output is only this class label followed by the superclass text.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualParallelPortOptionImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
