package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNasVolumeSpec", propOrder = {
    "remoteHost",
    "remotePath",
    "localPath",
    "accessMode",
    "type",
    "userName",
    "password",
    "remoteHostNames",
    "securityType",
    "vmknicToBind",
    "vmknicBound",
    "connections"
})
public class HostNasVolumeSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String remoteHost;
    @XmlElement(required = true)
    protected String remotePath;
    @XmlElement(required = true)
    protected String localPath;
    @XmlElement(required = true)
    protected String accessMode;
    protected String type;
    protected String userName;
    protected String password;
    protected List<String> remoteHostNames;
    protected String securityType;
    protected String vmknicToBind;
    protected Boolean vmknicBound;
    protected Integer connections;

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

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String value) {
        this.localPath = value;
    }

    public String getAccessMode() {
        return accessMode;
    }

    public void setAccessMode(String value) {
        this.accessMode = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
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

    public String getVmknicToBind() {
        return vmknicToBind;
    }

    public void setVmknicToBind(String value) {
        this.vmknicToBind = value;
    }

    public Boolean isVmknicBound() {
        return vmknicBound;
    }

    public void setVmknicBound(Boolean value) {
        this.vmknicBound = value;
    }

    public Integer getConnections() {
        return connections;
    }

    public void setConnections(Integer value) {
        this.connections = value;
    }

}
