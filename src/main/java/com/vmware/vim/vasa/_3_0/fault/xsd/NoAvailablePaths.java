package com.vmware.vim.vasa._3_0.fault.xsd;

public class NoAvailablePaths extends com.vmware.vim.vasa._3_0.xsd.Exception {

    public static class Factory {
        public static NoAvailablePaths parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, NoAvailablePaths.class);
        }
    }
}
