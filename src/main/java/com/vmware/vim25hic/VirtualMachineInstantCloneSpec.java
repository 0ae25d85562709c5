package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineInstantCloneSpec", propOrder = {
    "name",
    "location",
    "config",
    "biosUuid"
})
public class VirtualMachineInstantCloneSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected VirtualMachineRelocateSpec location;
    protected List<OptionValue> config;
    protected String biosUuid;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public VirtualMachineRelocateSpec getLocation() {
        return location;
    }

    public void setLocation(VirtualMachineRelocateSpec value) {
        this.location = value;
    }

    public List<OptionValue> getConfig() {
        if (config == null) {
            config = new ArrayList<OptionValue>();
        }
        return this.config;
    }

    public String getBiosUuid() {
        return biosUuid;
    }

    public void setBiosUuid(String value) {
        this.biosUuid = value;
    }

}
