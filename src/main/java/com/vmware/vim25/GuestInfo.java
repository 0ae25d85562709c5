package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestInfo", propOrder = {
    "toolsVersionStatus",
    "toolsVersionStatus2",
    "toolsRunningStatus",
    "toolsVersion",
    "toolsInstallType",
    "guestId",
    "guestFamily",
    "guestFullName",
    "guestDetailedData",
    "hostName",
    "ipAddress",
    "net",
    "disk",
    "guestState",
    "appHeartbeatStatus",
    "guestKernelCrashed",
    "appState",
    "guestOperationsReady",
    "interactiveGuestOperationsReady",
    "guestStateChangeSupported",
    "hwVersion"
})
public class GuestInfo
    extends DynamicData
{

    protected String toolsVersionStatus;
    protected String toolsVersionStatus2;
    protected String toolsRunningStatus;
    protected String toolsVersion;
    protected String toolsInstallType;
    protected String guestId;
    protected String guestFamily;
    protected String guestFullName;
    protected String guestDetailedData;
    protected String hostName;
    protected String ipAddress;
    protected List<GuestNicInfo> net;
    protected List<GuestDiskInfo> disk;
    @XmlElement(required = true)
    protected String guestState;
    protected String appHeartbeatStatus;
    protected Boolean guestKernelCrashed;
    protected String appState;
    protected Boolean guestOperationsReady;
    protected Boolean interactiveGuestOperationsReady;
    protected Boolean guestStateChangeSupported;
    protected String hwVersion;

    public String getToolsVersionStatus() {
        return toolsVersionStatus;
    }

    public void setToolsVersionStatus(String value) {
        this.toolsVersionStatus = value;
    }

    public String getToolsVersionStatus2() {
        return toolsVersionStatus2;
    }

    public void setToolsVersionStatus2(String value) {
        this.toolsVersionStatus2 = value;
    }

    public String getToolsRunningStatus() {
        return toolsRunningStatus;
    }

    public void setToolsRunningStatus(String value) {
        this.toolsRunningStatus = value;
    }

    public String getToolsVersion() {
        return toolsVersion;
    }

    public void setToolsVersion(String value) {
        this.toolsVersion = value;
    }

    public String getToolsInstallType() {
        return toolsInstallType;
    }

    public void setToolsInstallType(String value) {
        this.toolsInstallType = value;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String value) {
        this.guestId = value;
    }

    public String getGuestFamily() {
        return guestFamily;
    }

    public void setGuestFamily(String value) {
        this.guestFamily = value;
    }

    public String getGuestFullName() {
        return guestFullName;
    }

    public void setGuestFullName(String value) {
        this.guestFullName = value;
    }

    public String getGuestDetailedData() {
        return guestDetailedData;
    }

    public void setGuestDetailedData(String value) {
        this.guestDetailedData = value;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public List<GuestNicInfo> getNet() {
        if (net == null) {
            net = new ArrayList<GuestNicInfo>();
        }
        return this.net;
    }

    public List<GuestDiskInfo> getDisk() {
        if (disk == null) {
            disk = new ArrayList<GuestDiskInfo>();
        }
        return this.disk;
    }

    public String getGuestState() {
        return guestState;
    }

    public void setGuestState(String value) {
        this.guestState = value;
    }

    public String getAppHeartbeatStatus() {
        return appHeartbeatStatus;
    }

    public void setAppHeartbeatStatus(String value) {
        this.appHeartbeatStatus = value;
    }

    public Boolean isGuestKernelCrashed() {
        return guestKernelCrashed;
    }

    public void setGuestKernelCrashed(Boolean value) {
        this.guestKernelCrashed = value;
    }

    public String getAppState() {
        return appState;
    }

    public void setAppState(String value) {
        this.appState = value;
    }

    public Boolean isGuestOperationsReady() {
        return guestOperationsReady;
    }

    public void setGuestOperationsReady(Boolean value) {
        this.guestOperationsReady = value;
    }

    public Boolean isInteractiveGuestOperationsReady() {
        return interactiveGuestOperationsReady;
    }

    public void setInteractiveGuestOperationsReady(Boolean value) {
        this.interactiveGuestOperationsReady = value;
    }

    public Boolean isGuestStateChangeSupported() {
        return guestStateChangeSupported;
    }

    public void setGuestStateChangeSupported(Boolean value) {
        this.guestStateChangeSupported = value;
    }

    public String getHwVersion() {
        return hwVersion;
    }

    public void setHwVersion(String value) {
        this.hwVersion = value;
    }

}
