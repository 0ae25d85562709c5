package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualHardwareVersionNotSupported", propOrder = {
    "hostName",
    "host"
})
public class VirtualHardwareVersionNotSupported
    extends VirtualHardwareCompatibilityIssue
{

    @XmlElement(required = true)
    protected String hostName;
    @XmlElement(required = true)
    protected ManagedObjectReference host;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

}
