package com.vmware.vim.vasa._2_0.xsd;

public class QueryProtocolEndpointResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "queryProtocolEndpointResponse");

    protected com.vmware.vim.vasa._2_0.data.vvol.xsd.ProtocolEndpoint[] _return;

    public com.vmware.vim.vasa._2_0.data.vvol.xsd.ProtocolEndpoint[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa._2_0.data.vvol.xsd.ProtocolEndpoint[] param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryProtocolEndpointResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryProtocolEndpointResponse.class);
        }
    }
}
