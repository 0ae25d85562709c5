package com.vmware.vim.vasa._2_0.xsd;

public class CloneVirtualVolume extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "cloneVirtualVolume");

    protected java.lang.String vvolId;
    protected java.lang.String newContainerId;
    protected com.vmware.vim.vasa._2_0.data.policy.profile.xsd.StorageProfile newProfile;
    protected com.vmware.vim.vasa._2_0.data.xsd.NameValuePair[] metadata;
    protected java.lang.String containerCookie;

    public java.lang.String getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String param) {
        this.vvolId = param;
    }

    public java.lang.String getNewContainerId() {
        return newContainerId;
    }

    public void setNewContainerId(java.lang.String param) {
        this.newContainerId = param;
    }

    public com.vmware.vim.vasa._2_0.data.policy.profile.xsd.StorageProfile getNewProfile() {
        return newProfile;
    }

    public void setNewProfile(com.vmware.vim.vasa._2_0.data.policy.profile.xsd.StorageProfile param) {
        this.newProfile = param;
    }

    public com.vmware.vim.vasa._2_0.data.xsd.NameValuePair[] getMetadata() {
        return metadata;
    }

    public void setMetadata(com.vmware.vim.vasa._2_0.data.xsd.NameValuePair[] param) {
        this.metadata = param;
    }

    public java.lang.String getContainerCookie() {
        return containerCookie;
    }

    public void setContainerCookie(java.lang.String param) {
        this.containerCookie = param;
    }

    public static class Factory {
        public static CloneVirtualVolume parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CloneVirtualVolume.class);
        }
    }
}
