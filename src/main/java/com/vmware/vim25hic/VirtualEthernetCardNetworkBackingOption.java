package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualEthernetCardNetworkBackingOption data object type contains the 
 * device names for an Ethernet card. The names include those from among which 
 * a device name can be chosen.
 *          
 * <p>Java class For VirtualEthernetCardNetworkBackingOption complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualEthernetCardNetworkBackingOption"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDeviceDeviceBackingOption"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualEthernetCardNetworkBackingOption")
public class VirtualEthernetCardNetworkBackingOption
    extends VirtualDeviceDeviceBackingOption
    implements Serializable
{


}
