package com.vmware.vim.vasa.xsd;

public class TooManyE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "TooMany");

    protected com.vmware.vim.vasa.fault.xsd.TooMany TooMany;

    public com.vmware.vim.vasa.fault.xsd.TooMany getTooMany() {
        return TooMany;
    }

    public void setTooMany(com.vmware.vim.vasa.fault.xsd.TooMany param) {
        this.TooMany = param;
    }

    public static class Factory {
        public static TooManyE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TooManyE.class);
        }
    }
}
