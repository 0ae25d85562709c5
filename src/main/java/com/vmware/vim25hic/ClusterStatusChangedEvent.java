package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterStatusChangedEvent", propOrder = {
    "oldStatus",
    "newStatus"
})
public class ClusterStatusChangedEvent
    extends ClusterEvent
{

    @XmlElement(required = true)
    protected String oldStatus;
    @XmlElement(required = true)
    protected String newStatus;

    public String getOldStatus() {
        return oldStatus;
    }

    public void setOldStatus(String value) {
        this.oldStatus = value;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(String value) {
        this.newStatus = value;
    }

}
