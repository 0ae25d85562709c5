/*
 * Provides a concrete USB device option class and three nested backing option classes, one each
 * for USB, remote host and remote client backings. None of them adds fields: the outer constructor
 * forwards eleven arguments to its supertype, each nested constructor forwards a type name and a
 * BoolOption, and the no-argument constructors leave everything to the supertypes. Each toString
 * writes its own fully qualified name, with the outer class name in front for the nested ones, and
 * then the supertype's text after an empty line.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualUSBOption;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualUSBOptionImpl extends VirtualUSBOption {

   private static final long serialVersionUID = 1L;

   public VirtualUSBOptionImpl() {
   }

   public VirtualUSBOptionImpl(final TypeName type,
                               final VirtualDeviceOption.ConnectOption connectOption,
                               final VirtualDeviceOption.BusSlotOption busSlotOption,
                               final TypeName controllerType,
                               final BoolOption autoAssignController,
                               final VirtualDeviceOption.BackingOption[] backingOption,
                               final Integer defaultBackingOptionIndex,
                               final String[] licensingLimit,
                               final boolean deprecated,
                               final boolean plugAndPlay,
                               final Boolean hotRemoveSupported) {
      // The eleven arguments go to the supertype in declaration order; hotRemoveSupported stays
      // boxed on the way through.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);
   }


   /**
    * Static nested class, so it is created without an enclosing VirtualUSBOptionImpl instance.
    */
   public static class USBBackingOptionImpl extends USBBackingOption {

      private static final long serialVersionUID = 1L;

      public USBBackingOptionImpl() {
      }

      public USBBackingOptionImpl(TypeName type,
                                  BoolOption autoDetectAvailable) {
         // Both values go to the supertype unchanged, null included.
         super(type, autoDetectAvailable);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         // The literal puts a dot between the outer and nested class names, whereas Class.getName
         // would show a "$" there.
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualUSBOptionImpl.USBBackingOptionImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Same shape as USBBackingOptionImpl; only the supertype and the printed name differ.
    */
   public static class RemoteHostBackingOptionImpl extends RemoteHostBackingOption {

      private static final long serialVersionUID = 1L;

      public RemoteHostBackingOptionImpl() {
      }

      public RemoteHostBackingOptionImpl(TypeName type,
                                         BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }


      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualUSBOptionImpl.RemoteHostBackingOptionImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Third backing variant, built the same way as the other two; it shares no state with them.
    */
   public static class RemoteClientBackingOptionImpl extends RemoteClientBackingOption {

      private static final long serialVersionUID = 1L;

      public RemoteClientBackingOptionImpl() {
      }

      public RemoteClientBackingOptionImpl(TypeName type,
                                           BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }


      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualUSBOptionImpl.RemoteClientBackingOptionImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The outer class text is built on its own; the nested classes' toString output is not part of
    * it.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualUSBOptionImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
