package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigTarget", propOrder = {
    "numCpus",
    "numCpuCores",
    "numNumaNodes",
    "smcPresent",
    "network",
    "serial",
    "parallel",
    "floppy",
    "ideDisk",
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
    protected List<VirtualMachineNetworkInfo> network;
    protected List<VirtualMachineSerialInfo> serial;
    protected List<VirtualMachineParallelInfo> parallel;
    protected List<VirtualMachineFloppyInfo> floppy;
    protected List<VirtualMachineIdeDiskDeviceInfo> ideDisk;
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

    public List<VirtualMachineNetworkInfo> getNetwork() {
        if (network == null) {
            network = new ArrayList<VirtualMachineNetworkInfo>();
        }
        return this.network;
    }

    public List<VirtualMachineSerialInfo> getSerial() {
        if (serial == null) {
            serial = new ArrayList<VirtualMachineSerialInfo>();
        }
        return this.serial;
    }

    public List<VirtualMachineParallelInfo> getParallel() {
        if (parallel == null) {
            parallel = new ArrayList<VirtualMachineParallelInfo>();
        }
        return this.parallel;
    }

    public List<VirtualMachineFloppyInfo> getFloppy() {
        if (floppy == null) {
            floppy = new ArrayList<VirtualMachineFloppyInfo>();
        }
        return this.floppy;
    }

    public List<VirtualMachineIdeDiskDeviceInfo> getIdeDisk() {
        if (ideDisk == null) {
            ideDisk = new ArrayList<VirtualMachineIdeDiskDeviceInfo>();
        }
        return this.ideDisk;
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
