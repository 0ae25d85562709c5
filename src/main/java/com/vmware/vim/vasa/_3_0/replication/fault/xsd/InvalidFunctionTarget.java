package com.vmware.vim.vasa._3_0.replication.fault.xsd;

public class InvalidFunctionTarget extends com.vmware.vim.vasa._3_0.replication.fault.xsd.ReplicationFault {

    public static class Factory {
        public static InvalidFunctionTarget parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InvalidFunctionTarget.class);
        }
    }
}
