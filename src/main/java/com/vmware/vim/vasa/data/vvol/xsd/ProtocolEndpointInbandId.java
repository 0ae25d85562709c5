package com.vmware.vim.vasa.data.vvol.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProtocolEndpointInbandId", propOrder = {"protocolEndpointType", "lunId", "ipAddress", "serverMount", "serverScope", "serverMajor", "authType"})
public class ProtocolEndpointInbandId extends com.vmware.vim.vasa.AdbBean {

    protected String protocolEndpointType;
    protected String lunId;
    protected String ipAddress;
    protected String serverMount;
    protected String serverScope;
    protected String serverMajor;
    protected String authType;

    public String getProtocolEndpointType() {
        return protocolEndpointType;
    }

    public void setProtocolEndpointType(String value) {
        this.protocolEndpointType = value;
    }

    public String getLunId() {
        return lunId;
    }

    public void setLunId(String value) {
        this.lunId = value;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public String getServerMount() {
        return serverMount;
    }

    public void setServerMount(String value) {
        this.serverMount = value;
    }

    public String getServerScope() {
        return serverScope;
    }

    public void setServerScope(String value) {
        this.serverScope = value;
    }

    public String getServerMajor() {
        return serverMajor;
    }

    public void setServerMajor(String value) {
        this.serverMajor = value;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String value) {
        this.authType = value;
    }
}
