package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeDiscoveryLogEntry", propOrder = {
    "subnqn",
    "subsystemType",
    "subsystemPortId",
    "controllerId",
    "adminQueueMaxSize",
    "transportParameters",
    "transportRequirements",
    "connected"
})
public class HostNvmeDiscoveryLogEntry
    extends DynamicData
{

    @XmlElement(required = true)
    protected String subnqn;
    @XmlElement(required = true)
    protected String subsystemType;
    protected int subsystemPortId;
    protected int controllerId;
    protected int adminQueueMaxSize;
    @XmlElement(required = true)
    protected HostNvmeTransportParameters transportParameters;
    @XmlElement(required = true)
    protected String transportRequirements;
    protected boolean connected;

    public String getSubnqn() {
        return subnqn;
    }

    public void setSubnqn(String value) {
        this.subnqn = value;
    }

    public String getSubsystemType() {
        return subsystemType;
    }

    public void setSubsystemType(String value) {
        this.subsystemType = value;
    }

    public int getSubsystemPortId() {
        return subsystemPortId;
    }

    public void setSubsystemPortId(int value) {
        this.subsystemPortId = value;
    }

    public int getControllerId() {
        return controllerId;
    }

    public void setControllerId(int value) {
        this.controllerId = value;
    }

    public int getAdminQueueMaxSize() {
        return adminQueueMaxSize;
    }

    public void setAdminQueueMaxSize(int value) {
        this.adminQueueMaxSize = value;
    }

    public HostNvmeTransportParameters getTransportParameters() {
        return transportParameters;
    }

    public void setTransportParameters(HostNvmeTransportParameters value) {
        this.transportParameters = value;
    }

    public String getTransportRequirements() {
        return transportRequirements;
    }

    public void setTransportRequirements(String value) {
        this.transportRequirements = value;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean value) {
        this.connected = value;
    }

}
