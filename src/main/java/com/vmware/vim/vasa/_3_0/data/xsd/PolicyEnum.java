package com.vmware.vim.vasa._3_0.data.xsd;

public class PolicyEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static PolicyEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PolicyEnum.class);
        }
    }
}
