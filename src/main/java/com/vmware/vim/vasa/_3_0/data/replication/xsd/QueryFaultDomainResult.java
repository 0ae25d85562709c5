package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class QueryFaultDomainResult extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.fault.xsd.VasaFault error;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId faultDomainId;

    public com.vmware.vim.vasa._3_0.fault.xsd.VasaFault getError() {
        return error;
    }

    public void setError(com.vmware.vim.vasa._3_0.fault.xsd.VasaFault param) {
        this.error = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId getFaultDomainId() {
        return faultDomainId;
    }

    public void setFaultDomainId(com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId param) {
        this.faultDomainId = param;
    }

    public static class Factory {
        public static QueryFaultDomainResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryFaultDomainResult.class);
        }
    }
}
