package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:lanvolor}ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray" minOccurs="0"/>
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
@XmlRootElement(name = "HostdQueryProfileCategoryMetadataResponse")
public class HostdQueryProfileCategoryMetadataResponse
    implements Serializable
{

    // JAXB uses this field directly, bypassing the accessors. The schema makes it optional, so
    // null is a legal value and means the reply carried no returnval element. Callers must check
    // for null before reading it.
    protected ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray }
     *     
     */
    public ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray }
     *     
     */
    public void setReturnval(ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray value) {
        // Replaces the whole value, and null clears it.
        this.returnval = value;
    }

}
