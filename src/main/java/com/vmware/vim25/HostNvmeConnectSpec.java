package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeConnectSpec", propOrder = {
    "subnqn",
    "controllerId",
    "adminQueueSize",
    "keepAliveTimeout"
})
public class HostNvmeConnectSpec
    extends HostNvmeSpec
{

    @XmlElement(required = true)
    protected String subnqn;
    protected Integer controllerId;
    protected Integer adminQueueSize;
    protected Integer keepAliveTimeout;

    public String getSubnqn() {
        return subnqn;
    }

    public void setSubnqn(String value) {
        this.subnqn = value;
    }

    public Integer getControllerId() {
        return controllerId;
    }

    public void setControllerId(Integer value) {
        this.controllerId = value;
    }

    public Integer getAdminQueueSize() {
        return adminQueueSize;
    }

    public void setAdminQueueSize(Integer value) {
        this.adminQueueSize = value;
    }

    public Integer getKeepAliveTimeout() {
        return keepAliveTimeout;
    }

    public void setKeepAliveTimeout(Integer value) {
        this.keepAliveTimeout = value;
    }

}
