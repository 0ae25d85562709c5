package com.vmware.vim.vasa.xsd;

public class RefreshCACertificatesAndCRLs extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "refreshCACertificatesAndCRLs");

    protected java.lang.String[] caRootCert;
    protected java.lang.String[] caCRL;

    public java.lang.String[] getCaRootCert() {
        return caRootCert;
    }

    public void setCaRootCert(java.lang.String[] param) {
        this.caRootCert = param;
    }

    public java.lang.String[] getCaCRL() {
        return caCRL;
    }

    public void setCaCRL(java.lang.String[] param) {
        this.caCRL = param;
    }

    public static class Factory {
        public static RefreshCACertificatesAndCRLs parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, RefreshCACertificatesAndCRLs.class);
        }
    }
}
