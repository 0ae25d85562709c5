package com.vmware.vim.vasa._1_5.xsd;

public class NotImplementedE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "NotImplemented");

    protected com.vmware.vim.vasa._1_5.fault.xsd.NotImplemented NotImplemented;

    public com.vmware.vim.vasa._1_5.fault.xsd.NotImplemented getNotImplemented() {
        return NotImplemented;
    }

    public void setNotImplemented(com.vmware.vim.vasa._1_5.fault.xsd.NotImplemented param) {
        this.NotImplemented = param;
    }

    public static class Factory {
        public static NotImplementedE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, NotImplementedE.class);
        }
    }
}
