package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class ReverseReplicationSuccessResult extends com.vmware.vim.vasa._3_0.data.replication.xsd.GroupOperationResult {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.DeviceGroupId newGroupId;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.DeviceGroupId getNewGroupId() {
        return newGroupId;
    }

    public void setNewGroupId(com.vmware.vim.vasa._3_0.data.replication.xsd.DeviceGroupId param) {
        this.newGroupId = param;
    }

    public static class Factory {
        public static ReverseReplicationSuccessResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ReverseReplicationSuccessResult.class);
        }
    }
}
