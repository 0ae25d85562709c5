package com.vmware.vim.vasa.xsd;

public class ActivateProviderFailedE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "ActivateProviderFailed");

    protected com.vmware.vim.vasa.fault.xsd.ActivateProviderFailed ActivateProviderFailed;

    public com.vmware.vim.vasa.fault.xsd.ActivateProviderFailed getActivateProviderFailed() {
        return ActivateProviderFailed;
    }

    public void setActivateProviderFailed(com.vmware.vim.vasa.fault.xsd.ActivateProviderFailed param) {
        this.ActivateProviderFailed = param;
    }

    public static class Factory {
        public static ActivateProviderFailedE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ActivateProviderFailedE.class);
        }
    }
}
