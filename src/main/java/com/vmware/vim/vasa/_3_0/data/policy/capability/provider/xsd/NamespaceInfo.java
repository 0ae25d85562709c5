package com.vmware.vim.vasa._3_0.data.policy.capability.provider.xsd;

public class NamespaceInfo extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.policy.xsd.ExtendedElementDescription info;
    protected java.lang.String namespace;
    protected java.lang.String version;

    public com.vmware.vim.vasa._3_0.data.policy.xsd.ExtendedElementDescription getInfo() {
        return info;
    }

    public void setInfo(com.vmware.vim.vasa._3_0.data.policy.xsd.ExtendedElementDescription param) {
        this.info = param;
    }

    public java.lang.String getNamespace() {
        return namespace;
    }

    public void setNamespace(java.lang.String param) {
        this.namespace = param;
    }

    public java.lang.String getVersion() {
        return version;
    }

    public void setVersion(java.lang.String param) {
        this.version = param;
    }

    public static class Factory {
        public static NamespaceInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, NamespaceInfo.class);
        }
    }
}
