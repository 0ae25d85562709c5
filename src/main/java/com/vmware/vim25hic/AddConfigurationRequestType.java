package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AddConfigurationRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AddConfigurationRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="ManagedObjectReference"/>
 *         &lt;element name="spec" type="DeltaMigrationManagerConfigurationSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddConfigurationRequestType", propOrder = {
    "_this",
    "spec"
})
public class AddConfigurationRequestType
    implements Serializable
{

    // Field access makes the names _this and spec the element names. They must stay in propOrder,
    // which puts _this before spec in the XML.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required in the schema only: setSpec stores null without complaint.
    @XmlElement(required = true)
    protected DeltaMigrationManagerConfigurationSpec spec;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        // Returns the stored reference itself, not a copy.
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
     * Gets the value of the spec property.
     * 
     * @return
     *     possible object is
     *     {@link DeltaMigrationManagerConfigurationSpec }
     *     
     */
    public DeltaMigrationManagerConfigurationSpec getSpec() {
        // Returns the stored spec, so edits to it change this request directly.
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeltaMigrationManagerConfigurationSpec }
     *     
     */
    public void setSpec(DeltaMigrationManagerConfigurationSpec value) {
        this.spec = value;
    }

}
