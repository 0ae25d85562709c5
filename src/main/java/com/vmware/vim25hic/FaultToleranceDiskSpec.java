package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultToleranceDiskSpec", propOrder = {
    "disk",
    "datastore"
})
public class FaultToleranceDiskSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected VirtualDevice disk;
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;

    public VirtualDevice getDisk() {
        return disk;
    }

    public void setDisk(VirtualDevice value) {
        this.disk = value;
    }

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

}
