package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualFloppyDeviceBackingInfo data object type contains a string of 
 * the backing device name.
 *          
 * <p>Java class For VirtualFloppyDeviceBackingInfo complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualFloppyDeviceBackingInfo"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDeviceDeviceBackingInfo"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualFloppyDeviceBackingInfo")
public class VirtualFloppyDeviceBackingInfo
    extends VirtualDeviceDeviceBackingInfo
    implements Serializable
{


}
