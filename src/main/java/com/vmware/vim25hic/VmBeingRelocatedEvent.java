package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmBeingRelocatedEvent", propOrder = {
    "destHost",
    "destDatacenter",
    "destDatastore"
})
public class VmBeingRelocatedEvent
    extends VmRelocateSpecEvent
{

    @XmlElement(required = true)
    protected HostEventArgument destHost;
    protected DatacenterEventArgument destDatacenter;
    protected DatastoreEventArgument destDatastore;

    public HostEventArgument getDestHost() {
        return destHost;
    }

    public void setDestHost(HostEventArgument value) {
        this.destHost = value;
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
