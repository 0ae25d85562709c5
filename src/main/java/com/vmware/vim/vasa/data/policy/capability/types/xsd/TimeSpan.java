package com.vmware.vim.vasa.data.policy.capability.types.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * A time value.
 *       
 * 
 * <p>Java class for TimeSpan complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TimeSpan">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="unit" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeSpan", propOrder = {"unit", "value"})
public class TimeSpan extends com.vmware.vim.vasa.AdbBean {

    // Free text; nothing here checks the unit against a fixed set.
    @XmlElement(required = true)
    protected String unit;
    // Primitive int, so an absent value element unmarshals as 0 and cannot be told apart from an
    // explicit 0. The schema type is unsignedInt, but int only reaches 2147483647, and negative
    // values are not rejected here.
    protected int value;

    /**
     * Gets the value of the unit property.
     * 
     * @return
*     possible object is {@link String }
     *     
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Sets the value of the unit property.
     * 
     * @param value
*     allowed object is {@link String }
     *     
     */
    public void setUnit(String value) {
        this.unit = value;
    }

    /**
     * Gets the value of the value property.
     * 
     */
    public int getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(int value) {
        this.value = value;
    }

    public static class Factory {
        public static TimeSpan parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TimeSpan.class);
        }
    }
}
