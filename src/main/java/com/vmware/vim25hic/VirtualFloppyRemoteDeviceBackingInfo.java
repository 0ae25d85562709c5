package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualFloppyRemoteDeviceBackingInfo data object type identifies a 
 * physical floppy drive on the client machine as the backing for the virtual 
 * device.
 * <p>
 * Set the deviceName property to identify a device on the client machine. This 
 * supports DeviceBackedVirtualDevice. See the VirtualDevice.BackingInfo data 
 * object, which is the base class for virtual device backing info.
 * @see DeviceBackedVirtualDevice
 * @see VirtualDeviceConfigSpec
 * @see BackingInfo
 *          
 * <p>Java class For VirtualFloppyRemoteDeviceBackingInfo complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualFloppyRemoteDeviceBackingInfo"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDeviceRemoteDeviceBackingInfo"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualFloppyRemoteDeviceBackingInfo")
public class VirtualFloppyRemoteDeviceBackingInfo
    extends VirtualDeviceRemoteDeviceBackingInfo
    implements Serializable
{


}
