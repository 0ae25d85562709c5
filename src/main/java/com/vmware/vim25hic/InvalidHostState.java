package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 *  The operation could not be executed because the current state of the host is not valid for it.
 * 
 * This is a base type for more specific host state faults like InvalidHostConnectionState.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidHostState", propOrder = {
    "host"
})
@XmlSeeAlso({
    // Needed so JAXB maps an InvalidHostConnectionState detail to its own class.
    InvalidHostConnectionState.class
})
public class InvalidHostState
    extends InvalidState
    implements Serializable
{

    // Optional element with no required flag, so host is null whenever it is omitted; check before
    // use.
    protected ManagedObjectReference host;

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

}
