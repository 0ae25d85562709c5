package com.vmware.vim.vasa.data.xsd;

public class AlarmTypeEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static AlarmTypeEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, AlarmTypeEnum.class);
        }
    }
}
