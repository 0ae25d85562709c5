package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class FaultDomainInfo extends com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId {

    protected java.lang.String name;
    protected java.lang.String description;
    protected java.lang.String storageArrayId;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId[] children;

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

    public java.lang.String getStorageArrayId() {
        return storageArrayId;
    }

    public void setStorageArrayId(java.lang.String param) {
        this.storageArrayId = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId[] getChildren() {
        return children;
    }

    public void setChildren(com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId[] param) {
        this.children = param;
    }

    public static class Factory {
        public static FaultDomainInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, FaultDomainInfo.class);
        }
    }
}
