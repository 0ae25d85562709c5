package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event indicates that a vSphere HA agent has declared a host to have
 * failed and is attempting to restart the powered on VMs that were running on
 * that host.
 * 
 * 
 * <p>Java class for DasHostFailedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DasHostFailedEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}ClusterEvent">
 *       &lt;sequence>
 *         &lt;element name="failedHost" type="{urn:lanvolor}HostEventArgument"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DasHostFailedEvent", propOrder = {
    "failedHost"
})
public class DasHostFailedEvent
    extends ClusterEvent
    implements Serializable
{

    // failedHost is the only field this event adds to ClusterEvent. It is required in the schema,
    // but no constructor sets it and the setter accepts null, so a new event holds null until it
    // is set.
    @XmlElement(required = true)
    protected HostEventArgument failedHost;

    /**
     * Gets the value of the failedHost property.
     * 
     * @return
     *     possible object is
     *     {@link HostEventArgument }
     *     
     */
    public HostEventArgument getFailedHost() {
        return failedHost;
    }

    /**
     * Sets the value of the failedHost property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostEventArgument }
     *     
     */
    public void setFailedHost(HostEventArgument value) {
        // The argument is stored by reference, not copied.
        this.failedHost = value;
    }

}
