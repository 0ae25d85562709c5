package com.vmware.vim.vasa._2_0.xsd;

public class GetNumberOfEntities extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "getNumberOfEntities");

    protected java.lang.String entityType;

    public java.lang.String getEntityType() {
        return entityType;
    }

    public void setEntityType(java.lang.String param) {
        this.entityType = param;
    }

    public static class Factory {
        public static GetNumberOfEntities parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GetNumberOfEntities.class);
        }
    }
}
