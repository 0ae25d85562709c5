package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@code VirtualSerialPortOption} data object type specifies the
 * configuration options for a serial port.
 * 
 */
@versionClass(version2.class)
@wsdlName("VirtualSerialPortOption")
@data
@propertyOrder("yieldOnPoll")
public class VirtualSerialPortOption extends VirtualDeviceOption
{
  /**
   * Limits for configuring a VirtualSerialPort. Here yieldOnPoll is a nullable BoolOption, whereas
   * the device's own yieldOnPoll is a primitive boolean.
   */
  private static final long serialVersionUID = 1L;
  public BoolOption yieldOnPoll;

  /**
   * Leaves yieldOnPoll null, which toString prints as "null".
   */
  public VirtualSerialPortOption()
  {
  }

  // Takes only the fields that VirtualDeviceOption holds: the form the Impl subclasses pass on.
  public VirtualSerialPortOption(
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
        Boolean hotRemoveSupported) {
     super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption,
        defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);
  }

  /**
   * @param yieldOnPoll set the value of {@link #getYieldOnPoll}
   */
  public VirtualSerialPortOption(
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
      BoolOption yieldOnPoll)
  {
    // Forwards the eleven inherited option arguments in order; only the last one, yieldOnPoll, is
    // kept in this class.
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
    this.yieldOnPoll = yieldOnPoll;
  }

  /**
   * The {@code EndPoint} data object type specifies a virtual
   * endpoint.
   * 
   */
  @versionClass(version2.class)
  @wsdlName("VirtualSerialPortEndPoint")
  public static enum EndPoint
  {
    /**
     * The constants are lowercase, so name() gives exactly "client" and "server". Reordering the
     * constants changes ordinal().
     */
    client, 
    server;
  }

  /**
   * The {@code FileBackingOption} data object type describes file
   * backings for virtual serial ports.
   * 
   */
  @versionClass(version2.class)
  @wsdlName("VirtualSerialPortFileBackingOption")
  @data
  public static class FileBackingOption extends VirtualDeviceOption.FileBackingOption
  {
    /**
     * Adds no fields; only the serial-port wire name differs from the inherited file backing
     * option.
     */
    private static final long serialVersionUID = 1L;

    public FileBackingOption()
    {
    }

    /**
     * @param fileNameExtensions set the value of {@link VirtualDeviceOption.FileBackingOption#fileNameExtensions}
     */
    public FileBackingOption(
        TypeName type,
        ChoiceOption fileNameExtensions)
    {
      super(type, fileNameExtensions);
    }
  
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSerialPortOption.FileBackingOption");
        objString.append(":\n");
        objString.append("\ninherited from ").
                  append(super.toString());
        return objString.toString();
    }
  }

  /**
   * The {@code DeviceBackingOption} data object type describes device
   * backings for virtual serial ports.
   * 
   */
  @versionClass(version2.class)
  @wsdlName("VirtualSerialPortDeviceBackingOption")
  @data
  public static class DeviceBackingOption extends VirtualDeviceOption.DeviceBackingOption
  {
    /**
     * Adds no fields over the inherited device backing option; only the wire name is its own.
     */
    private static final long serialVersionUID = 1L;

    public DeviceBackingOption()
    {
    }

    /**
     * @param autoDetectAvailable set the value of {@link VirtualDeviceOption.DeviceBackingOption#autoDetectAvailable}
     */
    public DeviceBackingOption(
        TypeName type,
        BoolOption autoDetectAvailable)
    {
      super(type, autoDetectAvailable);
    }
  
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSerialPortOption.DeviceBackingOption");
        objString.append(":\n");
        objString.append("\ninherited from ").
                  append(super.toString());
        return objString.toString();
    }
  }

  /**
   * The {@code PipeBackingOption} data object type describes pipe
   * backings for virtual serial ports.
   * 
   */
  @versionClass(version2.class)
  @wsdlName("VirtualSerialPortPipeBackingOption")
  @data
  @propertyOrder({"endpoint", "noRxLoss"})
  public static class PipeBackingOption extends VirtualDeviceOption.PipeBackingOption
  {
    private static final long serialVersionUID = 1L;
    // This is a ChoiceOption, while PipeBackingInfo.endpoint is a plain String; nothing in this
    // class links the two.
    public ChoiceOption endpoint;
    // Says whether PipeBackingInfo.noRxLoss may be set; a null value here leaves that unspecified.
    public BoolOption noRxLoss;

    public PipeBackingOption()
    {
    }

    // Takes only the fields that VirtualDeviceOption.PipeBackingOption holds: the form the Impl subclasses pass on.
    public PipeBackingOption(
            TypeName type) {
        super(type);
    }

    /**
     * @param endpoint set the value of {@link #getEndpoint}
     * @param noRxLoss set the value of {@link #getNoRxLoss}
     */
    public PipeBackingOption(
        TypeName type,
        ChoiceOption endpoint,
        BoolOption noRxLoss)
    {
      // Only type reaches the superclass. Endpoint and noRxLoss are kept unchecked, and either may
      // be null.
      super(type);
      this.endpoint = endpoint;
      this.noRxLoss = noRxLoss;
    }

    /**
     * @return the value of the property
     */
    @versionClass(version2.class)
    public ChoiceOption getEndpoint()
    {
      return this.endpoint;
    }

    /**
     * @param endpoint the new value of the property
     */
    @versionClass(version2.class)
    public void setEndpoint(ChoiceOption endpoint)
    {
      this.endpoint = endpoint;
    }

    /**
     * Whether or not noRxLoss can be set for the 
     * PipeBackingInfo.
     * 
     * @return the value of the property
     */
    @versionClass(version2.class)
    public BoolOption getNoRxLoss()
    {
      return this.noRxLoss;
    }

    /**
     * Whether or not noRxLoss can be set for the 
     * PipeBackingInfo.
     * 
     * @param noRxLoss the new value of the property
     */
    @versionClass(version2.class)
    public void setNoRxLoss(BoolOption noRxLoss)
    {
      this.noRxLoss = noRxLoss;
    }
  
    /**
     * Print the properties and values of this object
     */
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSerialPortOption.PipeBackingOption");
        objString.append(":\n");
        objString.append("endpoint = ");
        // Option objects print as class name and hexadecimal hash code, not as their choices or
        // defaults, so this text cannot show which endpoints are allowed.
        if (endpoint == null)
          objString.append("null");
        else
          objString.append(endpoint.getClass().getName()).
                    append("@").
                    append(Integer.toHexString(endpoint.hashCode()));
        objString.append(",\n");
        objString.append("noRxLoss = ");
        if (noRxLoss == null)
          objString.append("null");
        else
          objString.append(noRxLoss.getClass().getName()).
                    append("@").
                    append(Integer.toHexString(noRxLoss.hashCode()));
        objString.append("\ninherited from ").
                  append(super.toString());
        return objString.toString();
    }
  }

  /**
   * The {@code URIBackingOption} data object type specifies options
   * for creating a URI serial port.
   *
   */
  @versionClass(version6.class)
  @wsdlName("VirtualSerialPortURIBackingOption")
  @data
  public static class URIBackingOption extends VirtualDeviceOption.URIBackingOption
  {
    /**
     * No own fields; the allowed directions live in the superclass.
     */
    private static final long serialVersionUID = 1L;
  
    public URIBackingOption()
    {
    }
  
    /**
     * @param directions set the value of {@link VirtualDeviceOption.URIBackingOption#directions}
     */
    public URIBackingOption(
        TypeName type,
        ChoiceOption directions)
    {
      super(type, directions);
    }
  
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSerialPortOption.URIBackingOption");
        objString.append(":\n");
        objString.append("\ninherited from ").
                  append(super.toString());
        return objString.toString();
    }
  }

  /**
   * The {@code ThinPrintBackingOption} data object describes options
   * for supported ThinPrint backends for serial ports.
   * 
   */
  @versionClass(version8.class)
  @wsdlName("VirtualSerialPortThinPrintBackingOption")
  @data
  public static class ThinPrintBackingOption extends VirtualDeviceOption.BackingOption
  {
    /**
     * Extends the plain BackingOption, so its only content is the type passed to the constructor.
     */
    private static final long serialVersionUID = 1L;
  
    public ThinPrintBackingOption()
    {
    }
  
    /**
      * 
      * @param type {@link com.vmware.vim.binding.evdatix.TypeName} for ThinPrintBackingOption
    */
    public ThinPrintBackingOption(TypeName type)
    {
      super(type);
    }
  
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSerialPortOption.ThinPrintBackingOption");
        objString.append(":\n");
        objString.append("\ninherited from ").
                  append(super.toString());
        return objString.toString();
    }
  }

  /**
   * @return the value of the property
   */
  @versionClass(version2.class)
  public BoolOption getYieldOnPoll()
  {
    return this.yieldOnPoll;
  }

  /**
   * @param yieldOnPoll the new value of the property
   */
  @versionClass(version2.class)
  public void setYieldOnPoll(BoolOption yieldOnPoll)
  {
    this.yieldOnPoll = yieldOnPoll;
  }
  
  /**
   * Print the properties and values of this object
   */
  @Override
  public String toString()
  {
      // As in the nested classes, yieldOnPoll prints by identity, not by its default or supported
      // values.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSerialPortOption");
      objString.append(":\n");
      objString.append("yieldOnPoll = ");
      if (yieldOnPoll == null)
        objString.append("null");
      else
        objString.append(yieldOnPoll.getClass().getName()).
                  append("@").
                  append(Integer.toHexString(yieldOnPoll.hashCode()));
      objString.append("\ninherited from ").
                append(super.toString());
      return objString.toString();
  }
}
