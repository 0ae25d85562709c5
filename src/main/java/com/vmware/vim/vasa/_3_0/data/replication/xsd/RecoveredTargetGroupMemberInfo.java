package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class RecoveredTargetGroupMemberInfo extends com.vmware.vim.vasa._3_0.data.replication.xsd.TargetGroupMemberInfo {

    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId recoveredDeviceId;

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId getRecoveredDeviceId() {
        return recoveredDeviceId;
    }

    public void setRecoveredDeviceId(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId param) {
        this.recoveredDeviceId = param;
    }

    public static class Factory {
        public static RecoveredTargetGroupMemberInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, RecoveredTargetGroupMemberInfo.class);
        }
    }
}
