package com.vmware.vim.vasa._3_0.xsd;

public class NotCancellableE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "NotCancellable");

    protected com.vmware.vim.vasa._3_0.fault.xsd.NotCancellable NotCancellable;

    public com.vmware.vim.vasa._3_0.fault.xsd.NotCancellable getNotCancellable() {
        return NotCancellable;
    }

    public void setNotCancellable(com.vmware.vim.vasa._3_0.fault.xsd.NotCancellable param) {
        this.NotCancellable = param;
    }

    public static class Factory {
        public static NotCancellableE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, NotCancellableE.class);
        }
    }
}
