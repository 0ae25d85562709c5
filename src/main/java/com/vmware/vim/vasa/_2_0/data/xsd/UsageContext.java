package com.vmware.vim.vasa._2_0.data.xsd;

public class UsageContext extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._2_0.data.xsd.HostInitiatorInfo[] hostInitiator;
    protected com.vmware.vim.vasa._2_0.data.xsd.MountInfo[] mountPoint;
    protected long sessionTimeoutInSeconds;
    protected java.lang.String vcGuid;
    protected java.lang.String[] chapUsername;
    protected java.lang.String[] iscsiInitiatorIpAddress;
    protected java.lang.String[] hostIoIpAddress;
    protected java.lang.String hostGuid;
    protected java.lang.String productIdentifier;
    protected java.lang.String[] subscribeEvent;

    public com.vmware.vim.vasa._2_0.data.xsd.HostInitiatorInfo[] getHostInitiator() {
        return hostInitiator;
    }

    public void setHostInitiator(com.vmware.vim.vasa._2_0.data.xsd.HostInitiatorInfo[] param) {
        this.hostInitiator = param;
    }

    public com.vmware.vim.vasa._2_0.data.xsd.MountInfo[] getMountPoint() {
        return mountPoint;
    }

    public void setMountPoint(com.vmware.vim.vasa._2_0.data.xsd.MountInfo[] param) {
        this.mountPoint = param;
    }

    public long getSessionTimeoutInSeconds() {
        return sessionTimeoutInSeconds;
    }

    public void setSessionTimeoutInSeconds(long param) {
        this.sessionTimeoutInSeconds = param;
    }

    public java.lang.String getVcGuid() {
        return vcGuid;
    }

    public void setVcGuid(java.lang.String param) {
        this.vcGuid = param;
    }

    public java.lang.String[] getChapUsername() {
        return chapUsername;
    }

    public void setChapUsername(java.lang.String[] param) {
        this.chapUsername = param;
    }

    public java.lang.String[] getIscsiInitiatorIpAddress() {
        return iscsiInitiatorIpAddress;
    }

    public void setIscsiInitiatorIpAddress(java.lang.String[] param) {
        this.iscsiInitiatorIpAddress = param;
    }

    public java.lang.String[] getHostIoIpAddress() {
        return hostIoIpAddress;
    }

    public void setHostIoIpAddress(java.lang.String[] param) {
        this.hostIoIpAddress = param;
    }

    public java.lang.String getHostGuid() {
        return hostGuid;
    }

    public void setHostGuid(java.lang.String param) {
        this.hostGuid = param;
    }

    public java.lang.String getProductIdentifier() {
        return productIdentifier;
    }

    public void setProductIdentifier(java.lang.String param) {
        this.productIdentifier = param;
    }

    public java.lang.String[] getSubscribeEvent() {
        return subscribeEvent;
    }

    public void setSubscribeEvent(java.lang.String[] param) {
        this.subscribeEvent = param;
    }

    public static class Factory {
        public static UsageContext parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, UsageContext.class);
        }
    }
}
