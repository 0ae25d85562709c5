package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostRuntimeInfo", propOrder = {
    "connectionState",
    "powerState",
    "standbyMode",
    "inMaintenanceMode",
    "bootTime",
    "cpuCapacityForVm",
    "memoryCapacityForVm",
    "hostMaxVirtualDiskCapacity"
})
public class HostRuntimeInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected HostSystemConnectionState connectionState;
    @XmlElement(required = true)
    protected HostSystemPowerState powerState;
    protected String standbyMode;
    protected boolean inMaintenanceMode;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar bootTime;
    protected Long cpuCapacityForVm;
    protected Long memoryCapacityForVm;
    protected Long hostMaxVirtualDiskCapacity;

    public HostSystemConnectionState getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(HostSystemConnectionState value) {
        this.connectionState = value;
    }

    public HostSystemPowerState getPowerState() {
        return powerState;
    }

    public void setPowerState(HostSystemPowerState value) {
        this.powerState = value;
    }

    public String getStandbyMode() {
        return standbyMode;
    }

    public void setStandbyMode(String value) {
        this.standbyMode = value;
    }

    public boolean isInMaintenanceMode() {
        return inMaintenanceMode;
    }

    public void setInMaintenanceMode(boolean value) {
        this.inMaintenanceMode = value;
    }

    public XMLGregorianCalendar getBootTime() {
        return bootTime;
    }

    public void setBootTime(XMLGregorianCalendar value) {
        this.bootTime = value;
    }

    public Long getCpuCapacityForVm() {
        return cpuCapacityForVm;
    }

    public void setCpuCapacityForVm(Long value) {
        this.cpuCapacityForVm = value;
    }

    public Long getMemoryCapacityForVm() {
        return memoryCapacityForVm;
    }

    public void setMemoryCapacityForVm(Long value) {
        this.memoryCapacityForVm = value;
    }

    public Long getHostMaxVirtualDiskCapacity() {
        return hostMaxVirtualDiskCapacity;
    }

    public void setHostMaxVirtualDiskCapacity(Long value) {
        this.hostMaxVirtualDiskCapacity = value;
    }

}
