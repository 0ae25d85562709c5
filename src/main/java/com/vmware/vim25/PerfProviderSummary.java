package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerfProviderSummary", propOrder = {
    "entity",
    "currentSupported",
    "summarySupported",
    "refreshRate"
})
public class PerfProviderSummary
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    protected boolean currentSupported;
    protected boolean summarySupported;
    protected Integer refreshRate;

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    public boolean isCurrentSupported() {
        return currentSupported;
    }

    public void setCurrentSupported(boolean value) {
        this.currentSupported = value;
    }

    public boolean isSummarySupported() {
        return summarySupported;
    }

    public void setSummarySupported(boolean value) {
        this.summarySupported = value;
    }

    public Integer getRefreshRate() {
        return refreshRate;
    }

    public void setRefreshRate(Integer value) {
        this.refreshRate = value;
    }

}
