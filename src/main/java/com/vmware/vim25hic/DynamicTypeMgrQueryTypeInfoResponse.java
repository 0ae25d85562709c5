package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Dynamic Type Manager services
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
 *         &lt;element name="returnval" type="{urn:internalreflect}DynamicTypeMgrAllTypeInfo"/>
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
@XmlRootElement(name = "DynamicTypeMgrQueryTypeInfoResponse")
public class DynamicTypeMgrQueryTypeInfoResponse
    implements Serializable
{

    // Exactly one result is expected, not a list. required is not enforced by JAXB, so a null
    // value is omitted on marshal and the message no longer matches the schema.
    @XmlElement(required = true)
    protected DynamicTypeMgrAllTypeInfo returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link DynamicTypeMgrAllTypeInfo }
     *     
     */
    public DynamicTypeMgrAllTypeInfo getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link DynamicTypeMgrAllTypeInfo }
     *     
     */
    public void setReturnval(DynamicTypeMgrAllTypeInfo value) {
        // The value is stored as given; null is accepted.
        this.returnval = value;
    }

}
