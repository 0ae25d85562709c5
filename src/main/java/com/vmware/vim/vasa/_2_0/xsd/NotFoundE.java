package com.vmware.vim.vasa._2_0.xsd;

public class NotFoundE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "NotFound");

    protected com.vmware.vim.vasa._2_0.fault.xsd.NotFound NotFound;

    public com.vmware.vim.vasa._2_0.fault.xsd.NotFound getNotFound() {
        return NotFound;
    }

    public void setNotFound(com.vmware.vim.vasa._2_0.fault.xsd.NotFound param) {
        this.NotFound = param;
    }

    public static class Factory {
        public static NotFoundE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, NotFoundE.class);
        }
    }
}
