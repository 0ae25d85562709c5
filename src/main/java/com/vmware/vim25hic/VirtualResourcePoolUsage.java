package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualResourcePoolUsage", propOrder = {
    "vrpId",
    "cpuReservationMhz",
    "memReservationMB",
    "cpuReservationUsedMhz",
    "memReservationUsedMB"
})
public class VirtualResourcePoolUsage
    extends DynamicData
{

    @XmlElement(required = true)
    protected String vrpId;
    protected long cpuReservationMhz;
    protected long memReservationMB;
    protected long cpuReservationUsedMhz;
    protected long memReservationUsedMB;

    public String getVrpId() {
        return vrpId;
    }

    public void setVrpId(String value) {
        this.vrpId = value;
    }

    public long getCpuReservationMhz() {
        return cpuReservationMhz;
    }

    public void setCpuReservationMhz(long value) {
        this.cpuReservationMhz = value;
    }

    public long getMemReservationMB() {
        return memReservationMB;
    }

    public void setMemReservationMB(long value) {
        this.memReservationMB = value;
    }

    public long getCpuReservationUsedMhz() {
        return cpuReservationUsedMhz;
    }

    public void setCpuReservationUsedMhz(long value) {
        this.cpuReservationUsedMhz = value;
    }

    public long getMemReservationUsedMB() {
        return memReservationUsedMB;
    }

    public void setMemReservationUsedMB(long value) {
        this.memReservationUsedMB = value;
    }

}
