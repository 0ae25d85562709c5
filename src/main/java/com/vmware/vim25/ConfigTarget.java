package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigTarget", propOrder = {
    "numCpus",
    "numCpuCores",
    "numNumaNodes",
    "smcPresent",
    "maxMemMBOptimalPerf",
    "autoVmotion"
})
public class ConfigTarget
    extends DynamicData
{

    protected int numCpus;
    protected int numCpuCores;
    protected int numNumaNodes;
    protected Boolean smcPresent;
    protected int maxMemMBOptimalPerf;
    protected Boolean autoVmotion;

    public int getNumCpus() {
        return numCpus;
    }

    public void setNumCpus(int value) {
        this.numCpus = value;
    }

    public int getNumCpuCores() {
        return numCpuCores;
    }

    public void setNumCpuCores(int value) {
        this.numCpuCores = value;
    }

    public int getNumNumaNodes() {
        return numNumaNodes;
    }

    public void setNumNumaNodes(int value) {
        this.numNumaNodes = value;
    }

    public Boolean isSmcPresent() {
        return smcPresent;
    }

    public void setSmcPresent(Boolean value) {
        this.smcPresent = value;
    }

    public int getMaxMemMBOptimalPerf() {
        return maxMemMBOptimalPerf;
    }

    public void setMaxMemMBOptimalPerf(int value) {
        this.maxMemMBOptimalPerf = value;
    }

    public Boolean isAutoVmotion() {
        return autoVmotion;
    }

    public void setAutoVmotion(Boolean value) {
        this.autoVmotion = value;
    }

}
