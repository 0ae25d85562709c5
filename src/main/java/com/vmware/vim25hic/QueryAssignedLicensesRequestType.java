package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body for the single-entity assigned-license query. Elements are written in the order
 * _this, then entityId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryAssignedLicensesRequestType", propOrder = {
    "_this",
    "entityId"
})
public class QueryAssignedLicensesRequestType
    implements Serializable
{

    // Mandatory in the schema, but nothing here refuses null. The underscore avoids the Java
    // keyword this.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional. A null value leaves entityId out, unlike the Ex variant, which takes a list of ids
    // and a scope.
    protected String entityId;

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
     * Gets the value of the entityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityId() {
        return entityId;
    }

    /**
     * Sets the value of the entityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityId(String value) {
        this.entityId = value;
    }

}
