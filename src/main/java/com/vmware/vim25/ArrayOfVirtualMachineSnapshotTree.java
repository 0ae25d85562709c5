package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVirtualMachineSnapshotTree", propOrder = {
    "virtualMachineSnapshotTree"
})
public class ArrayOfVirtualMachineSnapshotTree
{

    @XmlElement(name = "VirtualMachineSnapshotTree")
    protected List<VirtualMachineSnapshotTree> virtualMachineSnapshotTree;

    public List<VirtualMachineSnapshotTree> getVirtualMachineSnapshotTree() {
        if (virtualMachineSnapshotTree == null) {
            virtualMachineSnapshotTree = new ArrayList<VirtualMachineSnapshotTree>();
        }
        return this.virtualMachineSnapshotTree;
    }

}
