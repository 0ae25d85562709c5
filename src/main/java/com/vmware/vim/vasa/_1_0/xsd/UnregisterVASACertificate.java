package com.vmware.vim.vasa._1_0.xsd;

public class UnregisterVASACertificate extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.0/xsd", "unregisterVASACertificate");

    protected java.lang.String existingCertificate;

    public java.lang.String getExistingCertificate() {
        return existingCertificate;
    }

    public void setExistingCertificate(java.lang.String param) {
        this.existingCertificate = param;
    }

    public static class Factory {
        public static UnregisterVASACertificate parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, UnregisterVASACertificate.class);
        }
    }
}
