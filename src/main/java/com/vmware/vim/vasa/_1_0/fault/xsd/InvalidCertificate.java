package com.vmware.vim.vasa._1_0.fault.xsd;

public class InvalidCertificate extends com.vmware.vim.vasa._1_0.xsd.Exception {

    protected java.lang.String[] certificate;
    protected java.lang.String[] crl;

    public java.lang.String[] getCertificate() {
        return certificate;
    }

    public void setCertificate(java.lang.String[] param) {
        this.certificate = param;
    }

    public java.lang.String[] getCrl() {
        return crl;
    }

    public void setCrl(java.lang.String[] param) {
        this.crl = param;
    }

    public static class Factory {
        public static InvalidCertificate parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InvalidCertificate.class);
        }
    }
}
