package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetRegistryValueInGuestRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SetRegistryValueInGuestRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:hic:vim25}ManagedObjectReference"/>
 *         &lt;element name="vm" type="{urn:hic:vim25}ManagedObjectReference"/>
 *         &lt;element name="auth" type="{urn:hic:vim25}GuestAuthentication"/>
 *         &lt;element name="value" type="{urn:hic:vim25}GuestRegValueSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetRegistryValueInGuestRequestType", propOrder = {
    "_this",
    "vm",
    "auth",
    "value"
})
public class SetRegistryValueInGuestRequestType
    implements Serializable
{

    // All four elements are required by the schema, yet none of the setters enforces it. The
    // propOrder sequence is _this, vm, auth, value, and renaming a field without updating
    // propOrder breaks JAXB context creation.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // auth is held by reference and is part of this object's serialized form, because the class
    // implements Serializable and the field is not transient.
    @XmlElement(required = true)
    protected GuestAuthentication auth;
    // The field is named value, the same as each setter's parameter. setValue therefore depends on
    // "this.value" to reach the field.
    @XmlElement(required = true)
    protected GuestRegValueSpec value;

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
     * Gets the value of the vm property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVm() {
        return vm;
    }

    /**
     * Sets the value of the vm property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    /**
     * Gets the value of the auth property.
     * 
     * @return
     *     possible object is
     *     {@link GuestAuthentication }
     *     
     */
    public GuestAuthentication getAuth() {
        return auth;
    }

    /**
     * Sets the value of the auth property.
     * 
     * @param value
     *     allowed object is
     *     {@link GuestAuthentication }
     *     
     */
    public void setAuth(GuestAuthentication value) {
        this.auth = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link GuestRegValueSpec }
     *     
     */
    public GuestRegValueSpec getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link GuestRegValueSpec }
     *     
     */
    public void setValue(GuestRegValueSpec value) {
        // Without "this." the parameter would be assigned to itself and the stored
        // GuestRegValueSpec would stay unchanged.
        this.value = value;
    }

}
