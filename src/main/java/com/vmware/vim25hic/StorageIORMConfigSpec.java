package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageIORMConfigSpec", propOrder = {
    "enabled",
    "congestionThresholdMode",
    "congestionThreshold",
    "percentOfPeakThroughput",
    "statsCollectionEnabled",
    "statsAggregationDisabled"
})
public class StorageIORMConfigSpec
    extends DynamicData
{

    protected Boolean enabled;
    protected String congestionThresholdMode;
    protected Integer congestionThreshold;
    protected Integer percentOfPeakThroughput;
    protected Boolean statsCollectionEnabled;
    protected Boolean statsAggregationDisabled;

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public String getCongestionThresholdMode() {
        return congestionThresholdMode;
    }

    public void setCongestionThresholdMode(String value) {
        this.congestionThresholdMode = value;
    }

    public Integer getCongestionThreshold() {
        return congestionThreshold;
    }

    public void setCongestionThreshold(Integer value) {
        this.congestionThreshold = value;
    }

    public Integer getPercentOfPeakThroughput() {
        return percentOfPeakThroughput;
    }

    public void setPercentOfPeakThroughput(Integer value) {
        this.percentOfPeakThroughput = value;
    }

    public Boolean isStatsCollectionEnabled() {
        return statsCollectionEnabled;
    }

    public void setStatsCollectionEnabled(Boolean value) {
        this.statsCollectionEnabled = value;
    }

    public Boolean isStatsAggregationDisabled() {
        return statsAggregationDisabled;
    }

    public void setStatsAggregationDisabled(Boolean value) {
        this.statsAggregationDisabled = value;
    }

}
