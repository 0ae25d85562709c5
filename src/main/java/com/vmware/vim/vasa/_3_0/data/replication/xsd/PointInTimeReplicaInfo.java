package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class PointInTimeReplicaInfo extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId id;
    protected java.lang.String pitName;
    protected java.lang.String[] tags;
    protected java.util.Calendar timeStamp;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId getId() {
        return id;
    }

    public void setId(com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId param) {
        this.id = param;
    }

    public java.lang.String getPitName() {
        return pitName;
    }

    public void setPitName(java.lang.String param) {
        this.pitName = param;
    }

    public java.lang.String[] getTags() {
        return tags;
    }

    public void setTags(java.lang.String[] param) {
        this.tags = param;
    }

    public java.util.Calendar getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(java.util.Calendar param) {
        this.timeStamp = param;
    }

    public static class Factory {
        public static PointInTimeReplicaInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PointInTimeReplicaInfo.class);
        }
    }
}
