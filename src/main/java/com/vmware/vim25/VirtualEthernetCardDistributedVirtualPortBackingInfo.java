package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualEthernetCardDistributedVirtualPortBackingInfo", propOrder = {
    "port"
})
public class VirtualEthernetCardDistributedVirtualPortBackingInfo
    extends VirtualDeviceBackingInfo
{

    @XmlElement(required = true)
    protected DistributedVirtualSwitchPortConnection port;

    public DistributedVirtualSwitchPortConnection getPort() {
        return port;
    }

    public void setPort(DistributedVirtualSwitchPortConnection value) {
        this.port = value;
    }

}
