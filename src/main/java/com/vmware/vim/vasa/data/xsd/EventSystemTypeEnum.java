package com.vmware.vim.vasa.data.xsd;

public class EventSystemTypeEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static EventSystemTypeEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, EventSystemTypeEnum.class);
        }
    }
}
