package com.vmware.vim.vasa._1_5.data.policy.compliance.xsd;

public class ComplianceSubject extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.Long generationId;
    protected java.lang.String[] objectId;
    protected com.vmware.vim.vasa._1_5.data.policy.profile.xsd.StorageProfile profile;
    protected java.lang.String profileId;

    public java.lang.Long getGenerationId() {
        return generationId;
    }

    public void setGenerationId(java.lang.Long param) {
        this.generationId = param;
    }

    public java.lang.String[] getObjectId() {
        return objectId;
    }

    public void setObjectId(java.lang.String[] param) {
        this.objectId = param;
    }

    public com.vmware.vim.vasa._1_5.data.policy.profile.xsd.StorageProfile getProfile() {
        return profile;
    }

    public void setProfile(com.vmware.vim.vasa._1_5.data.policy.profile.xsd.StorageProfile param) {
        this.profile = param;
    }

    public java.lang.String getProfileId() {
        return profileId;
    }

    public void setProfileId(java.lang.String param) {
        this.profileId = param;
    }

    public static class Factory {
        public static ComplianceSubject parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ComplianceSubject.class);
        }
    }
}
