package com.vmware.vim.vasa._2_0.fault.xsd;

public class InvalidStatisticsContext extends com.vmware.vim.vasa._2_0.xsd.Exception {

    public static class Factory {
        public static InvalidStatisticsContext parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InvalidStatisticsContext.class);
        }
    }
}
