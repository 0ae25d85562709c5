package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records when a vm is powered off due its host becoming 
 * isolated from the network.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmPowerOffOnIsolationEvent", propOrder = {
    "isolatedHost"
})
public class VmPowerOffOnIsolationEvent
    extends VmPoweredOffEvent
    implements Serializable
{

    // Required element; in XML it follows the elements inherited from the powered-off event base
    // type.
    @XmlElement(required = true)
    protected HostEventArgument isolatedHost;

    /**
     * The host that is isolated from the network
     * 
     * @return
     *     possible object is
     *     {@link HostEventArgument }
     *     
     */
    public HostEventArgument getIsolatedHost() {
        // Null until set or unmarshalled, despite the required marking.
        return isolatedHost;
    }

    /**
     * Sets the value of the isolatedHost property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostEventArgument }
     *     
     */
    public void setIsolatedHost(HostEventArgument value) {
        // Stored as passed, with no null check.
        this.isolatedHost = value;
    }

}
