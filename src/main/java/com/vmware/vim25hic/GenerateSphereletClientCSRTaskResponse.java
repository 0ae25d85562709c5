package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.</p> <p>The following schema
 * fragment specifies the expected content contained within this class.</p><pre>
 * &lt;complexType>   &lt;complexContent>     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>         &lt;element name="returnval" type="{urn:lanvolor}ManagedObjectReference"/>       
 * &lt;/sequence>     &lt;/restriction>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GenerateSphereletClientCSR_TaskResponse")
public class GenerateSphereletClientCSRTaskResponse implements Serializable
{

    // The root element name, GenerateSphereletClientCSR_TaskResponse, contains an underscore the
    // class name lacks. Keep the annotation as it is, because incoming messages are matched by
    // that name. returnval is required, but the setter accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @see ManagedObjectReference
     * @return ManagedObjectReference - Possible object is {@link ManagedObjectReference}
     */
    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value is the parameter of type ManagedObjectReference
     * 
     * @see ManagedObjectReference
     * @see #getReturnval()
     */
    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
