package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class QueryPointInTimeReplicaSummaryResult extends com.vmware.vim.vasa._3_0.data.replication.xsd.GroupOperationResult {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaIntervalQueryResult[] intervalResults;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaIntervalQueryResult[] getIntervalResults() {
        return intervalResults;
    }

    public void setIntervalResults(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaIntervalQueryResult[] param) {
        this.intervalResults = param;
    }

    public static class Factory {
        public static QueryPointInTimeReplicaSummaryResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryPointInTimeReplicaSummaryResult.class);
        }
    }
}
