/*
 * Request payload for VCenterRetrieveVStorageObjectMetadata, holding five elements that JAXB
 * writes in propOrder: _this, id, datastore, snapshotId, prefix. The first three are required;
 * snapshotId and prefix carry no required flag, so leaving them null omits them from the XML.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VCenterRetrieveVStorageObjectMetadataRequestType", propOrder = {
    "_this",
    "id",
    "datastore",
    "snapshotId",
    "prefix"
})
public class VCenterRetrieveVStorageObjectMetadataRequestType {

    // Required, first in the element order.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required ID value, second in the element order.
    @XmlElement(required = true)
    protected ID id;
    // Required datastore reference, third in the element order.
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    // Optional ID; when null, no snapshotId element is written.
    protected ID snapshotId;
    // Optional String, last in the element order; a null value omits the prefix element.
    protected String prefix;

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
     * Gets ID
     */
    public ID getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(ID value) {
        this.snapshotId = value;
    }

    /**
     * Gets String
     */
    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String value) {
        this.prefix = value;
    }

}
