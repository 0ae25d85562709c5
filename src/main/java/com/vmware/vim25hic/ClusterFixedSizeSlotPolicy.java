package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterFixedSizeSlotPolicy", propOrder = {
    "cpu",
    "memory"
})
public class ClusterFixedSizeSlotPolicy
    extends ClusterSlotPolicy
{

    protected int cpu;
    protected int memory;

    public int getCpu() {
        return cpu;
    }

    public void setCpu(int value) {
        this.cpu = value;
    }

    public int getMemory() {
        return memory;
    }

    public void setMemory(int value) {
        this.memory = value;
    }

}
