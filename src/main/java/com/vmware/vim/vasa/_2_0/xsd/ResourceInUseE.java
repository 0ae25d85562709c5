package com.vmware.vim.vasa._2_0.xsd;

public class ResourceInUseE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "ResourceInUse");

    protected com.vmware.vim.vasa._2_0.fault.xsd.ResourceInUse ResourceInUse;

    public com.vmware.vim.vasa._2_0.fault.xsd.ResourceInUse getResourceInUse() {
        return ResourceInUse;
    }

    public void setResourceInUse(com.vmware.vim.vasa._2_0.fault.xsd.ResourceInUse param) {
        this.ResourceInUse = param;
    }

    public static class Factory {
        public static ResourceInUseE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ResourceInUseE.class);
        }
    }
}
