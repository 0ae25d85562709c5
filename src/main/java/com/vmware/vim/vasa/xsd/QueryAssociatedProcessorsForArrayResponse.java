package com.vmware.vim.vasa.xsd;

public class QueryAssociatedProcessorsForArrayResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryAssociatedProcessorsForArrayResponse");

    protected com.vmware.vim.vasa.data.xsd.VasaAssociationObject[] _return;

    public com.vmware.vim.vasa.data.xsd.VasaAssociationObject[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa.data.xsd.VasaAssociationObject[] param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryAssociatedProcessorsForArrayResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryAssociatedProcessorsForArrayResponse.class);
        }
    }
}
