package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineMetadataManagerVmMetadataInput", propOrder = {
    "operation",
    "vmMetadata"
})
public class VirtualMachineMetadataManagerVmMetadataInput
    extends DynamicData
{

    @XmlElement(required = true)
    protected String operation;
    @XmlElement(required = true)
    protected VirtualMachineMetadataManagerVmMetadata vmMetadata;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

    public VirtualMachineMetadataManagerVmMetadata getVmMetadata() {
        return vmMetadata;
    }

    public void setVmMetadata(VirtualMachineMetadataManagerVmMetadata value) {
        this.vmMetadata = value;
    }

}
