package com.vmware.vim.vasa._3_5.data.policy.xsd;

public class KeyAnyValue extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String key;
    protected java.lang.Object value;

    public java.lang.String getKey() {
        return key;
    }

    public void setKey(java.lang.String param) {
        this.key = param;
    }

    public java.lang.Object getValue() {
        return value;
    }

    public void setValue(java.lang.Object param) {
        this.value = param;
    }

    public static class Factory {
        public static KeyAnyValue parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, KeyAnyValue.class);
        }
    }
}
