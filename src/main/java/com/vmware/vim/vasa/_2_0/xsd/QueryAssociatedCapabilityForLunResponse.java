package com.vmware.vim.vasa._2_0.xsd;

public class QueryAssociatedCapabilityForLunResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "queryAssociatedCapabilityForLunResponse");

    protected com.vmware.vim.vasa._2_0.data.xsd.VasaAssociationObject[] _return;

    public com.vmware.vim.vasa._2_0.data.xsd.VasaAssociationObject[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa._2_0.data.xsd.VasaAssociationObject[] param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryAssociatedCapabilityForLunResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryAssociatedCapabilityForLunResponse.class);
        }
    }
}
