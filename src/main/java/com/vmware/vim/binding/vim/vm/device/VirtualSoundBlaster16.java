/*
 * Defines a virtual Sound Blaster 16 sound card that adds no fields of its own, so all of its
 * state is kept by VirtualSoundCard and the classes above it. Its constructors either leave every
 * field at its default or hand the seven device values up unchanged.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Soundblaster 16 card.
 * 
 */
@versionClass(version2.class)
@wsdlName("VirtualSoundBlaster16")
@data
public class VirtualSoundBlaster16 extends VirtualSoundCard
{
  private static final long serialVersionUID = 1L;

  public VirtualSoundBlaster16()
  {
  }

  /**
   * Passes the arguments to the superclass in the same order, with no checks here.
   */
  public VirtualSoundBlaster16(
      int key,
      Description deviceInfo,
      BackingInfo backing,
      ConnectInfo connectable,
      BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber)
  {
    super(
        key,
        deviceInfo,
        backing,
        connectable,
        slotInfo,
        controllerKey,
        unitNumber);
  }
  
  /**
   * Print the properties and values of this object
   */
  @Override
  public String toString()
  {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSoundBlaster16");
      objString.append(":\n");
      // With no own fields, the output is the type name, ":\n", an empty line, then "inherited
      // from " and the superclass text.
      objString.append("\ninherited from ").
                append(super.toString());
      return objString.toString();
  }
}
