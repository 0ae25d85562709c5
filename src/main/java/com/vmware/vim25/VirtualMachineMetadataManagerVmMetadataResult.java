package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineMetadataManagerVmMetadataResult", propOrder = {
    "error"
})
public class VirtualMachineMetadataManagerVmMetadataResult
    extends DynamicData
{

    protected Object error;

    public Object getError() {
        return error;
    }

    public void setError(Object value) {
        this.error = value;
    }

}
