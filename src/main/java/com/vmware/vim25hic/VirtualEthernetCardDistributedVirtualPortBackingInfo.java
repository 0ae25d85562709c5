package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualEthernetCardDistributedVirtualPortBackingInfo data object type 
 * contains the PortConnection object and the parameters identifying which 
 * distributed virtual switch is associated with an ethernet card.
 *          
 * <p>Java class For VirtualEthernetCardDistributedVirtualPortBackingInfo complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualEthernetCardDistributedVirtualPortBackingInfo"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDeviceBackingInfo"&gt;
 *           &lt;sequence&gt;
 *             &lt;element name="port" type="{urn:vim25}DistributedVirtualSwitchPortConnection"/&gt;
 *           &lt;/sequence&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualEthernetCardDistributedVirtualPortBackingInfo", propOrder = {
    "port"
})
public class VirtualEthernetCardDistributedVirtualPortBackingInfo
    extends VirtualDeviceBackingInfo
    implements Serializable
{

    // The schema marks port as required, but nothing here enforces it. If port is null, no port
    // element is written when marshalled.
    @XmlElement(required = true)
    protected DistributedVirtualSwitchPortConnection port;

    /**
     * Gets the value of the port property.
     * 
     * @return
     *     possible object is
     *     {@link DistributedVirtualSwitchPortConnection }
     *     
     */
    public DistributedVirtualSwitchPortConnection getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     * @param value
     *     allowed object is
     *     {@link DistributedVirtualSwitchPortConnection }
     *     
     */
    public void setPort(DistributedVirtualSwitchPortConnection value) {
        // No check is made on the value. Passing null clears the connection, and the required port
        // element is then left out of the output.
        this.port = value;
    }

}
