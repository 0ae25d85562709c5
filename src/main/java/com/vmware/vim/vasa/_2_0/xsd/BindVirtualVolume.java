package com.vmware.vim.vasa._2_0.xsd;

public class BindVirtualVolume extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "bindVirtualVolume");

    protected java.lang.String[] vvolId;
    protected java.lang.String bindContext;
    protected java.lang.String containerCookie;

    public java.lang.String[] getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String[] param) {
        this.vvolId = param;
    }

    public java.lang.String getBindContext() {
        return bindContext;
    }

    public void setBindContext(java.lang.String param) {
        this.bindContext = param;
    }

    public java.lang.String getContainerCookie() {
        return containerCookie;
    }

    public void setContainerCookie(java.lang.String param) {
        this.containerCookie = param;
    }

    public static class Factory {
        public static BindVirtualVolume parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, BindVirtualVolume.class);
        }
    }
}
