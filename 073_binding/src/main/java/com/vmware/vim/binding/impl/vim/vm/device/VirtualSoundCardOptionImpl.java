/*
 * Carries the option data for sound-card devices and their device backings, and adds no state of
 * its own. Both constructors forward every argument, in declaration order, to the matching
 * VirtualDeviceOptionImpl constructor. Both toString methods print the fully qualified class name,
 * an empty line, and the parent's text after "inherited from". The outer class and the static
 * nested DeviceBackingOptionImpl are independent, and neither holds a reference to the other.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSoundCardOption;
import com.vmware.vim.binding.evdatix.TypeName;

public
class      VirtualSoundCardOptionImpl
extends    VirtualDeviceOptionImpl
implements VirtualSoundCardOption
{
   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public
   VirtualSoundCardOptionImpl()
   {
      /*
       * Intentionally left blank.
       */
   }

   /**
    * Normal constructor
    *
    * @param type
    * @param connectOption
    * @param busSlotOption
    * @param controllerType
    * @param autoAssignController
    * @param backingOption
    * @param defaultBackingOptionIndex
    * @param licensingLimit
    * @param deprecated
    * @param plugAndPlay
    * @param hotRemoveSupported
    */
   public
   VirtualSoundCardOptionImpl(final TypeName type,
                              final VirtualDeviceOption.ConnectOption connectOption,
                              final VirtualDeviceOption.BusSlotOption busSlotOption,
                              final TypeName controllerType,
                              final BoolOption autoAssignController,
                              final VirtualDeviceOption.BackingOption[] backingOption,
                              final Integer defaultBackingOptionIndex,
                              final String[] licensingLimit,
                              final boolean deprecated,
                              final boolean plugAndPlay,
                              final Boolean hotRemoveSupported)
   {
      // All eleven values go to the parent in the order they are declared. deprecated and
      // plugAndPlay are primitive and can't be null. The arrays, defaultBackingOptionIndex and
      // hotRemoveSupported are references and are handed over as given, with no checks here.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated,
            plugAndPlay, hotRemoveSupported);
   }

   /**
    * Inner class implementing {@code VirtualSoundCardOption.DeviceBackingOption}.
    */
   public static
   class      DeviceBackingOptionImpl
   extends    VirtualDeviceOptionImpl.DeviceBackingOptionImpl
   implements VirtualSoundCardOption.DeviceBackingOption
   {
      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public
      DeviceBackingOptionImpl()
      {
         /*
          * Intentionally left blank.
          */
      }

      /**
       * Normal constructor
       *
       * @param type
       * @param autoDetectAvailable
       */
      public
      DeviceBackingOptionImpl(final TypeName type,
                              final BoolOption autoDetectAvailable)
      {
         // type and autoDetectAvailable are kept only by the parent; this constructor does no
         // checking of its own.
         super(type, autoDetectAvailable);
      }

      @Override
      public
      String toString()
      {
         // No own fields are printed, so a capacity of 0 just lets the builder grow on the first
         // append.
         StringBuilder objString = new StringBuilder(/* capacity */0);
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                      append("VirtualSoundCardOptionImpl.DeviceBackingOptionImpl").
                      append(":\n");
            // The text ends with the parent's toString, so the parent's fields appear below this
            // class's header line.
            objString.append("\ninherited from ").
                      append(super.toString());
         return objString.toString();
      }
   }

   @Override
   public
   String toString()
   {
      // Same layout as the nested class: fully qualified name and colon, an empty line, then the
      // inherited text.
      StringBuilder objString = new StringBuilder(/* capacity */0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                   append("VirtualSoundCardOptionImpl").
                   append(":\n");
         // The marker begins with a newline, so the parent's output always starts on its own line.
         objString.append("\ninherited from ").
                   append(super.toString());
      return objString.toString();
   }
}
