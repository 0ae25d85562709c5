package com.vmware.vim.vasa._3_0.data.vvol.xsd;

public class VirtualVolumeInfo extends com.vmware.vim.vasa._3_0.data.xsd.BaseStorageEntity {

    protected com.vmware.vim.vasa._3_0.data.xsd.NameValuePair[] metadata;
    protected java.lang.String vvolId;

    public com.vmware.vim.vasa._3_0.data.xsd.NameValuePair[] getMetadata() {
        return metadata;
    }

    public void setMetadata(com.vmware.vim.vasa._3_0.data.xsd.NameValuePair[] param) {
        this.metadata = param;
    }

    public java.lang.String getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String param) {
        this.vvolId = param;
    }

    public static class Factory {
        public static VirtualVolumeInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VirtualVolumeInfo.class);
        }
    }
}
