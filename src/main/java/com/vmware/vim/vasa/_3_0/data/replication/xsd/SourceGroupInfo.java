package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class SourceGroupInfo extends com.vmware.vim.vasa._3_0.data.replication.xsd.GroupInfo {

    protected java.lang.String description;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.SourceGroupMemberInfo[] memberInfo;
    protected java.lang.String name;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationTargetInfo[] replica;
    protected java.lang.String state;

    public java.lang.String getDescription() {
        return description;
    }

    public void setDescription(java.lang.String param) {
        this.description = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.SourceGroupMemberInfo[] getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(com.vmware.vim.vasa._3_0.data.replication.xsd.SourceGroupMemberInfo[] param) {
        this.memberInfo = param;
    }

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String param) {
        this.name = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationTargetInfo[] getReplica() {
        return replica;
    }

    public void setReplica(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationTargetInfo[] param) {
        this.replica = param;
    }

    public java.lang.String getState() {
        return state;
    }

    public void setState(java.lang.String param) {
        this.state = param;
    }

    public static class Factory {
        public static SourceGroupInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SourceGroupInfo.class);
        }
    }
}
