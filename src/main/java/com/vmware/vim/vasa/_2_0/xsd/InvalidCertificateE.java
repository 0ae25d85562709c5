package com.vmware.vim.vasa._2_0.xsd;

public class InvalidCertificateE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "InvalidCertificate");

    protected com.vmware.vim.vasa._2_0.fault.xsd.InvalidCertificate InvalidCertificate;

    public com.vmware.vim.vasa._2_0.fault.xsd.InvalidCertificate getInvalidCertificate() {
        return InvalidCertificate;
    }

    public void setInvalidCertificate(com.vmware.vim.vasa._2_0.fault.xsd.InvalidCertificate param) {
        this.InvalidCertificate = param;
    }

    public static class Factory {
        public static InvalidCertificateE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InvalidCertificateE.class);
        }
    }
}
