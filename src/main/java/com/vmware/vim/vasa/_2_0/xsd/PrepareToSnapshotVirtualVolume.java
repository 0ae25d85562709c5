package com.vmware.vim.vasa._2_0.xsd;

public class PrepareToSnapshotVirtualVolume extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "prepareToSnapshotVirtualVolume");

    protected java.lang.String vvolId;
    protected com.vmware.vim.vasa._2_0.data.policy.profile.xsd.StorageProfile storageProfile;
    protected java.lang.String containerCookie;
    protected java.lang.String snapType;

    public java.lang.String getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String param) {
        this.vvolId = param;
    }

    public com.vmware.vim.vasa._2_0.data.policy.profile.xsd.StorageProfile getStorageProfile() {
        return storageProfile;
    }

    public void setStorageProfile(com.vmware.vim.vasa._2_0.data.policy.profile.xsd.StorageProfile param) {
        this.storageProfile = param;
    }

    public java.lang.String getContainerCookie() {
        return containerCookie;
    }

    public void setContainerCookie(java.lang.String param) {
        this.containerCookie = param;
    }

    public java.lang.String getSnapType() {
        return snapType;
    }

    public void setSnapType(java.lang.String param) {
        this.snapType = param;
    }

    public static class Factory {
        public static PrepareToSnapshotVirtualVolume parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PrepareToSnapshotVirtualVolume.class);
        }
    }
}
