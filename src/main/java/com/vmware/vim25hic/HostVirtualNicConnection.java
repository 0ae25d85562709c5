package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVirtualNicConnection", propOrder = {
    "portgroup",
    "dvPort"
})
public class HostVirtualNicConnection
    extends DynamicData
{

    protected String portgroup;
    protected DistributedVirtualSwitchPortConnection dvPort;

    public String getPortgroup() {
        return portgroup;
    }

    public void setPortgroup(String value) {
        this.portgroup = value;
    }

    public DistributedVirtualSwitchPortConnection getDvPort() {
        return dvPort;
    }

    public void setDvPort(DistributedVirtualSwitchPortConnection value) {
        this.dvPort = value;
    }

}
