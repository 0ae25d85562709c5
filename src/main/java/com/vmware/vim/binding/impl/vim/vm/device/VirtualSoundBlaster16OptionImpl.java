/*
 * Carries the option data for VirtualSoundBlaster16 devices and adds no state. The constructor
 * forwards all eleven option arguments, in declaration order, to the VirtualSoundBlaster16Option
 * parent. toString prints only the fully qualified class name, then the parent's text after an
 * "inherited from" marker.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSoundBlaster16Option;
import com.vmware.vim.binding.evdatix.TypeName;

public
class      VirtualSoundBlaster16OptionImpl
extends    VirtualSoundBlaster16Option
{
   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public
   VirtualSoundBlaster16OptionImpl()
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
   VirtualSoundBlaster16OptionImpl(final TypeName type,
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
      // deprecated and plugAndPlay are primitive and can't be null. The two arrays,
      // defaultBackingOptionIndex and hotRemoveSupported are references passed on as given, with
      // no checks or copies made in this constructor.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated,
            plugAndPlay, hotRemoveSupported);
   }

   @Override
   public
   String toString()
   {
      // Capacity 0 is only an initial hint, since the header and inherited text are appended as
      // they come.
      StringBuilder objString = new StringBuilder(/* capacity */0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                   append("VirtualSoundBlaster16OptionImpl").
                   append(":\n");
         // The marker begins with a newline after the header's own, which leaves one empty line
         // before the parent's text, e.g. "…VirtualSoundBlaster16OptionImpl:", an empty line, then
         // "inherited from " and super.toString().
         objString.append("\ninherited from ").
                   append(super.toString());
      return objString.toString();
   }
}
