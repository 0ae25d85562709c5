package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineSnapshotInfo", propOrder = {
    "currentSnapshot",
    "rootSnapshotList"
})
public class VirtualMachineSnapshotInfo
    extends DynamicData
{

    protected ManagedObjectReference currentSnapshot;
    protected List<VirtualMachineSnapshotTree> rootSnapshotList;

    public ManagedObjectReference getCurrentSnapshot() {
        return currentSnapshot;
    }

    public void setCurrentSnapshot(ManagedObjectReference value) {
        this.currentSnapshot = value;
    }

    public List<VirtualMachineSnapshotTree> getRootSnapshotList() {
        if (rootSnapshotList == null) {
            rootSnapshotList = new ArrayList<VirtualMachineSnapshotTree>();
        }
        return this.rootSnapshotList;
    }

}
