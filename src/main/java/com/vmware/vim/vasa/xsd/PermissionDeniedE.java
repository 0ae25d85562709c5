package com.vmware.vim.vasa.xsd;

public class PermissionDeniedE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "PermissionDenied");

    protected com.vmware.vim.vasa.fault.xsd.PermissionDenied PermissionDenied;

    public com.vmware.vim.vasa.fault.xsd.PermissionDenied getPermissionDenied() {
        return PermissionDenied;
    }

    public void setPermissionDenied(com.vmware.vim.vasa.fault.xsd.PermissionDenied param) {
        this.PermissionDenied = param;
    }

    public static class Factory {
        public static PermissionDeniedE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PermissionDeniedE.class);
        }
    }
}
