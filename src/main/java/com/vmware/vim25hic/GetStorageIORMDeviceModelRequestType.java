/*
 * Binds the two arguments of GetStorageIORMDeviceModel to XML: the object reference in _this and a
 * datastore reference, written in that order per propOrder. Both fields are declared required,
 * while the accessors store and return values unchecked.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetStorageIORMDeviceModelRequestType", propOrder = {
    "_this",
    "datastore"
})
public class GetStorageIORMDeviceModelRequestType
    implements Serializable
{

    // Named _this in XML after the field under field access, with no explicit element name.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Second in propOrder. Changing this field's name would also require changing the propOrder
    // entry.
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

}
