package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class QueryReplicationGroupSuccessResult extends com.vmware.vim.vasa._3_0.data.replication.xsd.GroupOperationResult {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.GroupInfo rgInfo;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.GroupInfo getRgInfo() {
        return rgInfo;
    }

    public void setRgInfo(com.vmware.vim.vasa._3_0.data.replication.xsd.GroupInfo param) {
        this.rgInfo = param;
    }

    public static class Factory {
        public static QueryReplicationGroupSuccessResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryReplicationGroupSuccessResult.class);
        }
    }
}
