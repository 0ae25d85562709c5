package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualEthernetCardLegacyNetworkBackingOption data object type contains 
 * the device names for an Ethernet card. The names include those from among 
 * which a device name can be chosen.
 *          
 * <p>Java class For VirtualEthernetCardLegacyNetworkBackingOption complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualEthernetCardLegacyNetworkBackingOption"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDeviceDeviceBackingOption"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualEthernetCardLegacyNetworkBackingOption")
public class VirtualEthernetCardLegacyNetworkBackingOption
    extends VirtualDeviceDeviceBackingOption
    implements Serializable
{


}
