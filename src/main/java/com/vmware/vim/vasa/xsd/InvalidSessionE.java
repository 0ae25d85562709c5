package com.vmware.vim.vasa.xsd;

public class InvalidSessionE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "InvalidSession");

    protected com.vmware.vim.vasa.fault.xsd.InvalidSession InvalidSession;

    public com.vmware.vim.vasa.fault.xsd.InvalidSession getInvalidSession() {
        return InvalidSession;
    }

    public void setInvalidSession(com.vmware.vim.vasa.fault.xsd.InvalidSession param) {
        this.InvalidSession = param;
    }

    public static class Factory {
        public static InvalidSessionE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InvalidSessionE.class);
        }
    }
}
