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
@XmlRootElement(name = "GenerateSphereletServerCSR_TaskResponse")
public class GenerateSphereletServerCSRTaskResponse implements Serializable
{

    // The root element name, GenerateSphereletServerCSR_TaskResponse, includes an underscore the
    // class name lacks. Messages are matched by that exact name. returnval is required, though the
    // setter accepts null.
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
