package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InsufficientStorageIops", propOrder = {
    "unreservedIops",
    "requestedIops",
    "datastoreName"
})
public class InsufficientStorageIops
    extends VimFault
{

    protected long unreservedIops;
    protected long requestedIops;
    @XmlElement(required = true)
    protected String datastoreName;

    public long getUnreservedIops() {
        return unreservedIops;
    }

    public void setUnreservedIops(long value) {
        this.unreservedIops = value;
    }

    public long getRequestedIops() {
        return requestedIops;
    }

    public void setRequestedIops(long value) {
        this.requestedIops = value;
    }

    public String getDatastoreName() {
        return datastoreName;
    }

    public void setDatastoreName(String value) {
        this.datastoreName = value;
    }

}
