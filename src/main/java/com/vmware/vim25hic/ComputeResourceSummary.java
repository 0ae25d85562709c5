package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComputeResourceSummary", propOrder = {
    "totalCpu",
    "totalMemory",
    "numCpuCores",
    "numCpuThreads",
    "effectiveCpu",
    "effectiveMemory",
    "numHosts",
    "numEffectiveHosts",
    "overallStatus"
})
public class ComputeResourceSummary
    extends DynamicData
{

    protected int totalCpu;
    protected long totalMemory;
    protected short numCpuCores;
    protected short numCpuThreads;
    protected int effectiveCpu;
    protected long effectiveMemory;
    protected int numHosts;
    protected int numEffectiveHosts;
    @XmlElement(required = true)
    protected ManagedEntityStatus overallStatus;

    public int getTotalCpu() {
        return totalCpu;
    }

    public void setTotalCpu(int value) {
        this.totalCpu = value;
    }

    public long getTotalMemory() {
        return totalMemory;
    }

    public void setTotalMemory(long value) {
        this.totalMemory = value;
    }

    public short getNumCpuCores() {
        return numCpuCores;
    }

    public void setNumCpuCores(short value) {
        this.numCpuCores = value;
    }

    public short getNumCpuThreads() {
        return numCpuThreads;
    }

    public void setNumCpuThreads(short value) {
        this.numCpuThreads = value;
    }

    public int getEffectiveCpu() {
        return effectiveCpu;
    }

    public void setEffectiveCpu(int value) {
        this.effectiveCpu = value;
    }

    public long getEffectiveMemory() {
        return effectiveMemory;
    }

    public void setEffectiveMemory(long value) {
        this.effectiveMemory = value;
    }

    public int getNumHosts() {
        return numHosts;
    }

    public void setNumHosts(int value) {
        this.numHosts = value;
    }

    public int getNumEffectiveHosts() {
        return numEffectiveHosts;
    }

    public void setNumEffectiveHosts(int value) {
        this.numEffectiveHosts = value;
    }

    public ManagedEntityStatus getOverallStatus() {
        return overallStatus;
    }

    public void setOverallStatus(ManagedEntityStatus value) {
        this.overallStatus = value;
    }

}
