package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IscsiPortInfo", propOrder = {
    "vnicDevice",
    "pnicDevice",
    "switchName",
    "switchUuid",
    "portgroupName",
    "portgroupKey",
    "portKey",
    "complianceStatus",
    "pathStatus"
})
public class IscsiPortInfo
    extends DynamicData
{

    protected String vnicDevice;
    protected String pnicDevice;
    protected String switchName;
    protected String switchUuid;
    protected String portgroupName;
    protected String portgroupKey;
    protected String portKey;
    protected IscsiStatus complianceStatus;
    protected String pathStatus;

    public String getVnicDevice() {
        return vnicDevice;
    }

    public void setVnicDevice(String value) {
        this.vnicDevice = value;
    }

    public String getPnicDevice() {
        return pnicDevice;
    }

    public void setPnicDevice(String value) {
        this.pnicDevice = value;
    }

    public String getSwitchName() {
        return switchName;
    }

    public void setSwitchName(String value) {
        this.switchName = value;
    }

    public String getSwitchUuid() {
        return switchUuid;
    }

    public void setSwitchUuid(String value) {
        this.switchUuid = value;
    }

    public String getPortgroupName() {
        return portgroupName;
    }

    public void setPortgroupName(String value) {
        this.portgroupName = value;
    }

    public String getPortgroupKey() {
        return portgroupKey;
    }

    public void setPortgroupKey(String value) {
        this.portgroupKey = value;
    }

    public String getPortKey() {
        return portKey;
    }

    public void setPortKey(String value) {
        this.portKey = value;
    }

    public IscsiStatus getComplianceStatus() {
        return complianceStatus;
    }

    public void setComplianceStatus(IscsiStatus value) {
        this.complianceStatus = value;
    }

    public String getPathStatus() {
        return pathStatus;
    }

    public void setPathStatus(String value) {
        this.pathStatus = value;
    }

}
