package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineFileLayoutSnapshotLayout", propOrder = {
    "key",
    "snapshotFile"
})
public class VirtualMachineFileLayoutSnapshotLayout
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference key;
    protected List<String> snapshotFile;

    public ManagedObjectReference getKey() {
        return key;
    }

    public void setKey(ManagedObjectReference value) {
        this.key = value;
    }

    public List<String> getSnapshotFile() {
        if (snapshotFile == null) {
            snapshotFile = new ArrayList<String>();
        }
        return this.snapshotFile;
    }

}
