package com.vmware.vim.vasa.data.policy.capability.types.xsd;

public class TimeUnitEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static TimeUnitEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TimeUnitEnum.class);
        }
    }
}
