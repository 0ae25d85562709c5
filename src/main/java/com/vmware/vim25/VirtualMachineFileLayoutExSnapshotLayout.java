package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineFileLayoutExSnapshotLayout", propOrder = {
    "key",
    "dataKey",
    "disk"
})
public class VirtualMachineFileLayoutExSnapshotLayout
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference key;
    protected int dataKey;
    protected List<VirtualMachineFileLayoutExDiskLayout> disk;

    public ManagedObjectReference getKey() {
        return key;
    }

    public void setKey(ManagedObjectReference value) {
        this.key = value;
    }

    public int getDataKey() {
        return dataKey;
    }

    public void setDataKey(int value) {
        this.dataKey = value;
    }

    public List<VirtualMachineFileLayoutExDiskLayout> getDisk() {
        if (disk == null) {
            disk = new ArrayList<VirtualMachineFileLayoutExDiskLayout>();
        }
        return this.disk;
    }

}
