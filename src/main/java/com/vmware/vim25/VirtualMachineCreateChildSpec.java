package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineCreateChildSpec", propOrder = {
    "location",
    "persistent",
    "configParams"
})
public class VirtualMachineCreateChildSpec
    extends DynamicData
{

    protected VirtualMachineRelocateSpec location;
    protected boolean persistent;
    protected List<OptionValue> configParams;

    public VirtualMachineRelocateSpec getLocation() {
        return location;
    }

    public void setLocation(VirtualMachineRelocateSpec value) {
        this.location = value;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setPersistent(boolean value) {
        this.persistent = value;
    }

    public List<OptionValue> getConfigParams() {
        if (configParams == null) {
            configParams = new ArrayList<OptionValue>();
        }
        return this.configParams;
    }

}
