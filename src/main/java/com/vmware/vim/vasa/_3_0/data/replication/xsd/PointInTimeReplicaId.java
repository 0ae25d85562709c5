package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class PointInTimeReplicaId extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String id;

    public java.lang.String getId() {
        return id;
    }

    public void setId(java.lang.String param) {
        this.id = param;
    }

    public static class Factory {
        public static PointInTimeReplicaId parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PointInTimeReplicaId.class);
        }
    }
}
