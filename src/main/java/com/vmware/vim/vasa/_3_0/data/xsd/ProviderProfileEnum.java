package com.vmware.vim.vasa._3_0.data.xsd;

public class ProviderProfileEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static ProviderProfileEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ProviderProfileEnum.class);
        }
    }
}
