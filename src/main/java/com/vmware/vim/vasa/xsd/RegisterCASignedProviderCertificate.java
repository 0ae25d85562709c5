package com.vmware.vim.vasa.xsd;

public class RegisterCASignedProviderCertificate extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "registerCASignedProviderCertificate");

    protected java.lang.String providerCert;
    protected boolean forceApply;

    public java.lang.String getProviderCert() {
        return providerCert;
    }

    public void setProviderCert(java.lang.String param) {
        this.providerCert = param;
    }

    public boolean getForceApply() {
        return forceApply;
    }

    public void setForceApply(boolean param) {
        this.forceApply = param;
    }

    public static class Factory {
        public static RegisterCASignedProviderCertificate parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, RegisterCASignedProviderCertificate.class);
        }
    }
}
