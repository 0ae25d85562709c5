package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualFloppy data object type describes the standard configuration of 
 * a floppy drive on a virtual machine. A floppy drive is configured using 
 * VirtualDeviceConfigSpec. To add a floppy drive to the vSphere infrastructure, 
 * set operation to add and specify a VirtualFloppy object as the device field 
 * of a VirtualDeviceConfigSpec data object. To remove a floppy drive, set 
 * operation to remove and do not include a fileOperation. The floppy drive's 
 * attributes are inherited from VirtualDevice.
 * <p>
 * The VirtualFloppy data object has no additional attributes beyond those 
 * inherited from VirtualDevice, which is the base class for every virtual 
 * device.
 * @see VirtualDevice
 * @see VirtualDeviceConfigSpec
 *          
 * <p>Java class For VirtualFloppy complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualFloppy"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDevice"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualFloppy")
public class VirtualFloppy
    extends VirtualDevice
    implements Serializable
{


}
