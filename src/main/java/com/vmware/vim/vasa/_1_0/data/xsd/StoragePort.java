package com.vmware.vim.vasa._1_0.data.xsd;

public class StoragePort extends com.vmware.vim.vasa._1_0.data.xsd.BaseStorageEntity {

    protected java.lang.String[] alternateName;
    protected java.lang.String iscsiIdentifier;
    protected java.lang.String portType;
    protected java.lang.String portWwn;

    public java.lang.String[] getAlternateName() {
        return alternateName;
    }

    public void setAlternateName(java.lang.String[] param) {
        this.alternateName = param;
    }

    public java.lang.String getIscsiIdentifier() {
        return iscsiIdentifier;
    }

    public void setIscsiIdentifier(java.lang.String param) {
        this.iscsiIdentifier = param;
    }

    public java.lang.String getPortType() {
        return portType;
    }

    public void setPortType(java.lang.String param) {
        this.portType = param;
    }

    public java.lang.String getPortWwn() {
        return portWwn;
    }

    public void setPortWwn(java.lang.String param) {
        this.portWwn = param;
    }

    public static class Factory {
        public static StoragePort parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StoragePort.class);
        }
    }
}
