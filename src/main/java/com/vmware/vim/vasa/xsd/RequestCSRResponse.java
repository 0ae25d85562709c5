package com.vmware.vim.vasa.xsd;

public class RequestCSRResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "requestCSRResponse");

    protected java.lang.String _return;

    public java.lang.String getReturn() {
        return _return;
    }

    public void setReturn(java.lang.String param) {
        this._return = param;
    }

    public static class Factory {
        public static RequestCSRResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, RequestCSRResponse.class);
        }
    }
}
