package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVirtualNic", propOrder = {
    "device",
    "key",
    "portgroup",
    "spec",
    "port"
})
public class HostVirtualNic
    extends DynamicData
{

    @XmlElement(required = true)
    protected String device;
    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String portgroup;
    @XmlElement(required = true)
    protected HostVirtualNicSpec spec;
    protected String port;

    public String getDevice() {
        return device;
    }

    public void setDevice(String value) {
        this.device = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getPortgroup() {
        return portgroup;
    }

    public void setPortgroup(String value) {
        this.portgroup = value;
    }

    public HostVirtualNicSpec getSpec() {
        return spec;
    }

    public void setSpec(HostVirtualNicSpec value) {
        this.spec = value;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String value) {
        this.port = value;
    }

}
