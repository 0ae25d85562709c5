package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationVmConfigFault", propOrder = {
    "reason",
    "vmRef"
})
public class ReplicationVmConfigFault
    extends ReplicationConfigFault
{

    protected String reason;
    protected ManagedObjectReference vmRef;

    public String getReason() {
        return reason;
    }

    public void setReason(String value) {
        this.reason = value;
    }

    public ManagedObjectReference getVmRef() {
        return vmRef;
    }

    public void setVmRef(ManagedObjectReference value) {
        this.vmRef = value;
    }

}
