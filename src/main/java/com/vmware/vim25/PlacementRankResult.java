package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlacementRankResult", propOrder = {
    "key",
    "candidate",
    "reservedSpaceMB",
    "usedSpaceMB",
    "totalSpaceMB",
    "utilization",
    "faults"
})
public class PlacementRankResult
    extends DynamicData
{

    protected String key;
    protected ManagedObjectReference candidate;
    protected long reservedSpaceMB;
    protected long usedSpaceMB;
    protected long totalSpaceMB;
    protected double utilization;
    protected Object faults;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public ManagedObjectReference getCandidate() {
        return candidate;
    }

    public void setCandidate(ManagedObjectReference value) {
        this.candidate = value;
    }

    public long getReservedSpaceMB() {
        return reservedSpaceMB;
    }

    public void setReservedSpaceMB(long value) {
        this.reservedSpaceMB = value;
    }

    public long getUsedSpaceMB() {
        return usedSpaceMB;
    }

    public void setUsedSpaceMB(long value) {
        this.usedSpaceMB = value;
    }

    public long getTotalSpaceMB() {
        return totalSpaceMB;
    }

    public void setTotalSpaceMB(long value) {
        this.totalSpaceMB = value;
    }

    public double getUtilization() {
        return utilization;
    }

    public void setUtilization(double value) {
        this.utilization = value;
    }

    public Object getFaults() {
        return faults;
    }

    public void setFaults(Object value) {
        this.faults = value;
    }

}
