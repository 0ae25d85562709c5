package com.vmware.vim.vasa._3_0.data.policy.placement.xsd;

public class MatchingContainerInfo extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.Integer cacheControl;
    protected com.vmware.vim.vasa._3_0.data.policy.xsd.ContainerId containerId;
    protected com.vmware.vim.vasa._3_0.fault.xsd.VasaFault error;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId[] groupId;
    protected java.lang.Long howMany;
    protected com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] info;
    protected com.vmware.vim.vasa._3_0.data.policy.placement.xsd.ProvisioningResourceUsage[] resourceUsage;

    public java.lang.Integer getCacheControl() {
        return cacheControl;
    }

    public void setCacheControl(java.lang.Integer param) {
        this.cacheControl = param;
    }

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

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId[] getGroupId() {
        return groupId;
    }

    public void setGroupId(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId[] param) {
        this.groupId = param;
    }

    public java.lang.Long getHowMany() {
        return howMany;
    }

    public void setHowMany(java.lang.Long param) {
        this.howMany = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] getInfo() {
        return info;
    }

    public void setInfo(com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] param) {
        this.info = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.placement.xsd.ProvisioningResourceUsage[] getResourceUsage() {
        return resourceUsage;
    }

    public void setResourceUsage(com.vmware.vim.vasa._3_0.data.policy.placement.xsd.ProvisioningResourceUsage[] param) {
        this.resourceUsage = param;
    }

    public static class Factory {
        public static MatchingContainerInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MatchingContainerInfo.class);
        }
    }
}
