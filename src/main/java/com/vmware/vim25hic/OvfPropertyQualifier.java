package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The OvfPropertyQualifier is fault thrown during parsing
 *             if the OVP does not have qualifiers in the key attribute. 
 *             
 *          
 * 
 * <p>Java class for OvfPropertyQualifier complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfPropertyQualifier">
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
@XmlType(name = "OvfPropertyQualifier", propOrder = {
    "qualifier"
})
public class OvfPropertyQualifier
    extends OvfProperty
    implements Serializable
{

    // The element name "qualifier" comes from this field because binding is by field. The
    // propOrder entry must name the same field, or JAXB refuses the class when the context is
    // created.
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
        // Null is accepted here even though the schema requires qualifier. Nothing in this class
        // stops the fault from being marshalled without a qualifier.
        this.qualifier = value;
    }

}
