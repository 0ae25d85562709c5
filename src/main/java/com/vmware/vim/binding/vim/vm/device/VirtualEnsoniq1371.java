/*
 * Holds the data for one model of virtual sound card and is tagged with the WSDL name and version
 * class shown. It adds no fields of its own, passes every constructor argument to
 * VirtualSoundCard, and builds its text form by putting its own class name before the parent's
 * text.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VirtualEnsoniq1371 represents the Ensoniq AudioPCI ES1371 sound card device.
 *
 * @see com.vmware.vim.binding.vim.vm.device.VirtualDevice
 */
@wsdlName("VirtualEnsoniq1371")
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@data
public class VirtualEnsoniq1371
      extends com.vmware.vim.binding.vim.vm.device.VirtualSoundCard {
   private static final long serialVersionUID = 1L;

   public VirtualEnsoniq1371() {}

   public VirtualEnsoniq1371(
     int key
   ,   com.vmware.vim.binding.vim.Description deviceInfo
   ,   BackingInfo backing
   ,   ConnectInfo connectable
   ,   BusSlotInfo slotInfo
   ,   Integer controllerKey
   ,   Integer unitNumber
) {
      // All seven arguments go to the parent unchanged and in the same order, so this class keeps
      // no copy of them.
      super(key
         , deviceInfo
         , backing
         , connectable
         , slotInfo
         , controllerKey
         , unitNumber
         );
   }

   public String  toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualEnsoniq1371:\n");
      // The result is the class-name line, a blank line, then "inherited from " directly followed
      // by whatever VirtualSoundCard.toString returns.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
