package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProxyServiceRemoteTunnelSpec", propOrder = {
    "hostName",
    "port"
})
public class ProxyServiceRemoteTunnelSpec
    extends ProxyServiceTunnelSpec
{

    @XmlElement(required = true)
    protected String hostName;
    protected int port;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int value) {
        this.port = value;
    }

}
