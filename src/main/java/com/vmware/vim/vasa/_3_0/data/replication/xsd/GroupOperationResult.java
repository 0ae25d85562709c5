package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class GroupOperationResult extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId groupId;
    protected com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] warning;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId getGroupId() {
        return groupId;
    }

    public void setGroupId(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId param) {
        this.groupId = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] getWarning() {
        return warning;
    }

    public void setWarning(com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] param) {
        this.warning = param;
    }

    public static class Factory {
        public static GroupOperationResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GroupOperationResult.class);
        }
    }
}
