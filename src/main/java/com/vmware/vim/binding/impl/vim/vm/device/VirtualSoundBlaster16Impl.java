/*
 * Describes a VirtualSoundBlaster16 device and adds no state. The constructor forwards all seven
 * device fields to the VirtualSoundBlaster16 parent. toString prints the fully qualified class
 * name, an empty line, and the parent's text after "inherited from".
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSoundBlaster16;

public
class      VirtualSoundBlaster16Impl
extends    VirtualSoundBlaster16
{
   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public
   VirtualSoundBlaster16Impl()
   {
      /*
       * Intentionally left blank.
       */
   }

   /**
    * Normal constructor
    *
    * @param key
    * @param deviceInfo
    * @param backing
    * @param connectable
    * @param slotInfo
    * @param controllerKey
    * @param unitNumber
    */
   public
   VirtualSoundBlaster16Impl(final int key, final Description deviceInfo,
                             final VirtualDevice.BackingInfo backing,
                             final VirtualDevice.ConnectInfo connectable,
                             final VirtualDevice.BusSlotInfo slotInfo,
                             final Integer controllerKey,
                             final Integer unitNumber)
   {
      // controllerKey and unitNumber are Integer and may be null; like the other five values, they
      // pass to the parent unchecked and are not stored here.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey,
            unitNumber);
   }

   @Override
   public
   String toString()
   {
      // Capacity 0 is only an initial hint; the builder grows as needed.
      StringBuilder objString = new StringBuilder(/* capacity */0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                   append("VirtualSoundBlaster16Impl").
                   append(":\n");
         // With no fields of its own, the result is the header line, an empty line and the
         // parent's text.
         objString.append("\ninherited from ").
                   append(super.toString());
      return objString.toString();
   }
}
