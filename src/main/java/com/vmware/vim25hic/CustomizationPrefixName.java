package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       The data object type CustomizationPrefixName is just like a
 *       CustomizationFixedName, but it takes an additional "base" argument
 *       which specifies the prefix of the name.
 *      
 * 
 * 
 * <p>Java class for CustomizationPrefixName complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationPrefixName">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}CustomizationName">
 *       &lt;sequence>
 *         &lt;element name="base" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationPrefixName", propOrder = {
    "base"
})
public class CustomizationPrefixName
    extends CustomizationName
    implements Serializable
{

    // Required prefix for the generated name. A null base is omitted when marshalling, leaving XML
    // the schema rejects.
    @XmlElement(required = true)
    protected String base;

    /**
     * Gets the value of the base property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBase() {
        return base;
    }

    /**
     * Sets the value of the base property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBase(String value) {
        // The string is stored as given. An empty prefix is still written as an element, while
        // null is not.
        this.base = value;
    }

}
