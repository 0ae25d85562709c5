package com.vmware.vim.vasa._1_0.xsd;

public class RegisterVASACertificateResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.0/xsd", "registerVASACertificateResponse");

    protected com.vmware.vim.vasa._1_0.data.xsd.VasaProviderInfo _return;

    public com.vmware.vim.vasa._1_0.data.xsd.VasaProviderInfo getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa._1_0.data.xsd.VasaProviderInfo param) {
        this._return = param;
    }

    public static class Factory {
        public static RegisterVASACertificateResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, RegisterVASACertificateResponse.class);
        }
    }
}
