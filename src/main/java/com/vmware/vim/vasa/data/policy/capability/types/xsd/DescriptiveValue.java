package com.vmware.vim.vasa.data.policy.capability.types.xsd;

import com.vmware.vim.vasa.data.policy.xsd.ExtendedElementDescription;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * A value together with its description.
 *       
 * 
 * <p>Java class for DescriptiveValue complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DescriptiveValue">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://policy.data.vasa.vim.vmware.com/xsd}ExtendedElementDescription"/>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}anySimpleType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptiveValue", propOrder = {"description", "value"})
public class DescriptiveValue extends com.vmware.vim.vasa.AdbBean {

    // Required by the schema but not enforced here; a null description is left out when
    // marshalled.
    @XmlElement(required = true)
    protected ExtendedElementDescription description;
    // Object because the schema allows any simple type. JAXB writes it according to its runtime
    // type, so the value must be of a type JAXB can bind.
    @XmlElement(required = true)
    protected Object value;

    /**
     * Gets the value of the description property.
     * 
     * @return
*     possible object is {@link ExtendedElementDescription }
     *     
     */
    public ExtendedElementDescription getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
*     allowed object is {@link ExtendedElementDescription }
     *     
     */
    public void setDescription(ExtendedElementDescription value) {
        this.description = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
*     possible object is {@link Object }
     *     
     */
    public Object getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
*     allowed object is {@link Object }
     *     
     */
    public void setValue(Object value) {
        // The argument is not checked; null is stored and later left out of the output.
        this.value = value;
    }

}
