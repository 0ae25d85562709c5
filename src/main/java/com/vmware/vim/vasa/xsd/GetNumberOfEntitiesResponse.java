package com.vmware.vim.vasa.xsd;

public class GetNumberOfEntitiesResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "getNumberOfEntitiesResponse");

    protected int _return;

    public int getReturn() {
        return _return;
    }

    public void setReturn(int param) {
        this._return = param;
    }

    public static class Factory {
        public static GetNumberOfEntitiesResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GetNumberOfEntitiesResponse.class);
        }
    }
}
