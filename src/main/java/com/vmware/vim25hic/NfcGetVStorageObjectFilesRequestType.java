/*
 * Bundles three required arguments, _this, id and datastore, bound through fields in that fixed
 * order; the accessors serve Java callers only, since JAXB bypasses them under field access. None
 * is optional in the schema, yet nothing here checks the values.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NfcGetVStorageObjectFilesRequestType", propOrder = {
    "_this",
    "id",
    "datastore"
})
@XmlAccessorType(XmlAccessType.FIELD)
public class NfcGetVStorageObjectFilesRequestType
	implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // An ID value, not a ManagedObjectReference like the other two fields.
    @XmlElement(required = true)
    protected ID id;
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ID getId() {
        return id;
    }

    public void setId(ID value) {
        this.id = value;
    }

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

}
