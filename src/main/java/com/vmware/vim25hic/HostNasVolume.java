package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNasVolume", propOrder = {
    "remoteHost",
    "remotePath",
    "userName",
    "remoteHostNames",
    "securityType",
    "protocolEndpoint"
})
public class HostNasVolume
    extends HostFileSystemVolume
{

    @XmlElement(required = true)
    protected String remoteHost;
    @XmlElement(required = true)
    protected String remotePath;
    protected String userName;
    protected List<String> remoteHostNames;
    protected String securityType;
    protected Boolean protocolEndpoint;

    public String getRemoteHost() {
        return remoteHost;
    }

    public void setRemoteHost(String value) {
        this.remoteHost = value;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String value) {
        this.remotePath = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public List<String> getRemoteHostNames() {
        if (remoteHostNames == null) {
            remoteHostNames = new ArrayList<String>();
        }
        return this.remoteHostNames;
    }

    public String getSecurityType() {
        return securityType;
    }

    public void setSecurityType(String value) {
        this.securityType = value;
    }

    public Boolean isProtocolEndpoint() {
        return protocolEndpoint;
    }

    public void setProtocolEndpoint(Boolean value) {
        this.protocolEndpoint = value;
    }

}
