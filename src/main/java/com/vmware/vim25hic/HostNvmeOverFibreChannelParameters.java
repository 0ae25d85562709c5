package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeOverFibreChannelParameters", propOrder = {
    "nodeWorldWideName",
    "portWorldWideName"
})
public class HostNvmeOverFibreChannelParameters
    extends HostNvmeTransportParameters
{

    protected long nodeWorldWideName;
    protected long portWorldWideName;

    public long getNodeWorldWideName() {
        return nodeWorldWideName;
    }

    public void setNodeWorldWideName(long value) {
        this.nodeWorldWideName = value;
    }

    public long getPortWorldWideName() {
        return portWorldWideName;
    }

    public void setPortWorldWideName(long value) {
        this.portWorldWideName = value;
    }

}
