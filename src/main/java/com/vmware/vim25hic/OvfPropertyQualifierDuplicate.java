package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The OvfPropertyQualifierDuplicate is fault thrown during parsing
 *             if the OVP contains duplicate keys.
 *             
 *          
 * 
 * <p>Java class for OvfPropertyQualifierDuplicate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfPropertyQualifierDuplicate">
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
@XmlType(name = "OvfPropertyQualifierDuplicate", propOrder = {
    "qualifier"
})
public class OvfPropertyQualifierDuplicate
    extends OvfProperty
    implements Serializable
{

    // The XML element takes its name from this field under field access. propOrder refers to it by
    // the same name, so the two must be renamed together or building the JAXB context fails.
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
        // This stores the value as given, null included. The schema's required flag on qualifier
        // is not enforced by this setter, so the caller must supply a value.
        this.qualifier = value;
    }

}
