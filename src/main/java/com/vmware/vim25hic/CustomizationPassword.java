package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       The CustomizationPassword data object type represents a password and specifies whether or not it is
 *       in plain text or not.
 *      
 * 
 * 
 * <p>Java class for CustomizationPassword complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationPassword">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="plainText" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationPassword", propOrder = {
    "value",
    "plainText"
})
public class CustomizationPassword
    extends DynamicData
    implements Serializable
{

    // Required. A null value is dropped when marshalling, and the password element then fails
    // schema validation.
    @XmlElement(required = true)
    protected String value;
    // Primitive boolean with no absent state. Left unset, it is written as false, marking value as
    // not plain text.
    protected boolean plainText;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the plainText property.
     * 
     */
    public boolean isPlainText() {
        return plainText;
    }

    /**
     * Sets the value of the plainText property.
     * 
     */
    public void setPlainText(boolean value) {
        // The flag is stored independently of value. Nothing here checks that the text in value
        // matches the flag.
        this.plainText = value;
    }

}
