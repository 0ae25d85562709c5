package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVirtualMachineFileLayoutSnapshotLayout", propOrder = {
    "virtualMachineFileLayoutSnapshotLayout"
})
public class ArrayOfVirtualMachineFileLayoutSnapshotLayout
    implements Serializable
{

    @XmlElement(name = "VirtualMachineFileLayoutSnapshotLayout")
    protected List<VirtualMachineFileLayoutSnapshotLayout> virtualMachineFileLayoutSnapshotLayout;

    public List<VirtualMachineFileLayoutSnapshotLayout> getVirtualMachineFileLayoutSnapshotLayout() {
        if (virtualMachineFileLayoutSnapshotLayout == null) {
            virtualMachineFileLayoutSnapshotLayout = new ArrayList<VirtualMachineFileLayoutSnapshotLayout>();
        }
        return this.virtualMachineFileLayoutSnapshotLayout;
    }

}
