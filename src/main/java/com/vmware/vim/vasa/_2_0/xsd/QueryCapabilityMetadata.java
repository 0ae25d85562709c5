package com.vmware.vim.vasa._2_0.xsd;

public class QueryCapabilityMetadata extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "queryCapabilityMetadata");

    protected java.lang.String[] schemaId;

    public java.lang.String[] getSchemaId() {
        return schemaId;
    }

    public void setSchemaId(java.lang.String[] param) {
        this.schemaId = param;
    }

    public static class Factory {
        public static QueryCapabilityMetadata parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryCapabilityMetadata.class);
        }
    }
}
