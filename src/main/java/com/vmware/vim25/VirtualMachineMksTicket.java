package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineMksTicket", propOrder = {
    "ticket",
    "cfgFile",
    "host",
    "port",
    "sslThumbprint"
})
public class VirtualMachineMksTicket
    extends DynamicData
{

    @XmlElement(required = true)
    protected String ticket;
    @XmlElement(required = true)
    protected String cfgFile;
    protected String host;
    protected Integer port;
    protected String sslThumbprint;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String value) {
        this.ticket = value;
    }

    public String getCfgFile() {
        return cfgFile;
    }

    public void setCfgFile(String value) {
        this.cfgFile = value;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String value) {
        this.host = value;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer value) {
        this.port = value;
    }

    public String getSslThumbprint() {
        return sslThumbprint;
    }

    public void setSslThumbprint(String value) {
        this.sslThumbprint = value;
    }

}
