package com.vmware.vim.vasa._1_5.xsd;

public class GetEventsResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "getEventsResponse");

    protected com.vmware.vim.vasa._1_5.data.xsd.StorageEvent[] _return;

    public com.vmware.vim.vasa._1_5.data.xsd.StorageEvent[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa._1_5.data.xsd.StorageEvent[] param) {
        this._return = param;
    }

    public static class Factory {
        public static GetEventsResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GetEventsResponse.class);
        }
    }
}
