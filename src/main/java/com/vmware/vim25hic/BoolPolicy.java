package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             BoolPolicy is used to override a default host configuration setting
 *             with a boolean value.
 *          
 * 
 * <p>Java class for BoolPolicy complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BoolPolicy">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}InheritablePolicy">
 *       &lt;sequence>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BoolPolicy", propOrder = {
        "value"
})
public class BoolPolicy
    extends InheritablePolicy
    implements Serializable
{

    // Boxed because the element is optional. A null value leaves the element out, which is not the
    // same as false. The InheritablePolicy elements are written before this one.
    protected Boolean value;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isValue() {
        // Can return null, so unboxing the result without a check throws NullPointerException.
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setValue(Boolean value) {
        // Passing null omits the value element on marshalling.
        this.value = value;
    }

}
