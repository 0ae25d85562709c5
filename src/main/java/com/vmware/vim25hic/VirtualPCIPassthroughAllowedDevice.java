package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualPCIPassthroughAllowedDevice", propOrder = {
    "vendorId",
    "deviceId",
    "subVendorId",
    "subDeviceId",
    "revisionId",
    "extDeviceId"
})
public class VirtualPCIPassthroughAllowedDevice
    extends DynamicData
{

    protected int vendorId;
    protected int deviceId;
    protected Integer subVendorId;
    protected Integer subDeviceId;
    protected Short revisionId;
    protected Integer extDeviceId;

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

    public Integer getSubVendorId() {
        return subVendorId;
    }

    public void setSubVendorId(Integer value) {
        this.subVendorId = value;
    }

    public Integer getSubDeviceId() {
        return subDeviceId;
    }

    public void setSubDeviceId(Integer value) {
        this.subDeviceId = value;
    }

    public Short getRevisionId() {
        return revisionId;
    }

    public void setRevisionId(Short value) {
        this.revisionId = value;
    }

    public Integer getExtDeviceId() {
        return extDeviceId;
    }

    public void setExtDeviceId(Integer value) {
        this.extDeviceId = value;
    }

}
