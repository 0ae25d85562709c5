/*
 * Holds the option data for that sound card model and is tagged with the WSDL name and version
 * class shown. It declares no fields of its own. The constructor passes all eleven values to
 * VirtualSoundCardOption, and toString puts this class's name before the parent's text.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VirtualEnsoniq1371Option data object captures option data of VirtualEnsoniq1371,
 * a virtual sound card device.
 */
@wsdlName("VirtualEnsoniq1371Option")
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@data
public class VirtualEnsoniq1371Option
      extends com.vmware.vim.binding.vim.vm.device.VirtualSoundCardOption {
   private static final long serialVersionUID = 1L;

   public VirtualEnsoniq1371Option() {}

   /**
    * deprecated and plugAndPlay are primitive booleans, so callers must always give them.
    * hotRemoveSupported and defaultBackingOptionIndex are boxed and may be passed as null.
    */
   public VirtualEnsoniq1371Option(
     TypeName type
   ,   ConnectOption connectOption
   ,   BusSlotOption busSlotOption
   ,   TypeName controllerType
   ,   BoolOption autoAssignController
   ,   BackingOption[] backingOption
   ,   Integer defaultBackingOptionIndex
   ,   String[] licensingLimit
   ,   boolean deprecated
   ,   boolean plugAndPlay
   ,   Boolean hotRemoveSupported
) {
      // The arguments keep the parent's parameter order exactly. Since several neighbouring ones
      // share a type, such as the two TypeName values, swapping them would still compile but would
      // store the wrong values.
      super(type
         , connectOption
         , busSlotOption
         , controllerType
         , autoAssignController
         , backingOption
         , defaultBackingOptionIndex
         , licensingLimit
         , deprecated
         , plugAndPlay
         , hotRemoveSupported
         );
   }

   public String  toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualEnsoniq1371Option:\n");
      // As with the device class, the output is the class-name line, a blank line, and "inherited
      // from " followed by the parent's text, with no separator after the prefix.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
