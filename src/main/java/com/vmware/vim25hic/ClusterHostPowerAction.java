package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterHostPowerAction", propOrder = {
    "powerConsumptionWatt",
    "cpuCapacityMHz",
    "memCapacityMB"
})
public class ClusterHostPowerAction
    extends ClusterAction
{

    protected Integer powerConsumptionWatt;
    protected Integer cpuCapacityMHz;
    protected Integer memCapacityMB;

    public Integer getPowerConsumptionWatt() {
        return powerConsumptionWatt;
    }

    public void setPowerConsumptionWatt(Integer value) {
        this.powerConsumptionWatt = value;
    }

    public Integer getCpuCapacityMHz() {
        return cpuCapacityMHz;
    }

    public void setCpuCapacityMHz(Integer value) {
        this.cpuCapacityMHz = value;
    }

    public Integer getMemCapacityMB() {
        return memCapacityMB;
    }

    public void setMemCapacityMB(Integer value) {
        this.memCapacityMB = value;
    }

}
