package com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd;

public class DescriptiveValue extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_5.data.policy.xsd.ExtendedElementDescription description;
    protected java.lang.Object value;

    public com.vmware.vim.vasa._3_5.data.policy.xsd.ExtendedElementDescription getDescription() {
        return description;
    }

    public void setDescription(com.vmware.vim.vasa._3_5.data.policy.xsd.ExtendedElementDescription param) {
        this.description = param;
    }

    public java.lang.Object getValue() {
        return value;
    }

    public void setValue(java.lang.Object param) {
        this.value = param;
    }

    public static class Factory {
        public static DescriptiveValue parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, DescriptiveValue.class);
        }
    }
}
