package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProxyServiceLocalTunnelSpec", propOrder = {
    "port"
})
public class ProxyServiceLocalTunnelSpec
    extends ProxyServiceTunnelSpec
{

    protected int port;

    public int getPort() {
        return port;
    }

    public void setPort(int value) {
        this.port = value;
    }

}
