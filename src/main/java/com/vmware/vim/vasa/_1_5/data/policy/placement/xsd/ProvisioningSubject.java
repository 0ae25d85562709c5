package com.vmware.vim.vasa._1_5.data.policy.placement.xsd;

public class ProvisioningSubject extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.Long capacityInMB;
    protected java.lang.String objectId;
    protected com.vmware.vim.vasa._1_5.data.policy.profile.xsd.StorageProfile profile;
    protected java.lang.String subjectId;

    public java.lang.Long getCapacityInMB() {
        return capacityInMB;
    }

    public void setCapacityInMB(java.lang.Long param) {
        this.capacityInMB = param;
    }

    public java.lang.String getObjectId() {
        return objectId;
    }

    public void setObjectId(java.lang.String param) {
        this.objectId = param;
    }

    public com.vmware.vim.vasa._1_5.data.policy.profile.xsd.StorageProfile getProfile() {
        return profile;
    }

    public void setProfile(com.vmware.vim.vasa._1_5.data.policy.profile.xsd.StorageProfile param) {
        this.profile = param;
    }

    public java.lang.String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(java.lang.String param) {
        this.subjectId = param;
    }

    public static class Factory {
        public static ProvisioningSubject parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ProvisioningSubject.class);
        }
    }
}
