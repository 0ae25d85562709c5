/*
 * Request payload for VcenterSupportedByHost, carrying two ManagedObjectReference values, _this
 * and datastore. Both are required and written in that order through field access.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VcenterSupportedByHostRequestType", propOrder = {
    "_this",
    "datastore"
})
public class VcenterSupportedByHostRequestType {

    // First element; it shares its type with datastore, so mixing up setThis and setDatastore
    // still compiles but sends the references swapped.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Second element, written after _this.
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;

    /**
     * Gets ManagedObjectReference
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets ManagedObjectReference
     */
    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

}
