package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVirtualNicSpec", propOrder = {
    "ip",
    "mac",
    "distributedVirtualPort",
    "portgroup",
    "mtu",
    "tsoEnabled",
    "netStackInstanceKey"
})
public class HostVirtualNicSpec
    extends DynamicData
{

    protected HostIpConfig ip;
    protected String mac;
    protected DistributedVirtualSwitchPortConnection distributedVirtualPort;
    protected String portgroup;
    protected Integer mtu;
    protected Boolean tsoEnabled;
    protected String netStackInstanceKey;

    public HostIpConfig getIp() {
        return ip;
    }

    public void setIp(HostIpConfig value) {
        this.ip = value;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String value) {
        this.mac = value;
    }

    public DistributedVirtualSwitchPortConnection getDistributedVirtualPort() {
        return distributedVirtualPort;
    }

    public void setDistributedVirtualPort(DistributedVirtualSwitchPortConnection value) {
        this.distributedVirtualPort = value;
    }

    public String getPortgroup() {
        return portgroup;
    }

    public void setPortgroup(String value) {
        this.portgroup = value;
    }

    public Integer getMtu() {
        return mtu;
    }

    public void setMtu(Integer value) {
        this.mtu = value;
    }

    public Boolean isTsoEnabled() {
        return tsoEnabled;
    }

    public void setTsoEnabled(Boolean value) {
        this.tsoEnabled = value;
    }

    public String getNetStackInstanceKey() {
        return netStackInstanceKey;
    }

    public void setNetStackInstanceKey(String value) {
        this.netStackInstanceKey = value;
    }

}
