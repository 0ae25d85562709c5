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
 *         &lt;element name="returnval" type="{urn:lanvolor}ProfileHostProfileEngineHostProfileManagerPolicyMetaArray" minOccurs="0"/>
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
@XmlRootElement(name = "HostdQueryPolicyMetadataResponse")
public class HostdQueryPolicyMetadataResponse
    implements Serializable
{

    // Read and written by JAXB through the field. The schema makes it optional, so a null value is
    // legal and means no returnval element was present. Check for null before use.
    protected ProfileHostProfileEngineHostProfileManagerPolicyMetaArray returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link ProfileHostProfileEngineHostProfileManagerPolicyMetaArray }
     *     
     */
    public ProfileHostProfileEngineHostProfileManagerPolicyMetaArray getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfileHostProfileEngineHostProfileManagerPolicyMetaArray }
     *     
     */
    public void setReturnval(ProfileHostProfileEngineHostProfileManagerPolicyMetaArray value) {
        // Replaces the whole value, and null clears it.
        this.returnval = value;
    }

}
