package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StoragePerformanceSummary", propOrder = {
    "interval",
    "percentile",
    "datastoreReadLatency",
    "datastoreWriteLatency",
    "datastoreVmLatency",
    "datastoreReadIops",
    "datastoreWriteIops",
    "siocActivityDuration"
})
public class StoragePerformanceSummary
    extends DynamicData
{

    protected int interval;
    protected List<Integer> percentile;
    protected List<Double> datastoreReadLatency;
    protected List<Double> datastoreWriteLatency;
    protected List<Double> datastoreVmLatency;
    protected List<Double> datastoreReadIops;
    protected List<Double> datastoreWriteIops;
    protected int siocActivityDuration;

    public int getInterval() {
        return interval;
    }

    public void setInterval(int value) {
        this.interval = value;
    }

    public List<Integer> getPercentile() {
        if (percentile == null) {
            percentile = new ArrayList<Integer>();
        }
        return this.percentile;
    }

    public List<Double> getDatastoreReadLatency() {
        if (datastoreReadLatency == null) {
            datastoreReadLatency = new ArrayList<Double>();
        }
        return this.datastoreReadLatency;
    }

    public List<Double> getDatastoreWriteLatency() {
        if (datastoreWriteLatency == null) {
            datastoreWriteLatency = new ArrayList<Double>();
        }
        return this.datastoreWriteLatency;
    }

    public List<Double> getDatastoreVmLatency() {
        if (datastoreVmLatency == null) {
            datastoreVmLatency = new ArrayList<Double>();
        }
        return this.datastoreVmLatency;
    }

    public List<Double> getDatastoreReadIops() {
        if (datastoreReadIops == null) {
            datastoreReadIops = new ArrayList<Double>();
        }
        return this.datastoreReadIops;
    }

    public List<Double> getDatastoreWriteIops() {
        if (datastoreWriteIops == null) {
            datastoreWriteIops = new ArrayList<Double>();
        }
        return this.datastoreWriteIops;
    }

    public int getSiocActivityDuration() {
        return siocActivityDuration;
    }

    public void setSiocActivityDuration(int value) {
        this.siocActivityDuration = value;
    }

}
