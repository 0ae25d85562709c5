package com.vmware.vim.vasa._3_0.xsd;

public class ResizeVirtualVolume extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "resizeVirtualVolume");

    protected java.lang.String vvolId;
    protected long sizeInMB;
    protected java.lang.String containerCookie;

    public java.lang.String getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String param) {
        this.vvolId = param;
    }

    public long getSizeInMB() {
        return sizeInMB;
    }

    public void setSizeInMB(long param) {
        this.sizeInMB = param;
    }

    public java.lang.String getContainerCookie() {
        return containerCookie;
    }

    public void setContainerCookie(java.lang.String param) {
        this.containerCookie = param;
    }

    public static class Factory {
        public static ResizeVirtualVolume parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ResizeVirtualVolume.class);
        }
    }
}
