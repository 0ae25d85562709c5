package com.vmware.vim.vasa._2_0.data.policy.compliance.xsd;

public class ComplianceResult extends com.vmware.vim.vasa.AdbBean {

    protected java.util.Calendar checkTime;
    protected java.lang.String complianceStatus;
    protected com.vmware.vim.vasa._2_0.data.policy.xsd.ExtendedElementDescription info;
    protected java.lang.String objectId;
    protected com.vmware.vim.vasa._2_0.data.policy.compliance.xsd.OperationalStatus operationalStatus;
    protected java.lang.String profileId;
    protected boolean profileMismatch;
    protected com.vmware.vim.vasa._2_0.data.policy.compliance.xsd.PolicyStatus[] violatedPolicy;

    public java.util.Calendar getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(java.util.Calendar param) {
        this.checkTime = param;
    }

    public java.lang.String getComplianceStatus() {
        return complianceStatus;
    }

    public void setComplianceStatus(java.lang.String param) {
        this.complianceStatus = param;
    }

    public com.vmware.vim.vasa._2_0.data.policy.xsd.ExtendedElementDescription getInfo() {
        return info;
    }

    public void setInfo(com.vmware.vim.vasa._2_0.data.policy.xsd.ExtendedElementDescription param) {
        this.info = param;
    }

    public java.lang.String getObjectId() {
        return objectId;
    }

    public void setObjectId(java.lang.String param) {
        this.objectId = param;
    }

    public com.vmware.vim.vasa._2_0.data.policy.compliance.xsd.OperationalStatus getOperationalStatus() {
        return operationalStatus;
    }

    public void setOperationalStatus(com.vmware.vim.vasa._2_0.data.policy.compliance.xsd.OperationalStatus param) {
        this.operationalStatus = param;
    }

    public java.lang.String getProfileId() {
        return profileId;
    }

    public void setProfileId(java.lang.String param) {
        this.profileId = param;
    }

    public boolean getProfileMismatch() {
        return profileMismatch;
    }

    public void setProfileMismatch(boolean param) {
        this.profileMismatch = param;
    }

    public com.vmware.vim.vasa._2_0.data.policy.compliance.xsd.PolicyStatus[] getViolatedPolicy() {
        return violatedPolicy;
    }

    public void setViolatedPolicy(com.vmware.vim.vasa._2_0.data.policy.compliance.xsd.PolicyStatus[] param) {
        this.violatedPolicy = param;
    }

    public static class Factory {
        public static ComplianceResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ComplianceResult.class);
        }
    }
}
