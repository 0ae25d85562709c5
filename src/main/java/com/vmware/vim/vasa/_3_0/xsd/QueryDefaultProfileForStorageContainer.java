package com.vmware.vim.vasa._3_0.xsd;

public class QueryDefaultProfileForStorageContainer extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "queryDefaultProfileForStorageContainer");

    protected java.lang.String containerId;
    protected java.lang.String[] entityType;

    public java.lang.String getContainerId() {
        return containerId;
    }

    public void setContainerId(java.lang.String param) {
        this.containerId = param;
    }

    public java.lang.String[] getEntityType() {
        return entityType;
    }

    public void setEntityType(java.lang.String[] param) {
        this.entityType = param;
    }

    public static class Factory {
        public static QueryDefaultProfileForStorageContainer parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryDefaultProfileForStorageContainer.class);
        }
    }
}
