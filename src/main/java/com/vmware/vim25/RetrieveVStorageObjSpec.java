/*
 * Holds one virtual storage object ID together with its datastore reference, as a JAXB-bound XML
 * type whose elements serialize in id, then datastore order.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveVStorageObjSpec", propOrder = {
    "id",
    "datastore"
})
public class RetrieveVStorageObjSpec
    extends DynamicData
{

    // Marked required for the schema, though the setters still accept null without checking.
    @XmlElement(required = true)
    protected ID id;
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;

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
