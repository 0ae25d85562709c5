package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreMountPathDatastorePair", propOrder = {
    "oldMountPath",
    "datastore"
})
public class DatastoreMountPathDatastorePair
    extends DynamicData
{

    @XmlElement(required = true)
    protected String oldMountPath;
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;

    public String getOldMountPath() {
        return oldMountPath;
    }

    public void setOldMountPath(String value) {
        this.oldMountPath = value;
    }

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

}
