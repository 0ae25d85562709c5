package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineDynamicPassthroughInfo", propOrder = {
    "vendorName",
    "deviceName",
    "customLabel",
    "vendorId",
    "deviceId"
})
public class VirtualMachineDynamicPassthroughInfo
    extends VirtualMachineTargetInfo
{

    @XmlElement(required = true)
    protected String vendorName;
    @XmlElement(required = true)
    protected String deviceName;
    protected String customLabel;
    protected int vendorId;
    protected int deviceId;

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String value) {
        this.vendorName = value;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String value) {
        this.deviceName = value;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String value) {
        this.customLabel = value;
    }

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int value) {
        this.vendorId = value;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int value) {
        this.deviceId = value;
    }

}
