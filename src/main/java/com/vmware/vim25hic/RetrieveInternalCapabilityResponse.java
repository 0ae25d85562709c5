package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response to the <code>HostSystem.RetrieveInternalCapability</code> request.
 *         
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveInternalCapabilityResponse")
public class RetrieveInternalCapabilityResponse
    implements Serializable
{

    // This is not marked required, so an absent element leaves it null. getReturnval then returns
    // null rather than an empty capability object.
    protected HostInternalCapability returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link HostInternalCapability }
     *     
     */
    public HostInternalCapability getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostInternalCapability }
     *     
     */
    public void setReturnval(HostInternalCapability value) {
        // Stores the given object as is, and null clears the value.
        this.returnval = value;
    }

}
