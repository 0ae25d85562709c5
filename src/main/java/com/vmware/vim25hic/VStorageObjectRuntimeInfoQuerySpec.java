package com.vmware.vim25hic;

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
public class VStorageObjectRuntimeInfoQuerySpec
    extends DynamicData
{

    protected List<ID> id;
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;

    public List<ID> getId() {
        if (id == null) {
            id = new ArrayList<ID>();
        }
        return this.id;
    }

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

}
