package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request data type for the CreateCustomizationSpec method.
 * 
 * <p>Java class for CreateCustomizationSpecRequestType complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateCustomizationSpecRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:hic}ManagedObjectReference"/>
 *         &lt;element name="item" type="{urn:hic}CustomizationSpecItem"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateCustomizationSpecRequestType", propOrder = {
    "_this",
    "item"
})
public class CreateCustomizationSpecRequestType
    implements Serializable
{

    // Both elements are required. Under field access the element "_this" is named after this
    // field, so the accessors are getThis and setThis. A renamed field must be renamed in
    // propOrder too, or the JAXB context fails to build.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The item is required by the schema, but nothing in this class stops it from being null.
    @XmlElement(required = true)
    protected CustomizationSpecItem item;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the item property.
     * 
     * @return
     *     possible object is
     *     {@link CustomizationSpecItem }
     *     
     */
    public CustomizationSpecItem getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomizationSpecItem }
     *     
     */
    public void setItem(CustomizationSpecItem value) {
        this.item = value;
    }

}
