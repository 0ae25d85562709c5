package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVirtualMachineFileLayoutDiskLayout", propOrder = {
    "virtualMachineFileLayoutDiskLayout"
})
public class ArrayOfVirtualMachineFileLayoutDiskLayout
{

    @XmlElement(name = "VirtualMachineFileLayoutDiskLayout")
    protected List<VirtualMachineFileLayoutDiskLayout> virtualMachineFileLayoutDiskLayout;

    public List<VirtualMachineFileLayoutDiskLayout> getVirtualMachineFileLayoutDiskLayout() {
        if (virtualMachineFileLayoutDiskLayout == null) {
            virtualMachineFileLayoutDiskLayout = new ArrayList<VirtualMachineFileLayoutDiskLayout>();
        }
        return this.virtualMachineFileLayoutDiskLayout;
    }

}
