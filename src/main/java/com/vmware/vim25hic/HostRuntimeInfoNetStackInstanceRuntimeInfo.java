package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostRuntimeInfoNetStackInstanceRuntimeInfo", propOrder = {
    "netStackInstanceKey",
    "state",
    "vmknicKeys",
    "maxNumberOfConnections",
    "currentIpV6Enabled"
})
public class HostRuntimeInfoNetStackInstanceRuntimeInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String netStackInstanceKey;
    protected String state;
    protected List<String> vmknicKeys;
    protected Integer maxNumberOfConnections;
    protected Boolean currentIpV6Enabled;

    public String getNetStackInstanceKey() {
        return netStackInstanceKey;
    }

    public void setNetStackInstanceKey(String value) {
        this.netStackInstanceKey = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public List<String> getVmknicKeys() {
        if (vmknicKeys == null) {
            vmknicKeys = new ArrayList<String>();
        }
        return this.vmknicKeys;
    }

    public Integer getMaxNumberOfConnections() {
        return maxNumberOfConnections;
    }

    public void setMaxNumberOfConnections(Integer value) {
        this.maxNumberOfConnections = value;
    }

    public Boolean isCurrentIpV6Enabled() {
        return currentIpV6Enabled;
    }

    public void setCurrentIpV6Enabled(Boolean value) {
        this.currentIpV6Enabled = value;
    }

}
