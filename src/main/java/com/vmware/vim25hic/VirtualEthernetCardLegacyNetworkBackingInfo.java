package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualEthernetCardLegacyNetworkBackingInfo data object type contains 
 * the device name of the backing.
 *          
 * <p>Java class For VirtualEthernetCardLegacyNetworkBackingInfo complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualEthernetCardLegacyNetworkBackingInfo"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDeviceDeviceBackingInfo"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualEthernetCardLegacyNetworkBackingInfo")
public class VirtualEthernetCardLegacyNetworkBackingInfo
    extends VirtualDeviceDeviceBackingInfo
    implements Serializable
{


}
