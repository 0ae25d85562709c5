package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response to request to retrieve the host's host specification for the specified host.
 *         
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveHostSpecificationResponse")
public class RetrieveHostSpecificationResponse
    implements Serializable
{

    // This is marked required in the mapping, yet both the setter and an unmarshalled response can
    // leave it null, so callers of getReturnval should check before use.
    @XmlElement(required = true)
    protected HostSpecification returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link HostSpecification }
     *     
     */
    public HostSpecification getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostSpecification }
     *     
     */
    public void setReturnval(HostSpecification value) {
        // Keeps the caller's object itself, so later changes to it show up in this response.
        this.returnval = value;
    }

}
