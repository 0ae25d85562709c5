package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVirtualMachineWipeResult", propOrder = {
    "virtualMachineWipeResult"
})
public class ArrayOfVirtualMachineWipeResult
{

    @XmlElement(name = "VirtualMachineWipeResult")
    protected List<VirtualMachineWipeResult> virtualMachineWipeResult;

    public List<VirtualMachineWipeResult> getVirtualMachineWipeResult() {
        if (virtualMachineWipeResult == null) {
            virtualMachineWipeResult = new ArrayList<VirtualMachineWipeResult>();
        }
        return this.virtualMachineWipeResult;
    }

}
