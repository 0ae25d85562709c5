package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Control of supported devices and resources for virtual SIO controllers.
 * 
 */
@versionClass(version2.class)
@wsdlName("VirtualSIOControllerOption")
@data
@propertyOrder({"numFloppyDrives", "numSerialPorts", "numParallelPorts"})
public class VirtualSIOControllerOption extends VirtualControllerOption
{
  // Holds three port-count limits on top of the inherited controller options. Each limit is a
  // nullable IntOption, and nothing in this class checks that a value falls inside its range.
  private static final long serialVersionUID = 1L;
  public IntOption numFloppyDrives;
  public IntOption numSerialPorts;
  public IntOption numParallelPorts;

  // Leaves all three limits null; they are filled later through the public fields or the setters.
  public VirtualSIOControllerOption()
  {
  }

  // Takes only the fields that VirtualControllerOption holds: the form the Impl subclasses pass on.
  public VirtualSIOControllerOption(
        TypeName type,
        VirtualDeviceOption.ConnectOption connectOption,
        VirtualDeviceOption.BusSlotOption busSlotOption,
        TypeName controllerType,
        BoolOption autoAssignController,
        VirtualDeviceOption.BackingOption[] backingOption,
        Integer defaultBackingOptionIndex,
        String[] licensingLimit,
        boolean deprecated,
        boolean plugAndPlay,
        Boolean hotRemoveSupported,
        IntOption devices,
        TypeName[] supportedDevice) {
     super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption,
        defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported,
        devices, supportedDevice);
  }

  /**
   * @param numFloppyDrives set the value of {@link #getNumFloppyDrives}
   * @param numSerialPorts set the value of {@link #getNumSerialPorts}
   * @param numParallelPorts set the value of {@link #getNumParallelPorts}
   */
  public VirtualSIOControllerOption(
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
      Boolean hotRemoveSupported,
      IntOption devices,
      TypeName[] supportedDevice,
      IntOption numFloppyDrives,
      IntOption numSerialPorts,
      IntOption numParallelPorts)
  {
    // Arguments go up in the inherited order. Several share a type, such as type and
    // controllerType or deprecated and plugAndPlay, so a swapped pair compiles without error and
    // corrupts the object.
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
        hotRemoveSupported,
        devices,
        supportedDevice);
    // Only the reference is stored, so a caller that later changes the IntOption also changes this
    // option.
    this.numFloppyDrives = numFloppyDrives;
    this.numSerialPorts = numSerialPorts;
    this.numParallelPorts = numParallelPorts;
  }

  /**
   * Valid range is [x, y]. y varies depending on motherboard layout. 
   * 
   * @return the value of the property
   */
  @versionClass(version2.class)
  public IntOption getNumFloppyDrives()
  {
    return this.numFloppyDrives;
  }

  /**
   * Valid range is [x, y]. y varies depending on motherboard layout. 
   * 
   * @param numFloppyDrives the new value of the property
   */
  @versionClass(version2.class)
  public void setNumFloppyDrives(IntOption numFloppyDrives)
  {
    this.numFloppyDrives = numFloppyDrives;
  }

  /**
   * Valid range is [x, y]. y varies depending on motherboard layout. 
   * 
   * @return the value of the property
   */
  @versionClass(version2.class)
  public IntOption getNumSerialPorts()
  {
    return this.numSerialPorts;
  }

  /**
   * Valid range is [x, y]. y varies depending on motherboard layout. 
   * 
   * @param numSerialPorts the new value of the property
   */
  @versionClass(version2.class)
  public void setNumSerialPorts(IntOption numSerialPorts)
  {
    this.numSerialPorts = numSerialPorts;
  }

  /**
   * Valid range is [x, y]. y varies depending on motherboard layout. 
   * 
   * @return the value of the property
   */
  @versionClass(version2.class)
  public IntOption getNumParallelPorts()
  {
    return this.numParallelPorts;
  }

  /**
   * Valid range is [x, y]. y varies depending on motherboard layout. 
   * 
   * @param numParallelPorts the new value of the property
   */
  @versionClass(version2.class)
  public void setNumParallelPorts(IntOption numParallelPorts)
  {
    this.numParallelPorts = numParallelPorts;
  }
  
  /**
   * Print the properties and values of this object
   */
  @Override
  public String toString()
  {
      // Each IntOption prints as its class name and hexadecimal hash code, not its range, so two
      // equal ranges can print differently. A null limit prints as "null". The capacity of 120 is
      // only a starting size.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSIOControllerOption");
      objString.append(":\n");
      objString.append("numFloppyDrives = ");
      if (numFloppyDrives == null)
        objString.append("null");
      else
        objString.append(numFloppyDrives.getClass().getName()).
                  append("@").
                  append(Integer.toHexString(numFloppyDrives.hashCode()));
      objString.append(",\n");
      objString.append("numSerialPorts = ");
      if (numSerialPorts == null)
        objString.append("null");
      else
        objString.append(numSerialPorts.getClass().getName()).
                  append("@").
                  append(Integer.toHexString(numSerialPorts.hashCode()));
      objString.append(",\n");
      objString.append("numParallelPorts = ");
      if (numParallelPorts == null)
        objString.append("null");
      else
        objString.append(numParallelPorts.getClass().getName()).
                  append("@").
                  append(Integer.toHexString(numParallelPorts.hashCode()));
      // The superclass text always comes last, after this class's own fields.
      objString.append("\ninherited from ").
                append(super.toString());
      return objString.toString();
  }
}
