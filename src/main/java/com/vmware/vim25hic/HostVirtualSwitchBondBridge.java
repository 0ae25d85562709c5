package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVirtualSwitchBondBridge", propOrder = {
    "nicDevice",
    "beacon",
    "linkDiscoveryProtocolConfig"
})
public class HostVirtualSwitchBondBridge
    extends HostVirtualSwitchBridge
{

    protected List<String> nicDevice;
    protected HostVirtualSwitchBeaconConfig beacon;
    protected LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;

    public List<String> getNicDevice() {
        if (nicDevice == null) {
            nicDevice = new ArrayList<String>();
        }
        return this.nicDevice;
    }

    public HostVirtualSwitchBeaconConfig getBeacon() {
        return beacon;
    }

    public void setBeacon(HostVirtualSwitchBeaconConfig value) {
        this.beacon = value;
    }

    public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
        return linkDiscoveryProtocolConfig;
    }

    public void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig value) {
        this.linkDiscoveryProtocolConfig = value;
    }

}
