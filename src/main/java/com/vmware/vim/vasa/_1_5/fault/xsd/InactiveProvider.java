package com.vmware.vim.vasa._1_5.fault.xsd;

public class InactiveProvider extends com.vmware.vim.vasa._1_5.xsd.Exception {

    protected java.lang.String entityId;
    protected java.lang.String entityType;

    public java.lang.String getEntityId() {
        return entityId;
    }

    public void setEntityId(java.lang.String param) {
        this.entityId = param;
    }

    public java.lang.String getEntityType() {
        return entityType;
    }

    public void setEntityType(java.lang.String param) {
        this.entityType = param;
    }

    public static class Factory {
        public static InactiveProvider parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InactiveProvider.class);
        }
    }
}
