package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmRelocatedEvent", propOrder = {
    "sourceHost",
    "sourceDatacenter",
    "sourceDatastore"
})
public class VmRelocatedEvent
    extends VmRelocateSpecEvent
{

    @XmlElement(required = true)
    protected HostEventArgument sourceHost;
    protected DatacenterEventArgument sourceDatacenter;
    protected DatastoreEventArgument sourceDatastore;

    public HostEventArgument getSourceHost() {
        return sourceHost;
    }

    public void setSourceHost(HostEventArgument value) {
        this.sourceHost = value;
    }

    public DatacenterEventArgument getSourceDatacenter() {
        return sourceDatacenter;
    }

    public void setSourceDatacenter(DatacenterEventArgument value) {
        this.sourceDatacenter = value;
    }

    public DatastoreEventArgument getSourceDatastore() {
        return sourceDatastore;
    }

    public void setSourceDatastore(DatastoreEventArgument value) {
        this.sourceDatastore = value;
    }

}
