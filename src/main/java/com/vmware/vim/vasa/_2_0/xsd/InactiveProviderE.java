package com.vmware.vim.vasa._2_0.xsd;

public class InactiveProviderE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "InactiveProvider");

    protected com.vmware.vim.vasa._2_0.fault.xsd.InactiveProvider InactiveProvider;

    public com.vmware.vim.vasa._2_0.fault.xsd.InactiveProvider getInactiveProvider() {
        return InactiveProvider;
    }

    public void setInactiveProvider(com.vmware.vim.vasa._2_0.fault.xsd.InactiveProvider param) {
        this.InactiveProvider = param;
    }

    public static class Factory {
        public static InactiveProviderE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InactiveProviderE.class);
        }
    }
}
