package com.vmware.vim.vasa._2_0.data.vvol.xsd;

public class ProtocolEndpoint extends com.vmware.vim.vasa._2_0.data.xsd.BaseStorageEntity {

    protected java.lang.String authType;
    protected java.lang.String inBandBindCapability;
    protected com.vmware.vim.vasa._2_0.data.vvol.xsd.ProtocolEndpointInbandId inBandId;
    protected java.lang.String[] transportIpAddress;

    public java.lang.String getAuthType() {
        return authType;
    }

    public void setAuthType(java.lang.String param) {
        this.authType = param;
    }

    public java.lang.String getInBandBindCapability() {
        return inBandBindCapability;
    }

    public void setInBandBindCapability(java.lang.String param) {
        this.inBandBindCapability = param;
    }

    public com.vmware.vim.vasa._2_0.data.vvol.xsd.ProtocolEndpointInbandId getInBandId() {
        return inBandId;
    }

    public void setInBandId(com.vmware.vim.vasa._2_0.data.vvol.xsd.ProtocolEndpointInbandId param) {
        this.inBandId = param;
    }

    public java.lang.String[] getTransportIpAddress() {
        return transportIpAddress;
    }

    public void setTransportIpAddress(java.lang.String[] param) {
        this.transportIpAddress = param;
    }

    public static class Factory {
        public static ProtocolEndpoint parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ProtocolEndpoint.class);
        }
    }
}
