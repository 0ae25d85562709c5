package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event indicates that a host has been declared by the vSphere HA agent
 * to be in the "isolated" state, in which the vSphere HA agent cannot connect
 * to the agent on the master host.
 * 
 * 
 * <p>Java class for DasHostIsolatedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DasHostIsolatedEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}ClusterEvent">
 *       &lt;sequence>
 *         &lt;element name="isolatedHost" type="{urn:lanvolor}HostEventArgument"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DasHostIsolatedEvent", propOrder = {
    "isolatedHost"
})
public class DasHostIsolatedEvent
    extends ClusterEvent
    implements Serializable
{

    // isolatedHost is the single field added to ClusterEvent. Although it is marked required, it
    // starts null and the setter does not reject null, so callers must set it before the event is
    // marshalled.
    @XmlElement(required = true)
    protected HostEventArgument isolatedHost;

    /**
     * Gets the value of the isolatedHost property.
     * 
     * @return
     *     possible object is
     *     {@link HostEventArgument }
     *     
     */
    public HostEventArgument getIsolatedHost() {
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
        // Stores the given reference. Changes made afterwards to that HostEventArgument are
        // visible through this event.
        this.isolatedHost = value;
    }

}
