package com.vmware.vim.vasa._3_0.xsd;

public class CreateVirtualVolume extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "createVirtualVolume");

    protected java.lang.String containerId;
    protected java.lang.String vvolType;
    protected com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile storageProfile;
    protected long sizeInMB;
    protected com.vmware.vim.vasa._3_0.data.xsd.NameValuePair[] metadata;
    protected java.lang.String containerCookie;

    public java.lang.String getContainerId() {
        return containerId;
    }

    public void setContainerId(java.lang.String param) {
        this.containerId = param;
    }

    public java.lang.String getVvolType() {
        return vvolType;
    }

    public void setVvolType(java.lang.String param) {
        this.vvolType = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile getStorageProfile() {
        return storageProfile;
    }

    public void setStorageProfile(com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile param) {
        this.storageProfile = param;
    }

    public long getSizeInMB() {
        return sizeInMB;
    }

    public void setSizeInMB(long param) {
        this.sizeInMB = param;
    }

    public com.vmware.vim.vasa._3_0.data.xsd.NameValuePair[] getMetadata() {
        return metadata;
    }

    public void setMetadata(com.vmware.vim.vasa._3_0.data.xsd.NameValuePair[] param) {
        this.metadata = param;
    }

    public java.lang.String getContainerCookie() {
        return containerCookie;
    }

    public void setContainerCookie(java.lang.String param) {
        this.containerCookie = param;
    }

    public static class Factory {
        public static CreateVirtualVolume parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CreateVirtualVolume.class);
        }
    }
}
