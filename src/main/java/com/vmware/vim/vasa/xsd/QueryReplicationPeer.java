package com.vmware.vim.vasa.xsd;

public class QueryReplicationPeer extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryReplicationPeer");

    protected com.vmware.vim.vasa.data.replication.xsd.FaultDomainId[] faultDomainId;

    public com.vmware.vim.vasa.data.replication.xsd.FaultDomainId[] getFaultDomainId() {
        return faultDomainId;
    }

    public void setFaultDomainId(com.vmware.vim.vasa.data.replication.xsd.FaultDomainId[] param) {
        this.faultDomainId = param;
    }

    public static class Factory {
        public static QueryReplicationPeer parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryReplicationPeer.class);
        }
    }
}
