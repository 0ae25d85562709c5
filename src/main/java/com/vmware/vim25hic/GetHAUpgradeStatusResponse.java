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
 * &lt;sequence>         &lt;element name="returnval" type="{http://www.w3.org/2001/XMLSchema}string"/>       
 * &lt;/sequence>     &lt;/restriction>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GetHAUpgradeStatusResponse")
public class GetHAUpgradeStatusResponse implements Serializable
{

    // Required by the schema, but setReturnval accepts null. A response read without the element
    // leaves this null rather than an empty string.
    @XmlElement(required = true)
    protected String returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @see String
     * @return String - Possible object is {@link String}
     */
    public String getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value is the parameter of type String
     * 
     * @see String
     * @see #getReturnval()
     */
    public void setReturnval(String value) {
        // Stored as given, with no null check.
        this.returnval = value;
    }

}
