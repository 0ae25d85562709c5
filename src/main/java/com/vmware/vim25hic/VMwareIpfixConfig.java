package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VMwareIpfixConfig", propOrder = {
    "collectorIpAddress",
    "collectorPort",
    "activeFlowTimeout",
    "idleFlowTimeout",
    "samplingRate",
    "internalFlowsOnly"
})
public class VMwareIpfixConfig
    extends DynamicData
{

    protected String collectorIpAddress;
    protected Integer collectorPort;
    protected int activeFlowTimeout;
    protected int idleFlowTimeout;
    protected int samplingRate;
    protected boolean internalFlowsOnly;

    public String getCollectorIpAddress() {
        return collectorIpAddress;
    }

    public void setCollectorIpAddress(String value) {
        this.collectorIpAddress = value;
    }

    public Integer getCollectorPort() {
        return collectorPort;
    }

    public void setCollectorPort(Integer value) {
        this.collectorPort = value;
    }

    public int getActiveFlowTimeout() {
        return activeFlowTimeout;
    }

    public void setActiveFlowTimeout(int value) {
        this.activeFlowTimeout = value;
    }

    public int getIdleFlowTimeout() {
        return idleFlowTimeout;
    }

    public void setIdleFlowTimeout(int value) {
        this.idleFlowTimeout = value;
    }

    public int getSamplingRate() {
        return samplingRate;
    }

    public void setSamplingRate(int value) {
        this.samplingRate = value;
    }

    public boolean isInternalFlowsOnly() {
        return internalFlowsOnly;
    }

    public void setInternalFlowsOnly(boolean value) {
        this.internalFlowsOnly = value;
    }

}
