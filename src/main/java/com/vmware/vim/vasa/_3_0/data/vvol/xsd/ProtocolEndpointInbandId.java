package com.vmware.vim.vasa._3_0.data.vvol.xsd;

public class ProtocolEndpointInbandId extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String protocolEndpointType;
    protected java.lang.String lunId;
    protected java.lang.String ipAddress;
    protected java.lang.String serverMount;
    protected java.lang.String serverScope;
    protected java.lang.String serverMajor;
    protected java.lang.String authType;

    public java.lang.String getProtocolEndpointType() {
        return protocolEndpointType;
    }

    public void setProtocolEndpointType(java.lang.String param) {
        this.protocolEndpointType = param;
    }

    public java.lang.String getLunId() {
        return lunId;
    }

    public void setLunId(java.lang.String param) {
        this.lunId = param;
    }

    public java.lang.String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(java.lang.String param) {
        this.ipAddress = param;
    }

    public java.lang.String getServerMount() {
        return serverMount;
    }

    public void setServerMount(java.lang.String param) {
        this.serverMount = param;
    }

    public java.lang.String getServerScope() {
        return serverScope;
    }

    public void setServerScope(java.lang.String param) {
        this.serverScope = param;
    }

    public java.lang.String getServerMajor() {
        return serverMajor;
    }

    public void setServerMajor(java.lang.String param) {
        this.serverMajor = param;
    }

    public java.lang.String getAuthType() {
        return authType;
    }

    public void setAuthType(java.lang.String param) {
        this.authType = param;
    }

    public static class Factory {
        public static ProtocolEndpointInbandId parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ProtocolEndpointInbandId.class);
        }
    }
}
