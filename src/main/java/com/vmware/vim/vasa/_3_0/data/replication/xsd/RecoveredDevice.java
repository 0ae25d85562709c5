package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class RecoveredDevice extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.policy.xsd.ContainerId containerId;
    protected com.vmware.vim.vasa._3_0.fault.xsd.VasaFault error;
    protected java.lang.String[] info;
    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId recoveredDeviceId;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.RecoveredDiskInfo[] recoveredDiskInfo;
    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId sourceDeviceId;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaId targetDeviceId;
    protected com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] warnings;

    public com.vmware.vim.vasa._3_0.data.policy.xsd.ContainerId getContainerId() {
        return containerId;
    }

    public void setContainerId(com.vmware.vim.vasa._3_0.data.policy.xsd.ContainerId param) {
        this.containerId = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.VasaFault getError() {
        return error;
    }

    public void setError(com.vmware.vim.vasa._3_0.fault.xsd.VasaFault param) {
        this.error = param;
    }

    public java.lang.String[] getInfo() {
        return info;
    }

    public void setInfo(java.lang.String[] param) {
        this.info = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId getRecoveredDeviceId() {
        return recoveredDeviceId;
    }

    public void setRecoveredDeviceId(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId param) {
        this.recoveredDeviceId = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.RecoveredDiskInfo[] getRecoveredDiskInfo() {
        return recoveredDiskInfo;
    }

    public void setRecoveredDiskInfo(com.vmware.vim.vasa._3_0.data.replication.xsd.RecoveredDiskInfo[] param) {
        this.recoveredDiskInfo = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId getSourceDeviceId() {
        return sourceDeviceId;
    }

    public void setSourceDeviceId(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId param) {
        this.sourceDeviceId = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaId getTargetDeviceId() {
        return targetDeviceId;
    }

    public void setTargetDeviceId(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaId param) {
        this.targetDeviceId = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] getWarnings() {
        return warnings;
    }

    public void setWarnings(com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] param) {
        this.warnings = param;
    }

    public static class Factory {
        public static RecoveredDevice parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, RecoveredDevice.class);
        }
    }
}
