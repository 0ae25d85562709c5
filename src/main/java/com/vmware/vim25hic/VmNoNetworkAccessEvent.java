package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records when a virtual machine cannot start because
 *  none of the networks it needs to access are available.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmNoNetworkAccessEvent", propOrder = {
    "destHost"
})
public class VmNoNetworkAccessEvent
    extends VmEvent
    implements Serializable
{

    // Required in the schema, but the setter accepts null and nothing checks it before the event
    // is sent.
    @XmlElement(required = true)
    protected HostEventArgument destHost;

    /**
     * The host on which the virtual machine tried but failed to start.
     * 
     * @return
     *     possible object is
     *     {@link HostEventArgument }
     *     
     */
    public HostEventArgument getDestHost() {
        // Null until set or filled by unmarshalling.
        return destHost;
    }

    /**
     * Sets the value of the destHost property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostEventArgument }
     *     
     */
    public void setDestHost(HostEventArgument value) {
        // Stores the reference as passed; later changes to that argument object show up in this
        // event.
        this.destHost = value;
    }

}
