package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterComputeResourceSummary", propOrder = {
    "currentFailoverLevel",
    "admissionControlInfo",
    "numVmotions",
    "targetBalance",
    "currentBalance",
    "currentEVCModeKey",
    "dasData"
})
public class ClusterComputeResourceSummary
    extends ComputeResourceSummary
{

    protected int currentFailoverLevel;
    protected ClusterDasAdmissionControlInfo admissionControlInfo;
    protected int numVmotions;
    protected Integer targetBalance;
    protected Integer currentBalance;
    protected String currentEVCModeKey;
    protected ClusterDasData dasData;

    public int getCurrentFailoverLevel() {
        return currentFailoverLevel;
    }

    public void setCurrentFailoverLevel(int value) {
        this.currentFailoverLevel = value;
    }

    public ClusterDasAdmissionControlInfo getAdmissionControlInfo() {
        return admissionControlInfo;
    }

    public void setAdmissionControlInfo(ClusterDasAdmissionControlInfo value) {
        this.admissionControlInfo = value;
    }

    public int getNumVmotions() {
        return numVmotions;
    }

    public void setNumVmotions(int value) {
        this.numVmotions = value;
    }

    public Integer getTargetBalance() {
        return targetBalance;
    }

    public void setTargetBalance(Integer value) {
        this.targetBalance = value;
    }

    public Integer getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(Integer value) {
        this.currentBalance = value;
    }

    public String getCurrentEVCModeKey() {
        return currentEVCModeKey;
    }

    public void setCurrentEVCModeKey(String value) {
        this.currentEVCModeKey = value;
    }

    public ClusterDasData getDasData() {
        return dasData;
    }

    public void setDasData(ClusterDasData value) {
        this.dasData = value;
    }

}
