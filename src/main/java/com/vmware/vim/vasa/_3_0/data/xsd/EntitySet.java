package com.vmware.vim.vasa._3_0.data.xsd;

public class EntitySet extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String[] entityId;

    public java.lang.String[] getEntityId() {
        return entityId;
    }

    public void setEntityId(java.lang.String[] param) {
        this.entityId = param;
    }

    public static class Factory {
        public static EntitySet parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, EntitySet.class);
        }
    }
}
