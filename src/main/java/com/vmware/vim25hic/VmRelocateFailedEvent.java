package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmRelocateFailedEvent", propOrder = {
    "destHost",
    "reason",
    "destDatacenter",
    "destDatastore"
})
public class VmRelocateFailedEvent
    extends VmRelocateSpecEvent
{

    @XmlElement(required = true)
    protected HostEventArgument destHost;
    @XmlElement(required = true)
    protected Object reason;
    protected DatacenterEventArgument destDatacenter;
    protected DatastoreEventArgument destDatastore;

    public HostEventArgument getDestHost() {
        return destHost;
    }

    public void setDestHost(HostEventArgument value) {
        this.destHost = value;
    }

    public Object getReason() {
        return reason;
    }

    public void setReason(Object value) {
        this.reason = value;
    }

    public DatacenterEventArgument getDestDatacenter() {
        return destDatacenter;
    }

    public void setDestDatacenter(DatacenterEventArgument value) {
        this.destDatacenter = value;
    }

    public DatastoreEventArgument getDestDatastore() {
        return destDatastore;
    }

    public void setDestDatastore(DatastoreEventArgument value) {
        this.destDatastore = value;
    }

}
