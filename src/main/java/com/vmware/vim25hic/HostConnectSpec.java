package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostConnectSpec", propOrder = {
    "hostName",
    "port",
    "sslThumbprint",
    "userName",
    "password",
    "vmFolder",
    "force",
    "vimAccountName",
    "vimAccountPassword",
    "managementIp"
})
public class HostConnectSpec
    extends DynamicData
{

    protected String hostName;
    protected Integer port;
    protected String sslThumbprint;
    protected String userName;
    protected String password;
    protected ManagedObjectReference vmFolder;
    protected boolean force;
    protected String vimAccountName;
    protected String vimAccountPassword;
    protected String managementIp;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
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

    public ManagedObjectReference getVmFolder() {
        return vmFolder;
    }

    public void setVmFolder(ManagedObjectReference value) {
        this.vmFolder = value;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean value) {
        this.force = value;
    }

    public String getVimAccountName() {
        return vimAccountName;
    }

    public void setVimAccountName(String value) {
        this.vimAccountName = value;
    }

    public String getVimAccountPassword() {
        return vimAccountPassword;
    }

    public void setVimAccountPassword(String value) {
        this.vimAccountPassword = value;
    }

    public String getManagementIp() {
        return managementIp;
    }

    public void setManagementIp(String value) {
        this.managementIp = value;
    }

}
