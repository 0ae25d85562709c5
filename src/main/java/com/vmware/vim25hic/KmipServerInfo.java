package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KmipServerInfo", propOrder = {
    "name",
    "address",
    "port",
    "proxyAddress",
    "proxyPort",
    "reconnect",
    "protocol",
    "nbio",
    "timeout",
    "userName"
})
public class KmipServerInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String address;
    protected int port;
    protected String proxyAddress;
    protected Integer proxyPort;
    protected Integer reconnect;
    protected String protocol;
    protected Integer nbio;
    protected Integer timeout;
    protected String userName;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int value) {
        this.port = value;
    }

    public String getProxyAddress() {
        return proxyAddress;
    }

    public void setProxyAddress(String value) {
        this.proxyAddress = value;
    }

    public Integer getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(Integer value) {
        this.proxyPort = value;
    }

    public Integer getReconnect() {
        return reconnect;
    }

    public void setReconnect(Integer value) {
        this.reconnect = value;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String value) {
        this.protocol = value;
    }

    public Integer getNbio() {
        return nbio;
    }

    public void setNbio(Integer value) {
        this.nbio = value;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer value) {
        this.timeout = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

}
