package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class QueryPointInTimeReplicaParam extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String pitName;
    protected java.lang.Boolean preferDetails;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaQueryIntervalParam replicaTimeQueryParam;
    protected java.lang.String[] tags;

    public java.lang.String getPitName() {
        return pitName;
    }

    public void setPitName(java.lang.String param) {
        this.pitName = param;
    }

    public java.lang.Boolean getPreferDetails() {
        return preferDetails;
    }

    public void setPreferDetails(java.lang.Boolean param) {
        this.preferDetails = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaQueryIntervalParam getReplicaTimeQueryParam() {
        return replicaTimeQueryParam;
    }

    public void setReplicaTimeQueryParam(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaQueryIntervalParam param) {
        this.replicaTimeQueryParam = param;
    }

    public java.lang.String[] getTags() {
        return tags;
    }

    public void setTags(java.lang.String[] param) {
        this.tags = param;
    }

    public static class Factory {
        public static QueryPointInTimeReplicaParam parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryPointInTimeReplicaParam.class);
        }
    }
}
