package com.vmware.vim.vasa._3_0.data.vvol.xsd;

public class VirtualVolumeHandle extends com.vmware.vim.vasa._3_0.data.xsd.BaseStorageEntity {

    protected com.vmware.vim.vasa._3_0.data.vvol.xsd.ProtocolEndpointInbandId peInBandId;
    protected java.lang.String vvolSecondaryId;
    protected java.lang.String vvolId;

    public com.vmware.vim.vasa._3_0.data.vvol.xsd.ProtocolEndpointInbandId getPeInBandId() {
        return peInBandId;
    }

    public void setPeInBandId(com.vmware.vim.vasa._3_0.data.vvol.xsd.ProtocolEndpointInbandId param) {
        this.peInBandId = param;
    }

    public java.lang.String getVvolSecondaryId() {
        return vvolSecondaryId;
    }

    public void setVvolSecondaryId(java.lang.String param) {
        this.vvolSecondaryId = param;
    }

    public java.lang.String getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String param) {
        this.vvolId = param;
    }

    public static class Factory {
        public static VirtualVolumeHandle parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VirtualVolumeHandle.class);
        }
    }
}
