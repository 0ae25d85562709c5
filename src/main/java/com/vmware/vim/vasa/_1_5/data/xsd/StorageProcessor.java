package com.vmware.vim.vasa._1_5.data.xsd;

public class StorageProcessor extends com.vmware.vim.vasa._1_5.data.xsd.BaseStorageEntity {

    protected java.lang.String[] spIdentifier;

    public java.lang.String[] getSpIdentifier() {
        return spIdentifier;
    }

    public void setSpIdentifier(java.lang.String[] param) {
        this.spIdentifier = param;
    }

    public static class Factory {
        public static StorageProcessor parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageProcessor.class);
        }
    }
}
