package com.vmware.vim.vasa._2_0.data.policy.capability.xsd;

public class GenericTypeInfo extends com.vmware.vim.vasa._2_0.data.policy.capability.xsd.TypeInfo {

    protected java.lang.String genericTypeName;

    public java.lang.String getGenericTypeName() {
        return genericTypeName;
    }

    public void setGenericTypeName(java.lang.String param) {
        this.genericTypeName = param;
    }

    public static class Factory {
        public static GenericTypeInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GenericTypeInfo.class);
        }
    }
}
