package com.vmware.vim.vasa._3_0.replication.fault.xsd;

public class ReplicationFault extends com.vmware.vim.vasa._3_0.xsd.Exception {

    public static class Factory {
        public static ReplicationFault parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ReplicationFault.class);
        }
    }
}
