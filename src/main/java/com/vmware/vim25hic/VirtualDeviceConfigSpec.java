package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDeviceConfigSpec", propOrder = {
    "operation",
    "fileOperation",
    "device",
    "profile",
    "changeMode"
})
public class VirtualDeviceConfigSpec
    extends DynamicData
{

    protected VirtualDeviceConfigSpecOperation operation;
    protected VirtualDeviceConfigSpecFileOperation fileOperation;
    @XmlElement(required = true)
    protected VirtualDevice device;
    protected List<VirtualMachineProfileSpec> profile;
    protected String changeMode;

    public VirtualDeviceConfigSpecOperation getOperation() {
        return operation;
    }

    public void setOperation(VirtualDeviceConfigSpecOperation value) {
        this.operation = value;
    }

    public VirtualDeviceConfigSpecFileOperation getFileOperation() {
        return fileOperation;
    }

    public void setFileOperation(VirtualDeviceConfigSpecFileOperation value) {
        this.fileOperation = value;
    }

    public VirtualDevice getDevice() {
        return device;
    }

    public void setDevice(VirtualDevice value) {
        this.device = value;
    }

    public List<VirtualMachineProfileSpec> getProfile() {
        if (profile == null) {
            profile = new ArrayList<VirtualMachineProfileSpec>();
        }
        return this.profile;
    }

    public String getChangeMode() {
        return changeMode;
    }

    public void setChangeMode(String value) {
        this.changeMode = value;
    }

}
