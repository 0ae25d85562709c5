package com.vmware.vim.vasa._3_0.xsd;

public class UpdateVirtualVolumeMetadataEx extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "updateVirtualVolumeMetadataEx");

    protected com.vmware.vim.vasa._3_0.data.vvol.xsd.VirtualVolumeInfo[] vvolInfo;
    protected java.lang.String containerCookie;

    public com.vmware.vim.vasa._3_0.data.vvol.xsd.VirtualVolumeInfo[] getVvolInfo() {
        return vvolInfo;
    }

    public void setVvolInfo(com.vmware.vim.vasa._3_0.data.vvol.xsd.VirtualVolumeInfo[] param) {
        this.vvolInfo = param;
    }

    public java.lang.String getContainerCookie() {
        return containerCookie;
    }

    public void setContainerCookie(java.lang.String param) {
        this.containerCookie = param;
    }

    public static class Factory {
        public static UpdateVirtualVolumeMetadataEx parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, UpdateVirtualVolumeMetadataEx.class);
        }
    }
}
