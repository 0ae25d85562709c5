package com.vmware.vim.vasa._2_0.xsd;

public class QueryAssociatedStatisticsForEntity extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "queryAssociatedStatisticsForEntity");

    protected java.lang.String entityTypeName;
    protected java.lang.String[] entityId;

    public java.lang.String getEntityTypeName() {
        return entityTypeName;
    }

    public void setEntityTypeName(java.lang.String param) {
        this.entityTypeName = param;
    }

    public java.lang.String[] getEntityId() {
        return entityId;
    }

    public void setEntityId(java.lang.String[] param) {
        this.entityId = param;
    }

    public static class Factory {
        public static QueryAssociatedStatisticsForEntity parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryAssociatedStatisticsForEntity.class);
        }
    }
}
