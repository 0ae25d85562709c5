package com.vmware.vim.vasa._3_0.data.xsd;

public class AdditionalParamSpec extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationSpec replicationSpec;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationSpec getReplicationSpec() {
        return replicationSpec;
    }

    public void setReplicationSpec(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationSpec param) {
        this.replicationSpec = param;
    }

    public static class Factory {
        public static AdditionalParamSpec parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, AdditionalParamSpec.class);
        }
    }
}
