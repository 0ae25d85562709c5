package com.vmware.vim.vasa.xsd;

public class SyncReplicationGroup extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "syncReplicationGroup");

    protected com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] groupId;
    protected java.lang.String pitName;

    public com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] getGroupId() {
        return groupId;
    }

    public void setGroupId(com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] param) {
        this.groupId = param;
    }

    public java.lang.String getPitName() {
        return pitName;
    }

    public void setPitName(java.lang.String param) {
        this.pitName = param;
    }

    public static class Factory {
        public static SyncReplicationGroup parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SyncReplicationGroup.class);
        }
    }
}
