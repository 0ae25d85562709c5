package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class QueryPointInTimeReplicaSuccessResult extends com.vmware.vim.vasa._3_0.data.replication.xsd.GroupOperationResult {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaInfo[] replicaInfo;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaInfo[] getReplicaInfo() {
        return replicaInfo;
    }

    public void setReplicaInfo(com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaInfo[] param) {
        this.replicaInfo = param;
    }

    public static class Factory {
        public static QueryPointInTimeReplicaSuccessResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryPointInTimeReplicaSuccessResult.class);
        }
    }
}
