package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@code VirtualSerialPort} data object type specifies the
 * configuration for a virtual serial port device.
 * 
 */
@versionClass(version2.class)
@wsdlName("VirtualSerialPort")
@data
@propertyOrder("yieldOnPoll")
public class VirtualSerialPort extends VirtualDevice
{
  /**
   * A serial port device that adds only yieldOnPoll to the inherited device fields; each nested
   * class supplies one kind of backing for it.
   */
  private static final long serialVersionUID = 1L;
  /**
   * This is a primitive, so it can never be unset. The no-argument constructor leaves it false,
   * and toString always prints true or false.
   */
  public boolean yieldOnPoll;

  public VirtualSerialPort()
  {
  }

  // Takes only the fields that VirtualDevice holds: the form the Impl subclasses pass on.
  public VirtualSerialPort(
        int key,
        Description deviceInfo,
        VirtualDevice.BackingInfo backing,
        VirtualDevice.ConnectInfo connectable,
        VirtualDevice.BusSlotInfo slotInfo,
        Integer controllerKey,
        Integer unitNumber) {
     super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
  }

  /**
   * @param yieldOnPoll set the value of {@link #isYieldOnPoll}
   */
  public VirtualSerialPort(
      int key,
      Description deviceInfo,
      BackingInfo backing,
      ConnectInfo connectable,
      BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      boolean yieldOnPoll)
  {
    // Passes the seven inherited device arguments in their declared order; controllerKey and
    // unitNumber are Integer and may be null.
    super(
        key,
        deviceInfo,
        backing,
        connectable,
        slotInfo,
        controllerKey,
        unitNumber);
    this.yieldOnPoll = yieldOnPoll;
  }

  /**
   * The {@code FileBackingInfo} data object type serves as the base
   * class for virtual serial ports backed by a file. It consists of
   * the core backing elements common to such devices.
   * 
   */
  @versionClass(version2.class)
  @wsdlName("VirtualSerialPortFileBackingInfo")
  @data
  public static class FileBackingInfo extends VirtualDevice.FileBackingInfo
  {
    /**
     * Adds no fields; it gives the file backing its own serial-port wire name over the same
     * fileName, datastore and backingObjectId fields.
     */
    private static final long serialVersionUID = 1L;

    public FileBackingInfo()
    {
    }

    /**
     * @param fileName set the value of {@link VirtualDevice.FileBackingInfo#fileName}
     * @param datastore set the value of {@link VirtualDevice.FileBackingInfo#datastore}
     * @param backingObjectId set the value of {@link VirtualDevice.FileBackingInfo#backingObjectId}
     */
    public FileBackingInfo(
        String fileName,
        ManagedObjectReference datastore,
        String backingObjectId)
    {
      super(fileName, datastore, backingObjectId);
    }
  
    @Override
    public String toString()
    {
        // With no own fields, the text is the class name, ":\n" and then "\ninherited from ", so
        // an empty line sits before the superclass text. The other nested toString methods here
        // follow the same pattern.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSerialPort.FileBackingInfo");
        objString.append(":\n");
        objString.append("\ninherited from ").
                  append(super.toString());
        return objString.toString();
    }
  }

  /**
   * The {@code DeviceBackingInfo} data object type serves as the base
   * class for virtual serial ports backed by host devices. It consists
   * of the core backing elements common to such devices.
   * 
   */
  @versionClass(version2.class)
  @wsdlName("VirtualSerialPortDeviceBackingInfo")
  @data
  public static class DeviceBackingInfo extends VirtualDevice.DeviceBackingInfo
  {
    /**
     * Same shape as FileBackingInfo: no own fields, only a distinct wire name over deviceName and
     * useAutoDetect.
     */
    private static final long serialVersionUID = 1L;

    public DeviceBackingInfo()
    {
    }

