package com.vmware.vim.vasa.xsd;

public class OutOfResourceE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "OutOfResource");

    protected com.vmware.vim.vasa.fault.xsd.OutOfResource OutOfResource;

    public com.vmware.vim.vasa.fault.xsd.OutOfResource getOutOfResource() {
        return OutOfResource;
    }

    public void setOutOfResource(com.vmware.vim.vasa.fault.xsd.OutOfResource param) {
        this.OutOfResource = param;
    }

    public static class Factory {
        public static OutOfResourceE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, OutOfResourceE.class);
        }
    }
}
