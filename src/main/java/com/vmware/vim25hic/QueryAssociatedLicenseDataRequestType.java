package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body for the associated license data query. The element order is _this, entity,
 * queryParents.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryAssociatedLicenseDataRequestType", propOrder = {
    "_this",
    "entity",
    "queryParents"
})
public class QueryAssociatedLicenseDataRequestType
    implements Serializable
{

    // Target of the call. It is required in the schema, and the underscore avoids the keyword
    // this.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Also required, but setEntity does not check for null.
    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    // A primitive boolean has no absent state: it is always written and defaults to false when
    // never set.
    protected boolean queryParents;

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
     * Gets the value of the queryParents property.
     * 
     */
    public boolean isQueryParents() {
        return queryParents;
    }

    /**
     * Sets the value of the queryParents property.
     * 
     */
    public void setQueryParents(boolean value) {
        this.queryParents = value;
    }

}
