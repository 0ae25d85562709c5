package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConfigureFederationRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ConfigureFederationRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="config" type="{urn:vim25}DatacenterFederationConfig"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigureFederationRequestType", propOrder = {
    "_this",
    "config"
})
public class ConfigureFederationRequestType {

    // The field is named _this because this is a Java keyword, and it is reached through
    // getThis/setThis. The field name is also the XML element name, so the underscore must stay.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema requires this, but nothing here enforces it. A null config is simply omitted when
    // marshalled, after _this as propOrder sets.
    @XmlElement(required = true)
    protected DatacenterFederationConfig config;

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
     * Gets the value of the config property.
     * 
     * @return
     *     possible object is
     *     {@link DatacenterFederationConfig }
     *     
     */
    public DatacenterFederationConfig getConfig() {
        return config;
    }

    /**
     * Sets the value of the config property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatacenterFederationConfig }
     *     
     */
    public void setConfig(DatacenterFederationConfig value) {
        this.config = value;
    }

}
