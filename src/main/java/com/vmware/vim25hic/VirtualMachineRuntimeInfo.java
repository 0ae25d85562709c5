package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineRuntimeInfo", propOrder = {
    "host",
    "powerState",
    "vmFailoverInProgress",
    "dasVmProtection",
    "toolsInstallerMounted",
    "suspendTime",
    "bootTime",
    "suspendInterval",
    "memoryOverhead",
    "maxCpuUsage",
    "maxMemoryUsage",
    "numMksConnections",
    "cleanPowerOff",
    "needSecondaryReason",
    "onlineStandby",
    "minRequiredEVCModeKey",
    "consolidationNeeded",
    "offlineFeatureRequirement",
    "featureRequirement",
    "featureMask",
    "vFlashCacheAllocation",
    "paused",
    "snapshotInBackground",
    "quiescedForkParent",
    "instantCloneFrozen",
    "cryptoState",
    "suspendedToMemory",
    "opNotificationTimeout",
    "iommuActive"
})
public class VirtualMachineRuntimeInfo
    extends DynamicData
{

    protected ManagedObjectReference host;
    @XmlElement(required = true)
    protected VirtualMachinePowerState powerState;
    protected Boolean vmFailoverInProgress;
    protected VirtualMachineRuntimeInfoDasProtectionState dasVmProtection;
    protected boolean toolsInstallerMounted;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar suspendTime;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar bootTime;
    protected Long suspendInterval;
    protected Long memoryOverhead;
    protected Integer maxCpuUsage;
    protected Integer maxMemoryUsage;
    protected int numMksConnections;
    protected Boolean cleanPowerOff;
    protected String needSecondaryReason;
    protected Boolean onlineStandby;
    protected String minRequiredEVCModeKey;
    protected Boolean consolidationNeeded;
    protected List<VirtualMachineFeatureRequirement> offlineFeatureRequirement;
    protected List<VirtualMachineFeatureRequirement> featureRequirement;
    protected List<HostFeatureMask> featureMask;
    protected Long vFlashCacheAllocation;
    protected Boolean paused;
    protected Boolean snapshotInBackground;
    protected Boolean quiescedForkParent;
    protected Boolean instantCloneFrozen;
    protected String cryptoState;
    protected Boolean suspendedToMemory;
    protected Long opNotificationTimeout;
    protected Boolean iommuActive;

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    public VirtualMachinePowerState getPowerState() {
        return powerState;
    }

    public void setPowerState(VirtualMachinePowerState value) {
        this.powerState = value;
    }

    public Boolean isVmFailoverInProgress() {
        return vmFailoverInProgress;
    }

    public void setVmFailoverInProgress(Boolean value) {
        this.vmFailoverInProgress = value;
    }

    public VirtualMachineRuntimeInfoDasProtectionState getDasVmProtection() {
        return dasVmProtection;
    }

    public void setDasVmProtection(VirtualMachineRuntimeInfoDasProtectionState value) {
        this.dasVmProtection = value;
    }

    public boolean isToolsInstallerMounted() {
        return toolsInstallerMounted;
    }

    public void setToolsInstallerMounted(boolean value) {
        this.toolsInstallerMounted = value;
    }

    public XMLGregorianCalendar getSuspendTime() {
        return suspendTime;
    }

    public void setSuspendTime(XMLGregorianCalendar value) {
        this.suspendTime = value;
    }

    public XMLGregorianCalendar getBootTime() {
        return bootTime;
    }

    public void setBootTime(XMLGregorianCalendar value) {
        this.bootTime = value;
    }

    public Long getSuspendInterval() {
        return suspendInterval;
    }

    public void setSuspendInterval(Long value) {
        this.suspendInterval = value;
    }

    public Long getMemoryOverhead() {
        return memoryOverhead;
    }

    public void setMemoryOverhead(Long value) {
        this.memoryOverhead = value;
    }

    public Integer getMaxCpuUsage() {
        return maxCpuUsage;
    }

    public void setMaxCpuUsage(Integer value) {
        this.maxCpuUsage = value;
    }

    public Integer getMaxMemoryUsage() {
        return maxMemoryUsage;
    }

    public void setMaxMemoryUsage(Integer value) {
        this.maxMemoryUsage = value;
    }

    public int getNumMksConnections() {
        return numMksConnections;
    }

    public void setNumMksConnections(int value) {
        this.numMksConnections = value;
    }

    public Boolean isCleanPowerOff() {
        return cleanPowerOff;
    }

    public void setCleanPowerOff(Boolean value) {
        this.cleanPowerOff = value;
    }

    public String getNeedSecondaryReason() {
        return needSecondaryReason;
    }

    public void setNeedSecondaryReason(String value) {
        this.needSecondaryReason = value;
    }

    public Boolean isOnlineStandby() {
        return onlineStandby;
    }

    public void setOnlineStandby(Boolean value) {
        this.onlineStandby = value;
    }

    public String getMinRequiredEVCModeKey() {
        return minRequiredEVCModeKey;
    }

    public void setMinRequiredEVCModeKey(String value) {
        this.minRequiredEVCModeKey = value;
    }

    public Boolean isConsolidationNeeded() {
        return consolidationNeeded;
    }

    public void setConsolidationNeeded(Boolean value) {
        this.consolidationNeeded = value;
    }

    public List<VirtualMachineFeatureRequirement> getOfflineFeatureRequirement() {
        if (offlineFeatureRequirement == null) {
            offlineFeatureRequirement = new ArrayList<VirtualMachineFeatureRequirement>();
        }
        return this.offlineFeatureRequirement;
    }

    public List<VirtualMachineFeatureRequirement> getFeatureRequirement() {
        if (featureRequirement == null) {
            featureRequirement = new ArrayList<VirtualMachineFeatureRequirement>();
        }
        return this.featureRequirement;
    }

    public List<HostFeatureMask> getFeatureMask() {
        if (featureMask == null) {
            featureMask = new ArrayList<HostFeatureMask>();
        }
        return this.featureMask;
    }

    public Long getVFlashCacheAllocation() {
        return vFlashCacheAllocation;
    }

    public void setVFlashCacheAllocation(Long value) {
        this.vFlashCacheAllocation = value;
    }

    public Boolean isPaused() {
        return paused;
    }

    public void setPaused(Boolean value) {
        this.paused = value;
    }

    public Boolean isSnapshotInBackground() {
        return snapshotInBackground;
    }

    public void setSnapshotInBackground(Boolean value) {
        this.snapshotInBackground = value;
    }

    public Boolean isQuiescedForkParent() {
        return quiescedForkParent;
    }

    public void setQuiescedForkParent(Boolean value) {
        this.quiescedForkParent = value;
    }

    public Boolean isInstantCloneFrozen() {
        return instantCloneFrozen;
    }

    public void setInstantCloneFrozen(Boolean value) {
        this.instantCloneFrozen = value;
    }

    public String getCryptoState() {
        return cryptoState;
    }

    public void setCryptoState(String value) {
        this.cryptoState = value;
    }

    public Boolean isSuspendedToMemory() {
        return suspendedToMemory;
    }

    public void setSuspendedToMemory(Boolean value) {
        this.suspendedToMemory = value;
    }

    public Long getOpNotificationTimeout() {
        return opNotificationTimeout;
    }

    public void setOpNotificationTimeout(Long value) {
        this.opNotificationTimeout = value;
    }

    public Boolean isIommuActive() {
        return iommuActive;
    }

    public void setIommuActive(Boolean value) {
        this.iommuActive = value;
    }

}
