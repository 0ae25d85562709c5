package com.vmware.vim.vasa._1_0.xsd;

public class RegisterVASACertificate extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.0/xsd", "registerVASACertificate");

    protected java.lang.String userName;
    protected java.lang.String password;
    protected java.lang.String newCertificate;

    public java.lang.String getUserName() {
        return userName;
    }

    public void setUserName(java.lang.String param) {
        this.userName = param;
    }

    public java.lang.String getPassword() {
        return password;
    }

    public void setPassword(java.lang.String param) {
        this.password = param;
    }

    public java.lang.String getNewCertificate() {
        return newCertificate;
    }

    public void setNewCertificate(java.lang.String param) {
        this.newCertificate = param;
    }

    public static class Factory {
        public static RegisterVASACertificate parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, RegisterVASACertificate.class);
        }
    }
}
