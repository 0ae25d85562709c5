package com.vmware.vim.vasa.xsd;

public class TestFailoverReplicationGroupStart extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "testFailoverReplicationGroupStart");

    protected com.vmware.vim.vasa.data.replication.xsd.FailoverParam testFailoverParam;

    public com.vmware.vim.vasa.data.replication.xsd.FailoverParam getTestFailoverParam() {
        return testFailoverParam;
    }

    public void setTestFailoverParam(com.vmware.vim.vasa.data.replication.xsd.FailoverParam param) {
        this.testFailoverParam = param;
    }

    public static class Factory {
        public static TestFailoverReplicationGroupStart parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TestFailoverReplicationGroupStart.class);
        }
    }
}
