package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualPCIPassthroughDynamicBackingInfo", propOrder = {
    "allowedDevice",
    "customLabel",
    "assignedId"
})
public class VirtualPCIPassthroughDynamicBackingInfo
    extends VirtualDeviceDeviceBackingInfo
{

    protected List<VirtualPCIPassthroughAllowedDevice> allowedDevice;
    protected String customLabel;
    protected String assignedId;

    public List<VirtualPCIPassthroughAllowedDevice> getAllowedDevice() {
        if (allowedDevice == null) {
            allowedDevice = new ArrayList<VirtualPCIPassthroughAllowedDevice>();
        }
        return this.allowedDevice;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String value) {
        this.customLabel = value;
    }

    public String getAssignedId() {
        return assignedId;
    }

    public void setAssignedId(String value) {
        this.assignedId = value;
    }

}
