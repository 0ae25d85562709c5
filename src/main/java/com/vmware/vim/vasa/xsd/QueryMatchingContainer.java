package com.vmware.vim.vasa.xsd;

public class QueryMatchingContainer extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryMatchingContainer");

    protected com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile profile;
    protected com.vmware.vim.vasa.data.policy.placement.xsd.MatchingSubject subject;
    protected com.vmware.vim.vasa.data.policy.xsd.ContainerId[] container;

    public com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile getProfile() {
        return profile;
    }

    public void setProfile(com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile param) {
        this.profile = param;
    }

    public com.vmware.vim.vasa.data.policy.placement.xsd.MatchingSubject getSubject() {
        return subject;
    }

    public void setSubject(com.vmware.vim.vasa.data.policy.placement.xsd.MatchingSubject param) {
        this.subject = param;
    }

    public com.vmware.vim.vasa.data.policy.xsd.ContainerId[] getContainer() {
        return container;
    }

    public void setContainer(com.vmware.vim.vasa.data.policy.xsd.ContainerId[] param) {
        this.container = param;
    }

    public static class Factory {
        public static QueryMatchingContainer parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryMatchingContainer.class);
        }
    }
}
