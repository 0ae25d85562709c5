package com.vmware.vim.vasa._3_0.fault.xsd;

public class ContainerNamespaceMismatch extends com.vmware.vim.vasa._3_0.xsd.Exception {

    protected java.lang.String namespace;

    public java.lang.String getNamespace() {
        return namespace;
    }

    public void setNamespace(java.lang.String param) {
        this.namespace = param;
    }

    public static class Factory {
        public static ContainerNamespaceMismatch parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ContainerNamespaceMismatch.class);
        }
    }
}
