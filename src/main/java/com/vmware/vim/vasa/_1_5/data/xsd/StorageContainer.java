package com.vmware.vim.vasa._1_5.data.xsd;

public class StorageContainer extends com.vmware.vim.vasa._1_5.data.xsd.BaseStorageEntity {

    protected long maxVvolSizeMB;
    protected java.lang.String name;
    protected java.lang.String namespace;
    protected java.lang.String protocolEndPointType;

    public long getMaxVvolSizeMB() {
        return maxVvolSizeMB;
    }

    public void setMaxVvolSizeMB(long param) {
        this.maxVvolSizeMB = param;
    }

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String param) {
        this.name = param;
    }

    public java.lang.String getNamespace() {
        return namespace;
    }

    public void setNamespace(java.lang.String param) {
        this.namespace = param;
    }

    public java.lang.String getProtocolEndPointType() {
        return protocolEndPointType;
    }

    public void setProtocolEndPointType(java.lang.String param) {
        this.protocolEndPointType = param;
    }

    public static class Factory {
        public static StorageContainer parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageContainer.class);
        }
    }
}
