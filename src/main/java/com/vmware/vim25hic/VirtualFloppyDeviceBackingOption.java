package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualFloppyDeviceBackingOption data object type contains the hostDevice 
 * property, which supplies all possible values for the deviceName property in 
 * the VirtualFloppyDeviceBackingInfo data object.
 * <p>
 * For a virtual floppy drive, the only possible choice of device is /dev/fd0.
 * @see VirtualFloppyDeviceBackingInfo
 *          
 * <p>Java class For VirtualFloppyDeviceBackingOption complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualFloppyDeviceBackingOption"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDeviceDeviceBackingOption"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualFloppyDeviceBackingOption")
public class VirtualFloppyDeviceBackingOption
    extends VirtualDeviceDeviceBackingOption
    implements Serializable
{


}
