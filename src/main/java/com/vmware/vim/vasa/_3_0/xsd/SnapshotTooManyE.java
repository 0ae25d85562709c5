package com.vmware.vim.vasa._3_0.xsd;

public class SnapshotTooManyE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "SnapshotTooMany");

    protected com.vmware.vim.vasa._3_0.fault.xsd.SnapshotTooMany SnapshotTooMany;

    public com.vmware.vim.vasa._3_0.fault.xsd.SnapshotTooMany getSnapshotTooMany() {
        return SnapshotTooMany;
    }

    public void setSnapshotTooMany(com.vmware.vim.vasa._3_0.fault.xsd.SnapshotTooMany param) {
        this.SnapshotTooMany = param;
    }

    public static class Factory {
        public static SnapshotTooManyE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SnapshotTooManyE.class);
        }
    }
}
