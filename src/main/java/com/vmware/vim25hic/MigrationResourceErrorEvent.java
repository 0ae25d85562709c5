package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MigrationResourceErrorEvent", propOrder = {
    "dstPool",
    "dstHost"
})
public class MigrationResourceErrorEvent
    extends MigrationEvent
{

    @XmlElement(required = true)
    protected ResourcePoolEventArgument dstPool;
    @XmlElement(required = true)
    protected HostEventArgument dstHost;

    public ResourcePoolEventArgument getDstPool() {
        return dstPool;
    }

    public void setDstPool(ResourcePoolEventArgument value) {
        this.dstPool = value;
    }

    public HostEventArgument getDstHost() {
        return dstHost;
    }

    public void setDstHost(HostEventArgument value) {
        this.dstHost = value;
    }

}
