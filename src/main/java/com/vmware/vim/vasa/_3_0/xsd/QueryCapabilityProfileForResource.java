package com.vmware.vim.vasa._3_0.xsd;

public class QueryCapabilityProfileForResource extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "queryCapabilityProfileForResource");

    protected java.lang.String[] resourceId;

    public java.lang.String[] getResourceId() {
        return resourceId;
    }

    public void setResourceId(java.lang.String[] param) {
        this.resourceId = param;
    }

    public static class Factory {
        public static QueryCapabilityProfileForResource parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryCapabilityProfileForResource.class);
        }
    }
}
