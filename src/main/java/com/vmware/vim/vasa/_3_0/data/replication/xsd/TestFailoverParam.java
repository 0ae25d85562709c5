package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class TestFailoverParam extends com.vmware.vim.vasa._3_0.data.replication.xsd.FailoverParam {

    public static class Factory {
        public static TestFailoverParam parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TestFailoverParam.class);
        }
    }
}
