package com.vmware.vim.vasa._1_5.data.policy.capability.xsd;

public class PropertyInstance extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String id;
    protected java.lang.Object value;

    public java.lang.String getId() {
        return id;
    }

    public void setId(java.lang.String param) {
        this.id = param;
    }

    public java.lang.Object getValue() {
        return value;
    }

    public void setValue(java.lang.Object param) {
        this.value = param;
    }

    public static class Factory {
        public static PropertyInstance parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PropertyInstance.class);
        }
    }
}
