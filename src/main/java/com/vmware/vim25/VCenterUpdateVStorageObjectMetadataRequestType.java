/*
 * Request payload for VCenterUpdateVStorageObjectMetadata, written by JAXB in propOrder: _this,
 * id, datastore, metadata, deleteKeys. The three scalar fields have setters and are required. The
 * two lists have only lazy getters, so callers fill them by adding to the returned list.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VCenterUpdateVStorageObjectMetadataRequestType", propOrder = {
    "_this",
    "id",
    "datastore",
    "metadata",
    "deleteKeys"
})
public class VCenterUpdateVStorageObjectMetadataRequestType {

    // Required, first element.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required ID value, second element.
    @XmlElement(required = true)
    protected ID id;
    // Required datastore reference, third element.
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    // KeyValue entries, each written as its own metadata element; the field stays null until
    // getMetadata runs, and a null or empty list writes none.
    protected List<KeyValue> metadata;
    // Keys written as repeated deleteKeys elements after metadata; a null or empty list produces
    // no deleteKeys element.
    protected List<String> deleteKeys;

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
     * Gets ID
     */
    public ID getId() {
        return id;
    }

    public void setId(ID value) {
        this.id = value;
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

    /**
     * Gets ArrayList of metadata
     */
    public List<KeyValue> getMetadata() {
        // Creates the list on the first call, so getMetadata never returns null and every later
        // call returns the same live list.
        if (metadata == null) {
            metadata = new ArrayList<KeyValue>();
        }
        return this.metadata;
    }

    /**
     * Gets ArrayList of deleteKeys
     */
    public List<String> getDeleteKeys() {
        // Uses the same lazy creation as getMetadata; adding to the returned list is the only way
        // to set deleteKeys.
        if (deleteKeys == null) {
            deleteKeys = new ArrayList<String>();
        }
        return this.deleteKeys;
    }
}
