package com.vmware.vim.vasa._2_0.data.policy.capability.xsd;

public class TypeInfo extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String typeName;

    public java.lang.String getTypeName() {
        return typeName;
    }

    public void setTypeName(java.lang.String param) {
        this.typeName = param;
    }

    public static class Factory {
        public static TypeInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TypeInfo.class);
        }
    }
}
