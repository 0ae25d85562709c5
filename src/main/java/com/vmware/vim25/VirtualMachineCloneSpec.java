package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineCloneSpec", propOrder = {
    "location",
    "template",
    "config",
    "customization",
    "powerOn",
    "snapshot",
    "memory",
    "tpmProvisionPolicy"
})
public class VirtualMachineCloneSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected VirtualMachineRelocateSpec location;
    protected boolean template;
    protected VirtualMachineConfigSpec config;
    protected CustomizationSpec customization;
    protected boolean powerOn;
    protected ManagedObjectReference snapshot;
    protected Boolean memory;
    protected String tpmProvisionPolicy;

    public VirtualMachineRelocateSpec getLocation() {
        return location;
    }

    public void setLocation(VirtualMachineRelocateSpec value) {
        this.location = value;
    }

    public boolean isTemplate() {
        return template;
    }

    public void setTemplate(boolean value) {
        this.template = value;
    }

    public VirtualMachineConfigSpec getConfig() {
        return config;
    }

    public void setConfig(VirtualMachineConfigSpec value) {
        this.config = value;
    }

    public CustomizationSpec getCustomization() {
        return customization;
    }

    public void setCustomization(CustomizationSpec value) {
        this.customization = value;
    }

    public boolean isPowerOn() {
        return powerOn;
    }

    public void setPowerOn(boolean value) {
        this.powerOn = value;
    }

    public ManagedObjectReference getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(ManagedObjectReference value) {
        this.snapshot = value;
    }

    public Boolean isMemory() {
        return memory;
    }

    public void setMemory(Boolean value) {
        this.memory = value;
    }

    public String getTpmProvisionPolicy() {
        return tpmProvisionPolicy;
    }

    public void setTpmProvisionPolicy(String value) {
        this.tpmProvisionPolicy = value;
    }

}
