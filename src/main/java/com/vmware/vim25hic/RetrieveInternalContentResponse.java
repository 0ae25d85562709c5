package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response to the <code>ServiceInstance.RetrieveInternalContent</code> request.
 *         
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveInternalContentResponse")
public class RetrieveInternalContentResponse
    implements Serializable
{

    // The root element name is set explicitly, and the empty XmlType name means this class defines
    // no named schema type of its own.
    @XmlElement(required = true)
    protected InternalServiceInstanceContent returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link InternalServiceInstanceContent }
     *     
     */
    public InternalServiceInstanceContent getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link InternalServiceInstanceContent }
     *     
     */
    public void setReturnval(InternalServiceInstanceContent value) {
        // The field is required in the mapping, but setting null here is not prevented.
        this.returnval = value;
    }

}
