package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StoragePlacementResult", propOrder = {
    "drsFault",
    "task"
})
public class StoragePlacementResult
    extends DynamicData
{

    protected ClusterDrsFaults drsFault;
    protected ManagedObjectReference task;

    public ClusterDrsFaults getDrsFault() {
        return drsFault;
    }

    public void setDrsFault(ClusterDrsFaults value) {
        this.drsFault = value;
    }

    public ManagedObjectReference getTask() {
        return task;
    }

    public void setTask(ManagedObjectReference value) {
        this.task = value;
    }

}
