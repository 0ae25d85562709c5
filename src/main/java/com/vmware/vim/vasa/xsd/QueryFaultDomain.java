package com.vmware.vim.vasa.xsd;

public class QueryFaultDomain extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryFaultDomain");

    protected com.vmware.vim.vasa.data.replication.xsd.FaultDomainId[] faultDomainId;
    protected boolean immediateChildrenOnly;

    public com.vmware.vim.vasa.data.replication.xsd.FaultDomainId[] getFaultDomainId() {
        return faultDomainId;
    }

    public void setFaultDomainId(com.vmware.vim.vasa.data.replication.xsd.FaultDomainId[] param) {
        this.faultDomainId = param;
    }

    public boolean getImmediateChildrenOnly() {
        return immediateChildrenOnly;
    }

    public void setImmediateChildrenOnly(boolean param) {
        this.immediateChildrenOnly = param;
    }

    public static class Factory {
        public static QueryFaultDomain parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryFaultDomain.class);
        }
    }
}
