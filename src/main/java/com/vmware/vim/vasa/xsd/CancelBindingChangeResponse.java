package com.vmware.vim.vasa.xsd;

public class CancelBindingChangeResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "cancelBindingChangeResponse");

    protected com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus[] _return;

    public com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus[] param) {
        this._return = param;
    }

    public static class Factory {
        public static CancelBindingChangeResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CancelBindingChangeResponse.class);
        }
    }
}
