package com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd;

public class BuiltinTypesEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static BuiltinTypesEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, BuiltinTypesEnum.class);
        }
    }
}
