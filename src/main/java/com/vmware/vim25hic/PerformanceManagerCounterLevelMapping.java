package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerformanceManagerCounterLevelMapping", propOrder = {
    "counterId",
    "aggregateLevel",
    "perDeviceLevel"
})
public class PerformanceManagerCounterLevelMapping
    extends DynamicData
{

    protected int counterId;
    protected Integer aggregateLevel;
    protected Integer perDeviceLevel;

    public int getCounterId() {
        return counterId;
    }

    public void setCounterId(int value) {
        this.counterId = value;
    }

    public Integer getAggregateLevel() {
        return aggregateLevel;
    }

    public void setAggregateLevel(Integer value) {
        this.aggregateLevel = value;
    }

    public Integer getPerDeviceLevel() {
        return perDeviceLevel;
    }

    public void setPerDeviceLevel(Integer value) {
        this.perDeviceLevel = value;
    }

}
