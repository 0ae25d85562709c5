package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InsufficientHostCpuCapacityFault", propOrder = {
    "unreserved",
    "requested"
})
public class InsufficientHostCpuCapacityFault
    extends InsufficientHostCapacityFault
{

    protected long unreserved;
    protected long requested;

    public long getUnreserved() {
        return unreserved;
    }

    public void setUnreserved(long value) {
        this.unreserved = value;
    }

    public long getRequested() {
        return requested;
    }

    public void setRequested(long value) {
        this.requested = value;
    }

}
