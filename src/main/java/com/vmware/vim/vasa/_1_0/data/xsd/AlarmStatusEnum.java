package com.vmware.vim.vasa._1_0.data.xsd;

public class AlarmStatusEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static AlarmStatusEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, AlarmStatusEnum.class);
        }
    }
}
