package com.vmware.vim.vasa._1_5.data.xsd;

public class ComplianceAlarm extends com.vmware.vim.vasa._1_5.data.xsd.StorageAlarm {

    protected java.lang.String complianceStatus;
    protected com.vmware.vim.vasa._1_5.data.policy.compliance.xsd.OperationalStatus operationalStatus;
    protected java.lang.String profileId;
    protected com.vmware.vim.vasa._1_5.data.policy.compliance.xsd.PolicyStatus[] violatedPolicy;

    public java.lang.String getComplianceStatus() {
        return complianceStatus;
    }

    public void setComplianceStatus(java.lang.String param) {
        this.complianceStatus = param;
    }

    public com.vmware.vim.vasa._1_5.data.policy.compliance.xsd.OperationalStatus getOperationalStatus() {
        return operationalStatus;
    }

    public void setOperationalStatus(com.vmware.vim.vasa._1_5.data.policy.compliance.xsd.OperationalStatus param) {
        this.operationalStatus = param;
    }

    public java.lang.String getProfileId() {
        return profileId;
    }

    public void setProfileId(java.lang.String param) {
        this.profileId = param;
    }

    public com.vmware.vim.vasa._1_5.data.policy.compliance.xsd.PolicyStatus[] getViolatedPolicy() {
        return violatedPolicy;
    }

    public void setViolatedPolicy(com.vmware.vim.vasa._1_5.data.policy.compliance.xsd.PolicyStatus[] param) {
        this.violatedPolicy = param;
    }

    public static class Factory {
        public static ComplianceAlarm parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ComplianceAlarm.class);
        }
    }
}
