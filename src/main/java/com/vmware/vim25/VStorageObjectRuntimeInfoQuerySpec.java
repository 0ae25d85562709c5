/*
 * Query spec extending DynamicData that JAXB writes as repeated id elements followed by a required
 * datastore element. IDs are added through the list from getId, and the datastore through its
 * setter.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VStorageObjectRuntimeInfoQuerySpec", propOrder = {
    "id",
    "datastore"
})
public class VStorageObjectRuntimeInfoQuerySpec extends DynamicData {

    // Optional list of ID values with no setter; a null or empty list writes no id element.
    protected List<ID> id;
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;

    /**
     * Gets ArrayList of ID
     */
    public List<ID> getId() {
        // Creates the list on the first call so it is never null, and returns the same live list
        // on later calls.
        if (id == null) {
            id = new ArrayList<ID>();
        }
        return this.id;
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
