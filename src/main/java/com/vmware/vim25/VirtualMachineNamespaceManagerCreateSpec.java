package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineNamespaceManagerCreateSpec", propOrder = {
    "namespace",
    "maxSizeEventsToGuest",
    "maxSizeEventsFromGuest",
    "maxSizeData"
})
public class VirtualMachineNamespaceManagerCreateSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String namespace;
    protected long maxSizeEventsToGuest;
    protected long maxSizeEventsFromGuest;
    protected long maxSizeData;

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String value) {
        this.namespace = value;
    }

    public long getMaxSizeEventsToGuest() {
        return maxSizeEventsToGuest;
    }

    public void setMaxSizeEventsToGuest(long value) {
        this.maxSizeEventsToGuest = value;
    }

    public long getMaxSizeEventsFromGuest() {
        return maxSizeEventsFromGuest;
    }

    public void setMaxSizeEventsFromGuest(long value) {
        this.maxSizeEventsFromGuest = value;
    }

    public long getMaxSizeData() {
        return maxSizeData;
    }

    public void setMaxSizeData(long value) {
        this.maxSizeData = value;
    }

}
