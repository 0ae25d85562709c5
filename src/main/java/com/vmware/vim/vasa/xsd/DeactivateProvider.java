package com.vmware.vim.vasa.xsd;

public class DeactivateProvider extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "deactivateProvider");

    public static class Factory {
        public static DeactivateProvider parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, DeactivateProvider.class);
        }
    }
}
