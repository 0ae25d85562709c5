/*
 * Describes a sound-card device and its device-backing variant, and neither adds any state of its
 * own. Each constructor passes every argument straight to the matching VirtualDeviceImpl
 * constructor. Each toString prints a header with the fully qualified class name, then the
 * parent's text after an "inherited from" marker. The nested DeviceBackingInfoImpl is static, so
 * it is built and printed without any outer VirtualSoundCardImpl instance.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSoundCard;

public
class      VirtualSoundCardImpl
extends    VirtualDeviceImpl
implements VirtualSoundCard
{
   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public
   VirtualSoundCardImpl()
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
   VirtualSoundCardImpl(final int key, final Description deviceInfo,
                        final VirtualDevice.BackingInfo backing,
                        final VirtualDevice.ConnectInfo connectable,
                        final VirtualDevice.BusSlotInfo slotInfo,
                        final Integer controllerKey,
                        final Integer unitNumber)
   {
      // All seven values go to the parent unchanged and unchecked, including controllerKey and
      // unitNumber, which are Integer and so may be null; this class stores none of them.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey,
            unitNumber);
   }

   /**
    * Inner class implementing {@code VirtualSoundCard.DeviceBackingInfo}.
    */
   public static
   class      DeviceBackingInfoImpl
   extends    VirtualDeviceImpl.DeviceBackingInfoImpl
   implements VirtualSoundCard.DeviceBackingInfo
   {
      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public
      DeviceBackingInfoImpl()
      {
         /*
          * Intentionally left blank.
          */
      }

      /**
       * Normal constructor
       *
       * @param deviceName
       * @param useAutoDetect
       */
      public
      DeviceBackingInfoImpl(final String deviceName,
                            final Boolean useAutoDetect)
      {
         // deviceName and useAutoDetect are kept only by the parent; a null useAutoDetect is
         // passed on as is.
         super(deviceName, useAutoDetect);
      }

      @Override
      public
      String toString()
      {
         // Capacity 0 is only an initial sizing hint; the builder grows as text is appended, so
         // the result is the same for any capacity.
         StringBuilder objString = new StringBuilder(/* capacity */0);
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                      append("VirtualSoundCardImpl.DeviceBackingInfoImpl").
                      append(":\n");
            // With no own fields, the header ending in ":\n" is followed directly by "\ninherited
            // from ", which leaves one empty line between the class name and the parent's text.
            objString.append("\ninherited from ").
                      append(super.toString());
         return objString.toString();
      }
   }

   @Override
   public
   String toString()
   {
      StringBuilder objString = new StringBuilder(/* capacity */0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                   append("VirtualSoundCardImpl").
                   append(":\n");
         // The parent's description comes after the marker, so the first line names this subclass
         // while every detail shown comes from the parent's toString.
         objString.append("\ninherited from ").
                   append(super.toString());
      return objString.toString();
   }
}
