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
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:vim25hic}OvfParseDescriptorResult"/>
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
@XmlRootElement(name = "ParseDescriptorResponse")
public class ParseDescriptorResponse
    implements Serializable
{

    // Instances are written as the root element ParseDescriptorResponse with an anonymous type.
    // returnval is its single child, required by the schema and named after this field.
    @XmlElement(required = true)
    protected OvfParseDescriptorResult returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link OvfParseDescriptorResult }
     *     
     */
    public OvfParseDescriptorResult getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link OvfParseDescriptorResult }
     *     
     */
    public void setReturnval(OvfParseDescriptorResult value) {
        // The setter does not reject null, even though the schema requires returnval. The caller
        // must supply a result.
        this.returnval = value;
    }

}
