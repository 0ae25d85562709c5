package com.vmware.vim.vasa.xsd;

public class PromoteReplicationGroup extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "promoteReplicationGroup");

    protected com.vmware.vim.vasa.data.replication.xsd.PromoteParam promoteParam;

    public com.vmware.vim.vasa.data.replication.xsd.PromoteParam getPromoteParam() {
        return promoteParam;
    }

    public void setPromoteParam(com.vmware.vim.vasa.data.replication.xsd.PromoteParam param) {
        this.promoteParam = param;
    }

    public static class Factory {
        public static PromoteReplicationGroup parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PromoteReplicationGroup.class);
        }
    }
}
