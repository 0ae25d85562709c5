package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class GroupInfo extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId groupId;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId getGroupId() {
        return groupId;
    }

    public void setGroupId(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId param) {
        this.groupId = param;
    }

    public static class Factory {
        public static GroupInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GroupInfo.class);
        }
    }
}
