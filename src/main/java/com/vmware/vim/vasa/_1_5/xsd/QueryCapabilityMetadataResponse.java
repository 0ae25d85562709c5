package com.vmware.vim.vasa._1_5.xsd;

public class QueryCapabilityMetadataResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryCapabilityMetadataResponse");

    protected com.vmware.vim.vasa._1_5.data.policy.capability.provider.xsd.CapabilitySchema[] _return;

    public com.vmware.vim.vasa._1_5.data.policy.capability.provider.xsd.CapabilitySchema[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa._1_5.data.policy.capability.provider.xsd.CapabilitySchema[] param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryCapabilityMetadataResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryCapabilityMetadataResponse.class);
        }
    }
}
