package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateAssociatedLicenseDataRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateAssociatedLicenseDataRequestType", propOrder = {
    "_this",
    "entity",
    "licenseData"
})
public class UpdateAssociatedLicenseDataRequestType
    implements Serializable
{

    // Elements are written in propOrder: _this, then entity, then licenseData. Field names double
    // as element names under FIELD access, so renaming a field changes the XML and must be
    // mirrored in propOrder.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Like _this, entity is required only by the schema. Setting it to null is not refused here.
    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    // This field has no required flag, so it is optional. While it is null, no licenseData element
    // is written, and a reply without one leaves it null.
    protected LicenseDataManagerLicenseData licenseData;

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
     * Gets the value of the entity property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    /**
     * Gets the value of the licenseData property.
     * 
     * @return
     *     possible object is
     *     {@link LicenseDataManagerLicenseData }
     *     
     */
    public LicenseDataManagerLicenseData getLicenseData() {
        return licenseData;
    }

    /**
     * Sets the value of the licenseData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LicenseDataManagerLicenseData }
     *     
     */
    public void setLicenseData(LicenseDataManagerLicenseData value) {
        this.licenseData = value;
    }

}
