/*
 * Request payload with two managed object references, the target and a datastore. JAXB marshals
 * them from fields in the propOrder sequence, _this first and then datastore.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryVmfsDatastoreExpandOptionsRequestType", propOrder = {
    "_this",
    "datastore"
})
public class QueryVmfsDatastoreExpandOptionsRequestType implements Serializable {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    // Both references are marked required in the mapping. Nothing here rejects null, so each must
    // be set before marshalling for the element to be emitted.
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;

    public ManagedObjectReference getThis() {
        return this._this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

}
