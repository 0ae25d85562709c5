package com.vmware.vim.vasa.xsd;

public class NotSupportedE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "NotSupported");

    protected com.vmware.vim.vasa.fault.xsd.NotSupported NotSupported;

    public com.vmware.vim.vasa.fault.xsd.NotSupported getNotSupported() {
        return NotSupported;
    }

    public void setNotSupported(com.vmware.vim.vasa.fault.xsd.NotSupported param) {
        this.NotSupported = param;
    }

    public static class Factory {
        public static NotSupportedE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, NotSupportedE.class);
        }
    }
}
