package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostFibreChannelOverEthernetTargetTransport", propOrder = {
    "vnportMac",
    "fcfMac",
    "vlanId"
})
public class HostFibreChannelOverEthernetTargetTransport
    extends HostFibreChannelTargetTransport
{

    @XmlElement(required = true)
    protected String vnportMac;
    @XmlElement(required = true)
    protected String fcfMac;
    protected int vlanId;

    public String getVnportMac() {
        return vnportMac;
    }

    public void setVnportMac(String value) {
        this.vnportMac = value;
    }

    public String getFcfMac() {
        return fcfMac;
    }

    public void setFcfMac(String value) {
        this.fcfMac = value;
    }

    public int getVlanId() {
        return vlanId;
    }

    public void setVlanId(int value) {
        this.vlanId = value;
    }

}
