package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualEthernetCard", propOrder = {
    "addressType",
    "macAddress",
    "wakeOnLanEnabled",
    "externalId",
    "uptCompatibilityEnabled"
})
@XmlSeeAlso({ VirtualE1000.class, VirtualE1000e.class, VirtualPCNet32.class, VirtualVmxnet.class, VirtualVmxnet2.class,
    VirtualVmxnet3.class, VirtualVmxnet3Vrdma.class, VirtualSriovEthernetCard.class })
public class VirtualEthernetCard
    extends VirtualDevice
{

    protected String addressType;
    protected String macAddress;
    protected Boolean wakeOnLanEnabled;
    protected String externalId;
    protected Boolean uptCompatibilityEnabled;

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String value) {
        this.addressType = value;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    public Boolean isWakeOnLanEnabled() {
        return wakeOnLanEnabled;
    }

    public void setWakeOnLanEnabled(Boolean value) {
        this.wakeOnLanEnabled = value;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String value) {
        this.externalId = value;
    }

    public Boolean isUptCompatibilityEnabled() {
        return uptCompatibilityEnabled;
    }

    public void setUptCompatibilityEnabled(Boolean value) {
        this.uptCompatibilityEnabled = value;
    }

}
