package com.vmware.vim.vasa._2_0.xsd;

public class ActivateProvider extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "activateProvider");

    protected java.lang.String entityId;

    public java.lang.String getEntityId() {
        return entityId;
    }

    public void setEntityId(java.lang.String param) {
        this.entityId = param;
    }

    public static class Factory {
        public static ActivateProvider parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ActivateProvider.class);
        }
    }
}
