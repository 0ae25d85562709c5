package com.vmware.vim.vasa._3_0.data.xsd;

public class BaseStorageEntity extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String uniqueIdentifier;

    public java.lang.String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(java.lang.String param) {
        this.uniqueIdentifier = param;
    }

    public static class Factory {
        public static BaseStorageEntity parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, BaseStorageEntity.class);
        }
    }
}
