package com.vmware.vim.vasa._2_0.data.xsd;

public class EventPolicyTypeEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static EventPolicyTypeEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, EventPolicyTypeEnum.class);
        }
    }
}
