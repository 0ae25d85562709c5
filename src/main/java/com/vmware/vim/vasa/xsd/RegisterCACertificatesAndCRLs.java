package com.vmware.vim.vasa.xsd;

public class RegisterCACertificatesAndCRLs extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "registerCACertificatesAndCRLs");

    protected java.lang.String providerUserName;
    protected java.lang.String providerPassword;
    protected java.lang.String[] caRootCert;
    protected java.lang.String[] caCRL;

    public java.lang.String getProviderUserName() {
        return providerUserName;
    }

    public void setProviderUserName(java.lang.String param) {
        this.providerUserName = param;
    }

    public java.lang.String getProviderPassword() {
        return providerPassword;
    }

    public void setProviderPassword(java.lang.String param) {
        this.providerPassword = param;
    }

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
        public static RegisterCACertificatesAndCRLs parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, RegisterCACertificatesAndCRLs.class);
        }
    }
}
