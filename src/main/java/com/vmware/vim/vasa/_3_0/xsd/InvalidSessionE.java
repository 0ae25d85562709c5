package com.vmware.vim.vasa._3_0.xsd;

public class InvalidSessionE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "InvalidSession");

    protected com.vmware.vim.vasa._3_0.fault.xsd.InvalidSession InvalidSession;

    public com.vmware.vim.vasa._3_0.fault.xsd.InvalidSession getInvalidSession() {
        return InvalidSession;
    }

    public void setInvalidSession(com.vmware.vim.vasa._3_0.fault.xsd.InvalidSession param) {
        this.InvalidSession = param;
    }

    public static class Factory {
        public static InvalidSessionE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InvalidSessionE.class);
        }
    }
}