    /**
     * @param deviceName set the value of {@link VirtualDevice.DeviceBackingInfo#deviceName}
     * @param useAutoDetect set the value of {@link VirtualDevice.DeviceBackingInfo#useAutoDetect}
     */
    public DeviceBackingInfo(
        String deviceName,
        Boolean useAutoDetect)
    {
      super(deviceName, useAutoDetect);
    }
  
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSerialPort.DeviceBackingInfo");
        objString.append(":\n");
        objString.append("\ninherited from ").
                  append(super.toString());
        return objString.toString();
    }
  }

  /**
   * The {@code PipeBackingInfo} data object type instantiates serial
   * port properties that are backed by a pipe.
   * 
   */
  @versionClass(version2.class)
  @wsdlName("VirtualSerialPortPipeBackingInfo")
  @data
  @propertyOrder({"endpoint", "noRxLoss"})
  public static class PipeBackingInfo extends VirtualDevice.PipeBackingInfo
  {
    private static final long serialVersionUID = 1L;
    // Free text with no check here. The EndPoint enum in VirtualSerialPortOption names client and
    // server, but nothing ties this field to it.
    public String endpoint;
    // Boxed so that null means "not set", as distinct from false. Unboxing a null value to a
    // primitive boolean throws NullPointerException.
    public Boolean noRxLoss;

    public PipeBackingInfo()
    {
    }

    // Takes only the fields that VirtualDevice.PipeBackingInfo holds: the form the Impl subclasses pass on.
    public PipeBackingInfo(
            String pipeName) {
        super(pipeName);
    }

    /**
     * @param pipeName set the value of {@link VirtualDevice.PipeBackingInfo#pipeName}
     * @param endpoint set the value of {@link #getEndpoint}
     * @param noRxLoss set the value of {@link #getNoRxLoss}
     */
    public PipeBackingInfo(
        String pipeName,
        String endpoint,
        Boolean noRxLoss)
    {
      // Only pipeName goes to the superclass; endpoint and noRxLoss are stored here unchecked.
      super(pipeName);
      this.endpoint = endpoint;
      this.noRxLoss = noRxLoss;
    }

    /**
     * As an endpoint, the host can be a client, or a server.
     * Clients connect to an existing pipe. Servers create a pipe with
     * a name and wait for clients to connect.
     * 
     * @return the value of the property
     */
    @versionClass(version2.class)
    public String getEndpoint()
    {
      return this.endpoint;
    }
    /**
     * As an endpoint, the host can be a client, or a server.
     * Clients connect to an existing pipe. Servers create a pipe with
     * a name and wait for clients to connect.
     * 
     * @param endpoint the new value of the property
     */
    @versionClass(version2.class)
    public void setEndpoint(String endpoint)
    {
      this.endpoint = endpoint;
    }

    // Whether or not the serial port device backing will use a flow control protocol to avoid losing
    // data in the receive path.
    // <p>
    // This setting must match the setting on the other endpoint of the connection.
    // When this option is enabled, the serial port device has a significant negative performance impact
    // because of the extra data being transmitted. When disabled, the data can be lost in the receive path
    // in two instances.
    // If data is coming in faster than the virtual serial port device can process it.
    // If data is coming in faster than the backing serial port (such as a Unix domain socket)
    // can process it.
    // true if noRxLoss is set for the PipeBackingInfo
    @optional
    @versionClass(version2.class)
    @Deprecated
    public Boolean isNoRxLoss()
    {
      // Deprecated twin of getNoRxLoss. Both return the same field, so either may return null.
      return this.noRxLoss;
    }

    // Whether or not the serial port device backing will use a flow control protocol to avoid losing
    // data in the receive path.
    // <p>
    // This setting must match the setting on the other endpoint of the connection.
    // When this option is enabled, the serial port device has a significant negative performance impact
    // because of the extra data being transmitted. When disabled, the data can be lost in the receive path
    // in two instances.
    // If data is coming in faster than the virtual serial port device can process it.
    // If data is coming in faster than the backing serial port (such as a Unix domain socket)
    // can process it.
    // true if noRxLoss is set for the PipeBackingInfo
    @optional
    @versionClass(version2.class)
    public Boolean getNoRxLoss()
    {
        return this.noRxLoss;
    }
    
    /**
     * Whether or not the serial port device backing will use a flow control
     * protocol to avoid losing data in the receive path.
     * <p>
     * This setting must match the setting on the other endpoint of the
     * connection. When this option is enabled, the serial port device has a
     * significant negative performance impact because of the extra data being
     * transmitted. When disabled, the data can be lost in the receive path in
     * two instances.
     * <li>If data is coming in faster than the virtual serial port device can
     * process it.</li>
     * <li>If data is coming in faster than the backing serial port (such as a
     * Unix domain socket) can process it.</li>
     * 
     * @param noRxLoss the new value of the property
     */
    @optional
    @versionClass(version2.class)
    public void setNoRxLoss(Boolean noRxLoss)
    {
        // Passing null clears the setting rather than turning it off.
        this.noRxLoss = noRxLoss;
    }
  
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSerialPort.PipeBackingInfo");
        objString.append(":\n");
        // Values are appended directly, so a null endpoint or noRxLoss prints as "null".
        objString.append("endpoint = ").
                  append(endpoint);
        objString.append(",\n");
        objString.append("noRxLoss = ").
                  append(noRxLoss);
        objString.append("\ninherited from ").
                  append(super.toString());
        return objString.toString();
    }
  }

  /**
   * The {@code URIBackingInfo} data object type describes the
   * backing string of the form:
   * "{@code direction|URI|Proxy}" implemented by serial port
   * backings other than {@code FileBackingInfo}.
   *
   */
  @versionClass(version6.class)
  @wsdlName("VirtualSerialPortURIBackingInfo")
  @data
  public static class URIBackingInfo extends VirtualDevice.URIBackingInfo
  {
    /**
     * No own fields; the serviceURI, direction and proxyURI strings are held and printed by the
     * superclass.
     */
    private static final long serialVersionUID = 1L;
  
    public URIBackingInfo()
    {
    }
  
    /**
     * @param serviceURI set the value of {@link VirtualDevice.URIBackingInfo#serviceURI}
     * @param direction set the value of {@link VirtualDevice.URIBackingInfo#direction}
     * @param proxyURI set the value of {@link VirtualDevice.URIBackingInfo#proxyURI}
     */
    public URIBackingInfo(
        String serviceURI,
        String direction,
        String proxyURI)
    {
      super(serviceURI, direction, proxyURI);
    }
  
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSerialPort.URIBackingInfo");
        objString.append(":\n");
        objString.append("\ninherited from ").
                  append(super.toString());
        return objString.toString();
    }
  }

  /**
   * The {@code ThinPrintBackingInfo} data object type describes
   * underspecified serial port ThinPrint devices.
   * 
   */
  @versionClass(version8.class)
  @wsdlName("VirtualSerialPortThinPrintBackingInfo")
  @data
  public static class ThinPrintBackingInfo extends VirtualDevice.BackingInfo
  {
    /**
     * Extends the plain BackingInfo rather than a file, device, pipe or URI backing. It therefore
     * carries no backing fields of its own and has only a no-argument constructor.
     */
    private static final long serialVersionUID = 1L;
  
    public ThinPrintBackingInfo()
    {
    }
  
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSerialPort.ThinPrintBackingInfo");
        objString.append(":\n");
        objString.append("\ninherited from ").
                  append(super.toString());
        return objString.toString();
    }
  }

  /**
   * Normal behavior of a virtual serial port is as follows:
   * <p>
   * Attempt to yield the system immediately after polling for data and
   * finding no data.
   * This behavior is advisable under certain guests to allow timely
   * broadcasting among all the apps.
   * However, certain guests (e.g., Windows) does not benefit at all
   * (other than slightly prolonging idle) by virtue of an early yield.
   * The same argument applies to early VMkernel yielding.
   * 
   * @return the value of the property
   */
  @versionClass(version2.class)
  public boolean isYieldOnPoll()
  {
    // Returns false when never set, since the field is primitive.
    return this.yieldOnPoll;
  }

  /**
   * Normal behavior of a virtual serial port is as follows:
   * <p>
   * Attempt to yield the system immediately after polling for data and
   * finding no data.
   * This behavior is advisable under certain guests to allow timely
   * broadcasting among all the apps.
   * However, certain guests (e.g., Windows) does not benefit at all
   * (other than slightly prolonging idle) by virtue of an early yield.
   * The same argument applies to early VMkernel yielding.
   * 
   * @param yieldOnPoll the new value of the property
   */
  @versionClass(version2.class)
  public void setYieldOnPoll(boolean yieldOnPoll)
  {
    this.yieldOnPoll = yieldOnPoll;
  }
  
  /**
   * Print the properties and values of this object
   */
  @Override
  public String toString()
  {
      // Prints yieldOnPoll before the inherited device fields.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSerialPort");
      objString.append(":\n");
      objString.append("yieldOnPoll = ").
                append(yieldOnPoll);
      objString.append("\ninherited from ").
                append(super.toString());
      return objString.toString();
  }
}
