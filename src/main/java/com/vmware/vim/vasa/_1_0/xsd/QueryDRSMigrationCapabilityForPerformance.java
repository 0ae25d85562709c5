package com.vmware.vim.vasa._1_0.xsd;

public class QueryDRSMigrationCapabilityForPerformance extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.0/xsd", "queryDRSMigrationCapabilityForPerformance");

    protected java.lang.String srcUniqueId;
    protected java.lang.String dstUniqueId;
    protected java.lang.String entityType;

    public java.lang.String getSrcUniqueId() {
        return srcUniqueId;
    }

    public void setSrcUniqueId(java.lang.String param) {
        this.srcUniqueId = param;
    }

    public java.lang.String getDstUniqueId() {
        return dstUniqueId;
    }

    public void setDstUniqueId(java.lang.String param) {
        this.dstUniqueId = param;
    }

    public java.lang.String getEntityType() {
        return entityType;
    }

    public void setEntityType(java.lang.String param) {
        this.entityType = param;
    }

    public static class Factory {
        public static QueryDRSMigrationCapabilityForPerformance parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryDRSMigrationCapabilityForPerformance.class);
        }
    }
}
