package com.vmware.vim.vasa._1_5.data.xsd;

public class VasaAssociationObject extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._1_5.data.xsd.BaseStorageEntity[] associatedId;
    protected com.vmware.vim.vasa._1_5.data.xsd.BaseStorageEntity[] entityId;

    public com.vmware.vim.vasa._1_5.data.xsd.BaseStorageEntity[] getAssociatedId() {
        return associatedId;
    }

    public void setAssociatedId(com.vmware.vim.vasa._1_5.data.xsd.BaseStorageEntity[] param) {
        this.associatedId = param;
    }

    public com.vmware.vim.vasa._1_5.data.xsd.BaseStorageEntity[] getEntityId() {
        return entityId;
    }

    public void setEntityId(com.vmware.vim.vasa._1_5.data.xsd.BaseStorageEntity[] param) {
        this.entityId = param;
    }

    public static class Factory {
        public static VasaAssociationObject parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VasaAssociationObject.class);
        }
    }
}
