package com.vmware.vim.vasa._3_0.data.statistics.xsd;

public class CounterNameEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static CounterNameEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CounterNameEnum.class);
        }
    }
}
