package com.vmware.vim.vasa._3_0.xsd;

public class SnapshotVirtualVolume extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "snapshotVirtualVolume");

    protected com.vmware.vim.vasa._3_0.data.vvol.xsd.VirtualVolumeInfo[] snapshotInfo;
    protected long timeoutMS;
    protected java.lang.String containerCookie;

    public com.vmware.vim.vasa._3_0.data.vvol.xsd.VirtualVolumeInfo[] getSnapshotInfo() {
        return snapshotInfo;
    }

    public void setSnapshotInfo(com.vmware.vim.vasa._3_0.data.vvol.xsd.VirtualVolumeInfo[] param) {
        this.snapshotInfo = param;
    }

    public long getTimeoutMS() {
        return timeoutMS;
    }

    public void setTimeoutMS(long param) {
        this.timeoutMS = param;
    }

    public java.lang.String getContainerCookie() {
        return containerCookie;
    }

    public void setContainerCookie(java.lang.String param) {
        this.containerCookie = param;
    }

    public static class Factory {
        public static SnapshotVirtualVolume parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SnapshotVirtualVolume.class);
        }
    }
}
