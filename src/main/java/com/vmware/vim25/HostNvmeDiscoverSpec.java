package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeDiscoverSpec", propOrder = {
    "autoConnect",
    "rootDiscoveryController"
})
public class HostNvmeDiscoverSpec
    extends HostNvmeSpec
{

    protected Boolean autoConnect;
    protected Boolean rootDiscoveryController;

    public Boolean isAutoConnect() {
        return autoConnect;
    }

    public void setAutoConnect(Boolean value) {
        this.autoConnect = value;
    }

    public Boolean isRootDiscoveryController() {
        return rootDiscoveryController;
    }

    public void setRootDiscoveryController(Boolean value) {
        this.rootDiscoveryController = value;
    }

}
