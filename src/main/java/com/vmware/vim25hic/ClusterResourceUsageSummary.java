package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterResourceUsageSummary", propOrder = {
    "cpuUsedMHz",
    "cpuCapacityMHz",
    "memUsedMB",
    "memCapacityMB",
    "pMemAvailableMB",
    "pMemCapacityMB",
    "storageUsedMB",
    "storageCapacityMB"
})
public class ClusterResourceUsageSummary
    extends DynamicData
{

    protected int cpuUsedMHz;
    protected int cpuCapacityMHz;
    protected int memUsedMB;
    protected int memCapacityMB;
    protected Long pMemAvailableMB;
    protected Long pMemCapacityMB;
    protected long storageUsedMB;
    protected long storageCapacityMB;

    public int getCpuUsedMHz() {
        return cpuUsedMHz;
    }

    public void setCpuUsedMHz(int value) {
        this.cpuUsedMHz = value;
    }

    public int getCpuCapacityMHz() {
        return cpuCapacityMHz;
    }

    public void setCpuCapacityMHz(int value) {
        this.cpuCapacityMHz = value;
    }

    public int getMemUsedMB() {
        return memUsedMB;
    }

    public void setMemUsedMB(int value) {
        this.memUsedMB = value;
    }

    public int getMemCapacityMB() {
        return memCapacityMB;
    }

    public void setMemCapacityMB(int value) {
        this.memCapacityMB = value;
    }

    public Long getPMemAvailableMB() {
        return pMemAvailableMB;
    }

    public void setPMemAvailableMB(Long value) {
        this.pMemAvailableMB = value;
    }

    public Long getPMemCapacityMB() {
        return pMemCapacityMB;
    }

    public void setPMemCapacityMB(Long value) {
        this.pMemCapacityMB = value;
    }

    public long getStorageUsedMB() {
        return storageUsedMB;
    }

    public void setStorageUsedMB(long value) {
        this.storageUsedMB = value;
    }

    public long getStorageCapacityMB() {
        return storageCapacityMB;
    }

    public void setStorageCapacityMB(long value) {
        this.storageCapacityMB = value;
    }

}
