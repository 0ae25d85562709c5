package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualEthernetCardNetworkBackingInfo", propOrder = {
    "network",
    "inPassthroughMode"
})
public class VirtualEthernetCardNetworkBackingInfo
    extends VirtualDeviceDeviceBackingInfo
{

    protected ManagedObjectReference network;
    protected Boolean inPassthroughMode;

    public ManagedObjectReference getNetwork() {
        return network;
    }

    public void setNetwork(ManagedObjectReference value) {
        this.network = value;
    }

    public Boolean isInPassthroughMode() {
        return inPassthroughMode;
    }

    public void setInPassthroughMode(Boolean value) {
        this.inPassthroughMode = value;
    }

}
