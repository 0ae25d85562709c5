package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VnicPortArgument", propOrder = {
    "vnic",
    "port"
})
public class VnicPortArgument
    extends DynamicData
{

    @XmlElement(required = true)
    protected String vnic;
    @XmlElement(required = true)
    protected DistributedVirtualSwitchPortConnection port;

    public String getVnic() {
        return vnic;
    }

    public void setVnic(String value) {
        this.vnic = value;
    }

    public DistributedVirtualSwitchPortConnection getPort() {
        return port;
    }

    public void setPort(DistributedVirtualSwitchPortConnection value) {
        this.port = value;
    }

}
