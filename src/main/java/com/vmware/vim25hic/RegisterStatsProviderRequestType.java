package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RegisterStatsProviderRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RegisterStatsProviderRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/&gt;
 *         &lt;element name="provider" type="{urn:hic}ExternalStatsManagerProviderInfo"/&gt;
 *         &lt;element name="force" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegisterStatsProviderRequestType", propOrder = {
    "_this",
    "provider",
    "force"
})
public class RegisterStatsProviderRequestType implements Serializable
{

    // Named _this because this is a Java keyword. Under field access the field name is the element
    // name, so renaming the field changes what goes on the wire.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema requires this element, yet it stays null until set. Nothing in this class
    // enforces it.
    @XmlElement(required = true)
    protected ExternalStatsManagerProviderInfo provider;
    // This is a Boolean wrapper, not a boolean, so that null can mean the optional force element
    // is left out. Code that reads isForce must handle null before unboxing, or it throws a
    // NullPointerException.
    protected Boolean force;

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
     * Gets the value of the provider property.
     * 
     * @return
     *     possible object is
     *     {@link ExternalStatsManagerProviderInfo }
     *     
     */
    public ExternalStatsManagerProviderInfo getProvider() {
        return provider;
    }

    /**
     * Sets the value of the provider property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExternalStatsManagerProviderInfo }
     *     
     */
    public void setProvider(ExternalStatsManagerProviderInfo value) {
        this.provider = value;
    }

    /**
     * Gets the value of the force property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isForce() {
        return force;
    }

    /**
     * Sets the value of the force property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setForce(Boolean value) {
        this.force = value;
    }

}
