package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Execute the configure tasks on the specified host profile.
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:vim25hic}HostProfileManagerConfigTaskList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "UpdateTaskConfigSpecResponse")
public class UpdateTaskConfigSpecResponse
    implements Serializable
{

    // The whole result of the operation is this one required element. Under field access its
    // element name is "returnval", so renaming the field would break unmarshalling of responses.
    // The class itself binds to the root element UpdateTaskConfigSpecResponse.
    @XmlElement(required = true)
    protected HostProfileManagerConfigTaskList returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link HostProfileManagerConfigTaskList }
     *     
     */
    public HostProfileManagerConfigTaskList getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostProfileManagerConfigTaskList }
     *     
     */
    public void setReturnval(HostProfileManagerConfigTaskList value) {
        this.returnval = value;
    }

}
