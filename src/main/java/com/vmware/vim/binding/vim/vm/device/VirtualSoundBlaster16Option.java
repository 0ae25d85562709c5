/*
 * Describes the valid configuration choices for the SB16 sound card, and adds nothing to what
 * VirtualSoundCardOption holds. Its constructors only forward values to the superclass, and
 * toString puts this type's name ahead of the inherited text.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This option data object type contains lists and a range of valid
 * values for configuration of the SB16 sound card device.
 * 
 */
@versionClass(version2.class)
@wsdlName("VirtualSoundBlaster16Option")
@data
public class VirtualSoundBlaster16Option extends VirtualSoundCardOption
{
  /**
   * Changing this value makes instances serialized under the old value fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  public VirtualSoundBlaster16Option()
  {
  }

  /**
   * Forwards all eleven values in order. The deprecated and plugAndPlay flags are primitives and
   * cannot be null, while hotRemoveSupported is a Boolean and may be null.
   */
  public VirtualSoundBlaster16Option(
      TypeName type,
      ConnectOption connectOption,
      BusSlotOption busSlotOption,
      TypeName controllerType,
      BoolOption autoAssignController,
      BackingOption[] backingOption,
      Integer defaultBackingOptionIndex,
      String[] licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      Boolean hotRemoveSupported)
  {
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
   * Print the properties and values of this object
   */
  @Override
  public String toString()
  {
      // Starts at capacity 0 because there are no own fields to print, and the builder grows as
      // text is appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSoundBlaster16Option");
      objString.append(":\n");
      // The ":\n" before this "\n" leaves an empty line between the type name and the inherited
      // part.
      objString.append("\ninherited from ").
                append(super.toString());
      return objString.toString();
  }
}
