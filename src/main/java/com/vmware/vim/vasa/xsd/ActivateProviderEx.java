package com.vmware.vim.vasa.xsd;

public class ActivateProviderEx extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "activateProviderEx");

    protected com.vmware.vim.vasa.data.xsd.ActivationSpec activationSpec;

    public com.vmware.vim.vasa.data.xsd.ActivationSpec getActivationSpec() {
        return activationSpec;
    }

    public void setActivationSpec(com.vmware.vim.vasa.data.xsd.ActivationSpec param) {
        this.activationSpec = param;
    }

    public static class Factory {
        public static ActivateProviderEx parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ActivateProviderEx.class);
        }
    }
}
