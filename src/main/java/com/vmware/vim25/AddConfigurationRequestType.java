package com.vmware.vim25;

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
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="spec" type="{urn:vim25}DeltaMigrationManagerConfigurationSpec"/>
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
public class AddConfigurationRequestType {

    // The leading underscore avoids the keyword this. The element written is still _this, and
    // propOrder puts it before spec.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required by the schema, as is _this. Neither setter checks for null, so a missing value only
    // shows when the request is used.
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
        // The reference is stored as given, with no copy made.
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
