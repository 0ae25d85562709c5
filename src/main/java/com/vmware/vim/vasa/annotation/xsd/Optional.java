package com.vmware.vim.vasa.annotation.xsd;

public class Optional extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static Optional parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, Optional.class);
        }
    }
}
