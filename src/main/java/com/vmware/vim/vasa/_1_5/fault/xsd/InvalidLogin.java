package com.vmware.vim.vasa._1_5.fault.xsd;

public class InvalidLogin extends com.vmware.vim.vasa._1_5.xsd.Exception {

    public static class Factory {
        public static InvalidLogin parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InvalidLogin.class);
        }
    }
}
