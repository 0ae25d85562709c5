package com.vmware.vim.vasa._2_0.data.statistics.xsd;

public class CounterCollectedTypeEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static CounterCollectedTypeEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CounterCollectedTypeEnum.class);
        }
    }
}
