package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             HIC doesn't support property ovf:key with value having:
 *                            [a] = [a] = [d] in it
 *          
 * 
 * <p>Java class for OvfPropertyQualifierIgnored complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfPropertyQualifierIgnored">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}OvfProperty">
 *       &lt;sequence>
 *         &lt;element name="qualifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfPropertyQualifierIgnored", propOrder = {
    "qualifier"
})
public class OvfPropertyQualifierIgnored
    extends OvfProperty
    implements Serializable
{

    // Under field access this field names the "qualifier" element and fills the single propOrder
    // slot. A rename that skips propOrder makes JAXB reject the class at context creation.
    @XmlElement(required = true)
    protected String qualifier;

    /**
     * Gets the value of the qualifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQualifier() {
        return qualifier;
    }

    /**
     * Sets the value of the qualifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQualifier(String value) {
        // No null check is made, although the schema lists qualifier as required. Whoever builds
        // this fault has to set it before it is sent.
        this.qualifier = value;
    }

}
