package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FolderFailedHostResult", propOrder = {
    "hostName",
    "host",
    "context",
    "fault"
})
public class FolderFailedHostResult
    extends DynamicData
{

    protected String hostName;
    protected ManagedObjectReference host;
    @XmlElement(required = true)
    protected LocalizableMessage context;
    @XmlElement(required = true)
    protected Object fault;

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

    public LocalizableMessage getContext() {
        return context;
    }

    public void setContext(LocalizableMessage value) {
        this.context = value;
    }

    public Object getFault() {
        return fault;
    }

    public void setFault(Object value) {
        this.fault = value;
    }

}
