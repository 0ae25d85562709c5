package com.vmware.vim.vasa.data.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UsageContext", propOrder = {"hostInitiator", "mountPoint", "sessionTimeoutInSeconds", "vcGuid", "chapUsername", "iscsiInitiatorIpAddress", "hostIoIpAddress", "hostGuid", "productIdentifier", "subscribeEvent"})
public class UsageContext extends com.vmware.vim.vasa.AdbBean {

    protected List<HostInitiatorInfo> hostInitiator;
    protected List<MountInfo> mountPoint;
    protected long sessionTimeoutInSeconds;
    protected String vcGuid;
    protected List<String> chapUsername;
    protected List<String> iscsiInitiatorIpAddress;
    protected List<String> hostIoIpAddress;
    protected String hostGuid;
    protected String productIdentifier;
    protected List<String> subscribeEvent;

    public List<HostInitiatorInfo> getHostInitiator() {
        if (hostInitiator == null) {
            hostInitiator = new ArrayList<HostInitiatorInfo>();
        }
        return this.hostInitiator;
    }

    public List<MountInfo> getMountPoint() {
        if (mountPoint == null) {
            mountPoint = new ArrayList<MountInfo>();
        }
        return this.mountPoint;
    }

    public long getSessionTimeoutInSeconds() {
        return sessionTimeoutInSeconds;
    }

    public void setSessionTimeoutInSeconds(long value) {
        this.sessionTimeoutInSeconds = value;
    }

    public String getVcGuid() {
        return vcGuid;
    }

    public void setVcGuid(String value) {
        this.vcGuid = value;
    }

    public List<String> getChapUsername() {
        if (chapUsername == null) {
            chapUsername = new ArrayList<String>();
        }
        return this.chapUsername;
    }

    public List<String> getIscsiInitiatorIpAddress() {
        if (iscsiInitiatorIpAddress == null) {
            iscsiInitiatorIpAddress = new ArrayList<String>();
        }
        return this.iscsiInitiatorIpAddress;
    }

    public List<String> getHostIoIpAddress() {
        if (hostIoIpAddress == null) {
            hostIoIpAddress = new ArrayList<String>();
        }
        return this.hostIoIpAddress;
    }

    public String getHostGuid() {
        return hostGuid;
    }

    public void setHostGuid(String value) {
        this.hostGuid = value;
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }

    public void setProductIdentifier(String value) {
        this.productIdentifier = value;
    }

    public List<String> getSubscribeEvent() {
        if (subscribeEvent == null) {
            subscribeEvent = new ArrayList<String>();
        }
        return this.subscribeEvent;
    }

    public static class Factory {
        public static UsageContext parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, UsageContext.class);
        }
    }
}
