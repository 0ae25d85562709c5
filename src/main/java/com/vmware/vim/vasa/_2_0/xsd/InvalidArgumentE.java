package com.vmware.vim.vasa._2_0.xsd;

public class InvalidArgumentE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "InvalidArgument");

    protected com.vmware.vim.vasa._2_0.fault.xsd.InvalidArgument InvalidArgument;

    public com.vmware.vim.vasa._2_0.fault.xsd.InvalidArgument getInvalidArgument() {
        return InvalidArgument;
    }

    public void setInvalidArgument(com.vmware.vim.vasa._2_0.fault.xsd.InvalidArgument param) {
        this.InvalidArgument = param;
    }

    public static class Factory {
        public static InvalidArgumentE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InvalidArgumentE.class);
        }
    }
}
