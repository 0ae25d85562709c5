package com.vmware.vim.vasa._1_0.xsd;

public class InvalidLoginE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.0/xsd", "InvalidLogin");

    protected com.vmware.vim.vasa._1_0.fault.xsd.InvalidLogin InvalidLogin;

    public com.vmware.vim.vasa._1_0.fault.xsd.InvalidLogin getInvalidLogin() {
        return InvalidLogin;
    }

    public void setInvalidLogin(com.vmware.vim.vasa._1_0.fault.xsd.InvalidLogin param) {
        this.InvalidLogin = param;
    }

    public static class Factory {
        public static InvalidLoginE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InvalidLoginE.class);
        }
    }
}
