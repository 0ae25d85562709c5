package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualFloppyRemoteDeviceBackingOption data object type contains the 
 * list of floppy drives from which the one for the virtual machine can be 
 * chosen.
 *          
 * <p>Java class For VirtualFloppyRemoteDeviceBackingOption complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualFloppyRemoteDeviceBackingOption"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDeviceRemoteDeviceBackingOption"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualFloppyRemoteDeviceBackingOption")
public class VirtualFloppyRemoteDeviceBackingOption
    extends VirtualDeviceRemoteDeviceBackingOption
    implements Serializable
{


}
