package com.vmware.vim.vasa._2_0.xsd;

public class RevertVirtualVolume extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "revertVirtualVolume");

    protected java.lang.String vvolId;
    protected java.lang.String snapshotVvolId;
    protected java.lang.String containerCookie;

    public java.lang.String getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String param) {
        this.vvolId = param;
    }

    public java.lang.String getSnapshotVvolId() {
        return snapshotVvolId;
    }

    public void setSnapshotVvolId(java.lang.String param) {
        this.snapshotVvolId = param;
    }

    public java.lang.String getContainerCookie() {
        return containerCookie;
    }

    public void setContainerCookie(java.lang.String param) {
        this.containerCookie = param;
    }

    public static class Factory {
        public static RevertVirtualVolume parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, RevertVirtualVolume.class);
        }
    }
}
