package com.vmware.vim.vasa._1_5.data.policy.profile.xsd;

public class StorageProfile extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String profileId;
    protected java.lang.String name;
    protected java.lang.String description;
    protected long generationId;
    protected java.lang.String createdBy;
    protected java.util.Calendar creationTime;
    protected java.lang.String lastUpdatedBy;
    protected java.util.Calendar lastUpdatedTime;
    protected com.vmware.vim.vasa._1_5.data.policy.profile.xsd.CapabilityConstraints constraints;

    public java.lang.String getProfileId() {
        return profileId;
    }

    public void setProfileId(java.lang.String param) {
        this.profileId = param;
    }

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String param) {
        this.name = param;
    }

    public java.lang.String getDescription() {
        return description;
    }

    public void setDescription(java.lang.String param) {
        this.description = param;
    }

    public long getGenerationId() {
        return generationId;
    }

    public void setGenerationId(long param) {
        this.generationId = param;
    }

    public java.lang.String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(java.lang.String param) {
        this.createdBy = param;
    }

    public java.util.Calendar getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(java.util.Calendar param) {
        this.creationTime = param;
    }

    public java.lang.String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(java.lang.String param) {
        this.lastUpdatedBy = param;
    }

    public java.util.Calendar getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(java.util.Calendar param) {
        this.lastUpdatedTime = param;
    }

    public com.vmware.vim.vasa._1_5.data.policy.profile.xsd.CapabilityConstraints getConstraints() {
        return constraints;
    }

    public void setConstraints(com.vmware.vim.vasa._1_5.data.policy.profile.xsd.CapabilityConstraints param) {
        this.constraints = param;
    }

    public static class Factory {
        public static StorageProfile parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageProfile.class);
        }
    }
}
