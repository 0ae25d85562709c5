package com.vmware.vim.vasa._2_0.data.xsd;

public class ProfileEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static ProfileEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ProfileEnum.class);
        }
    }
}
