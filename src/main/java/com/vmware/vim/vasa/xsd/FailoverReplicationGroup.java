package com.vmware.vim.vasa.xsd;

public class FailoverReplicationGroup extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "failoverReplicationGroup");

    protected com.vmware.vim.vasa.data.replication.xsd.FailoverParam failoverParam;

    public com.vmware.vim.vasa.data.replication.xsd.FailoverParam getFailoverParam() {
        return failoverParam;
    }

    public void setFailoverParam(com.vmware.vim.vasa.data.replication.xsd.FailoverParam param) {
        this.failoverParam = param;
    }

    public static class Factory {
        public static FailoverReplicationGroup parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, FailoverReplicationGroup.class);
        }
    }
}
