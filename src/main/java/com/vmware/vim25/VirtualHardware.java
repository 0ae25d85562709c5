package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualHardware", propOrder = {
    "numCPU",
    "numCoresPerSocket",
    "autoCoresPerSocket",
    "memoryMB",
    "virtualICH7MPresent",
    "virtualSMCPresent",
    "device",
    "motherboardLayout",
    "simultaneousThreads"
})
public class VirtualHardware
    extends DynamicData
{

    protected int numCPU;
    protected Integer numCoresPerSocket;
    protected Boolean autoCoresPerSocket;
    protected int memoryMB;
    protected Boolean virtualICH7MPresent;
    protected Boolean virtualSMCPresent;
    protected List<VirtualDevice> device;
    protected String motherboardLayout;
    protected Integer simultaneousThreads;

    public int getNumCPU() {
        return numCPU;
    }

    public void setNumCPU(int value) {
        this.numCPU = value;
    }

    public Integer getNumCoresPerSocket() {
        return numCoresPerSocket;
    }

    public void setNumCoresPerSocket(Integer value) {
        this.numCoresPerSocket = value;
    }

    public Boolean isAutoCoresPerSocket() {
        return autoCoresPerSocket;
    }

    public void setAutoCoresPerSocket(Boolean value) {
        this.autoCoresPerSocket = value;
    }

    public int getMemoryMB() {
        return memoryMB;
    }

    public void setMemoryMB(int value) {
        this.memoryMB = value;
    }

    public Boolean isVirtualICH7MPresent() {
        return virtualICH7MPresent;
    }

    public void setVirtualICH7MPresent(Boolean value) {
        this.virtualICH7MPresent = value;
    }

    public Boolean isVirtualSMCPresent() {
        return virtualSMCPresent;
    }

    public void setVirtualSMCPresent(Boolean value) {
        this.virtualSMCPresent = value;
    }

    public List<VirtualDevice> getDevice() {
        if (device == null) {
            device = new ArrayList<VirtualDevice>();
        }
        return this.device;
    }

    public String getMotherboardLayout() {
        return motherboardLayout;
    }

    public void setMotherboardLayout(String value) {
        this.motherboardLayout = value;
    }

    public Integer getSimultaneousThreads() {
        return simultaneousThreads;
    }

    public void setSimultaneousThreads(Integer value) {
        this.simultaneousThreads = value;
    }

}
