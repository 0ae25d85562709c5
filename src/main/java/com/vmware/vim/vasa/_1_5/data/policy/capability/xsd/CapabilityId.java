package com.vmware.vim.vasa._1_5.data.policy.capability.xsd;

public class CapabilityId extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String id;
    protected java.lang.String namespace;

    public java.lang.String getId() {
        return id;
    }

    public void setId(java.lang.String param) {
        this.id = param;
    }

    public java.lang.String getNamespace() {
        return namespace;
    }

    public void setNamespace(java.lang.String param) {
        this.namespace = param;
    }

    public static class Factory {
        public static CapabilityId parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CapabilityId.class);
        }
    }
}
