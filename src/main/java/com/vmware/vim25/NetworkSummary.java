package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkSummary", propOrder = {
    "network",
    "name",
    "accessible",
    "ipPoolName",
    "ipPoolId"
})
public class NetworkSummary
    extends DynamicData
{

    protected ManagedObjectReference network;
    @XmlElement(required = true)
    protected String name;
    protected boolean accessible;
    protected String ipPoolName;
    protected Integer ipPoolId;

    public ManagedObjectReference getNetwork() {
        return network;
    }

    public void setNetwork(ManagedObjectReference value) {
        this.network = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public boolean isAccessible() {
        return accessible;
    }

    public void setAccessible(boolean value) {
        this.accessible = value;
    }

    public String getIpPoolName() {
        return ipPoolName;
    }

    public void setIpPoolName(String value) {
        this.ipPoolName = value;
    }

    public Integer getIpPoolId() {
        return ipPoolId;
    }

    public void setIpPoolId(Integer value) {
        this.ipPoolId = value;
    }

}
