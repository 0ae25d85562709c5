package com.vmware.vim.vasa._2_0.xsd;

public class QueryComplianceResult extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "queryComplianceResult");

    protected com.vmware.vim.vasa._2_0.data.policy.compliance.xsd.ComplianceSubject[] compliance;

    public com.vmware.vim.vasa._2_0.data.policy.compliance.xsd.ComplianceSubject[] getCompliance() {
        return compliance;
    }

    public void setCompliance(com.vmware.vim.vasa._2_0.data.policy.compliance.xsd.ComplianceSubject[] param) {
        this.compliance = param;
    }

    public static class Factory {
        public static QueryComplianceResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryComplianceResult.class);
        }
    }
}
