package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class TargetGroupInfo extends com.vmware.vim.vasa._3_0.data.replication.xsd.GroupInfo {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.TargetGroupMemberInfo[] devices;
    protected java.lang.Boolean isPromoteCapable;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.TargetToSourceInfo sourceInfo;
    protected java.lang.String state;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.TargetGroupMemberInfo[] getDevices() {
        return devices;
    }

    public void setDevices(com.vmware.vim.vasa._3_0.data.replication.xsd.TargetGroupMemberInfo[] param) {
        this.devices = param;
    }

    public java.lang.Boolean getIsPromoteCapable() {
        return isPromoteCapable;
    }

    public void setIsPromoteCapable(java.lang.Boolean param) {
        this.isPromoteCapable = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.TargetToSourceInfo getSourceInfo() {
        return sourceInfo;
    }

    public void setSourceInfo(com.vmware.vim.vasa._3_0.data.replication.xsd.TargetToSourceInfo param) {
        this.sourceInfo = param;
    }

    public java.lang.String getState() {
        return state;
    }

    public void setState(java.lang.String param) {
        this.state = param;
    }

    public static class Factory {
        public static TargetGroupInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TargetGroupInfo.class);
        }
    }
}
