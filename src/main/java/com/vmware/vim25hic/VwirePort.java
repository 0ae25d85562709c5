package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Pairs a port connection with its connectee. propOrder writes the port before the connectee.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VwirePort", propOrder = {
    "port",
    "connectee"
})
public class VwirePort
    extends DynamicData
    implements Serializable
{

    // Both fields are required in the schema, but neither setter checks for null. An object
    // missing either one can still be built.
    @XmlElement(required = true)
    protected DistributedVirtualSwitchPortConnection port;
    @XmlElement(required = true)
    protected DistributedVirtualSwitchPortConnectee connectee;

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
        this.port = value;
    }

    /**
     * Gets the value of the connectee property.
     * 
     * @return
     *     possible object is
     *     {@link DistributedVirtualSwitchPortConnectee }
     *     
     */
    public DistributedVirtualSwitchPortConnectee getConnectee() {
        return connectee;
    }

    /**
     * Sets the value of the connectee property.
     * 
     * @param value
     *     allowed object is
     *     {@link DistributedVirtualSwitchPortConnectee }
     *     
     */
    public void setConnectee(DistributedVirtualSwitchPortConnectee value) {
        this.connectee = value;
    }

}
