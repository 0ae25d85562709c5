package com.vmware.vim.vasa._1_0.fault.xsd;

public class LostAlarm extends com.vmware.vim.vasa._1_0.xsd.Exception {

    public static class Factory {
        public static LostAlarm parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, LostAlarm.class);
        }
    }
}
