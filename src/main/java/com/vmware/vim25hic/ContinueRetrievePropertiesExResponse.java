package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:hic}RetrieveResult"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "ContinueRetrievePropertiesExResponse")
public class ContinueRetrievePropertiesExResponse
    implements Serializable
{

    // This is the body of the ContinueRetrievePropertiesExResponse root element. The schema
    // requires one returnval, but this field can still be null. Under field access the field name
    // is the element name, so renaming it changes the XML and breaks the propOrder entry.
    @XmlElement(required = true)
    protected RetrieveResult returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link RetrieveResult }
     *     
     */
    public RetrieveResult getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link RetrieveResult }
     *     
     */
    public void setReturnval(RetrieveResult value) {
        this.returnval = value;
    }

}
