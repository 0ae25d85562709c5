package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order is fixed by propOrder, which uses the field name "_this" rather than the property
 * name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfcSystemManagementRequestType", propOrder = {
    "_this",
    "hostForAccess"
})
public class NfcSystemManagementRequestType
    implements Serializable
{

    // Leading underscore because "this" is reserved in Java; required in the schema.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional: may be null, and a null value is omitted when marshalled.
    protected ManagedObjectReference hostForAccess;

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
     * Gets the value of the hostForAccess property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHostForAccess() {
        return hostForAccess;
    }

    /**
     * Sets the value of the hostForAccess property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHostForAccess(ManagedObjectReference value) {
        this.hostForAccess = value;
    }

}
