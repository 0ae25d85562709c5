package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostFibreChannelTargetTransport", propOrder = {
    "portWorldWideName",
    "nodeWorldWideName"
})
public class HostFibreChannelTargetTransport
    extends HostTargetTransport
{

    protected long portWorldWideName;
    protected long nodeWorldWideName;

    public long getPortWorldWideName() {
        return portWorldWideName;
    }

    public void setPortWorldWideName(long value) {
        this.portWorldWideName = value;
    }

    public long getNodeWorldWideName() {
        return nodeWorldWideName;
    }

    public void setNodeWorldWideName(long value) {
        this.nodeWorldWideName = value;
    }

}
