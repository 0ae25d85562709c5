package com.vmware.vim.vasa._1_5.data.xsd;

public class RemoteReplicationEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static RemoteReplicationEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, RemoteReplicationEnum.class);
        }
    }
}
