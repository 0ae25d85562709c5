package com.vmware.vim.vasa._2_0.xsd;

public class UpdateVirtualVolumeMetaData extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "updateVirtualVolumeMetaData");

    protected java.lang.String vvolId;
    protected com.vmware.vim.vasa._2_0.data.xsd.NameValuePair[] keyValuePair;
    protected java.lang.String containerCookie;

    public java.lang.String getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String param) {
        this.vvolId = param;
    }

    public com.vmware.vim.vasa._2_0.data.xsd.NameValuePair[] getKeyValuePair() {
        return keyValuePair;
    }

    public void setKeyValuePair(com.vmware.vim.vasa._2_0.data.xsd.NameValuePair[] param) {
        this.keyValuePair = param;
    }

    public java.lang.String getContainerCookie() {
        return containerCookie;
    }

    public void setContainerCookie(java.lang.String param) {
        this.containerCookie = param;
    }

    public static class Factory {
        public static UpdateVirtualVolumeMetaData parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, UpdateVirtualVolumeMetaData.class);
        }
    }
}
