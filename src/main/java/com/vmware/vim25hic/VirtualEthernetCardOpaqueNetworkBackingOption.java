package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualEthernetCardOpaqueNetworkBackingOption data object type contains 
 * the opaque networks for an Ethernet card. The names include those from among 
 * which an opaque network name can be chosen.
 * @see HostOpaqueNetworkInfo
 *          
 * <p>Java class For VirtualEthernetCardOpaqueNetworkBackingOption complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualEthernetCardOpaqueNetworkBackingOption"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDeviceBackingOption"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualEthernetCardOpaqueNetworkBackingOption")
public class VirtualEthernetCardOpaqueNetworkBackingOption
    extends VirtualDeviceBackingOption
    implements Serializable
{


}
