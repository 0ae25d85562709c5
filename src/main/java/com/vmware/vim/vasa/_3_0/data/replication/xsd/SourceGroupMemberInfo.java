package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class SourceGroupMemberInfo extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId deviceId;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.TargetDeviceId[] targetId;

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId param) {
        this.deviceId = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.TargetDeviceId[] getTargetId() {
        return targetId;
    }

    public void setTargetId(com.vmware.vim.vasa._3_0.data.replication.xsd.TargetDeviceId[] param) {
        this.targetId = param;
    }

    public static class Factory {
        public static SourceGroupMemberInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SourceGroupMemberInfo.class);
        }
    }
}
