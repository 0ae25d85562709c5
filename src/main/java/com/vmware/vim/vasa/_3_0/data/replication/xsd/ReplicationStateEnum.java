package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class ReplicationStateEnum extends com.vmware.vim.vasa.AdbBean {

    public static class Factory {
        public static ReplicationStateEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ReplicationStateEnum.class);
        }
    }
}
