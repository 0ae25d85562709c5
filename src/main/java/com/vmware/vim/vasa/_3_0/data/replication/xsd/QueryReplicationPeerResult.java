package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class QueryReplicationPeerResult extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] error;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId sourceDomain;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId[] targetDomain;
    protected com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] warning;

    public com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] getError() {
        return error;
    }

    public void setError(com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] param) {
        this.error = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId getSourceDomain() {
        return sourceDomain;
    }

    public void setSourceDomain(com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId param) {
        this.sourceDomain = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId[] getTargetDomain() {
        return targetDomain;
    }

    public void setTargetDomain(com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId[] param) {
        this.targetDomain = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] getWarning() {
        return warning;
    }

    public void setWarning(com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] param) {
        this.warning = param;
    }

    public static class Factory {
        public static QueryReplicationPeerResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryReplicationPeerResult.class);
        }
    }
}
