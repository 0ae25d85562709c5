/*
 * Named XML type with two ManagedObjectReference elements, _this then datastore, written in that
 * propOrder sequence. Both are plain fields read and set through matching accessors with no
 * checks.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListVStorageObjectRequestType", propOrder = {
    "_this",
    "datastore"
})
public class ListVStorageObjectRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Like _this, this is required only in the mapping. setDatastore does not reject null, so both
    // must be set before marshalling to produce a complete request.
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
