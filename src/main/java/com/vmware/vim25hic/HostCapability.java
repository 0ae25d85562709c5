package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostCapability", propOrder = {
    "recursiveResourcePoolsSupported",
    "cpuMemoryResourceConfigurationSupported",
    "rebootSupported",
    "shutdownSupported",
    "vmotionSupported",
    "vmotionEncryptionSupported",
    "standbySupported",
    "ipmiSupported",
    "maxSupportedVMs",
    "maxRunningVMs",
    "maxSupportedVcpus",
    "maxRegisteredVMs",
    "datastorePrincipalSupported",
    "sanSupported",
    "nfsSupported",
    "iscsiSupported",
    "vlanTaggingSupported",
    "nicTeamingSupported",
    "highGuestMemSupported",
    "maintenanceModeSupported",
    "suspendedRelocateSupported",
    "restrictedSnapshotRelocateSupported",
    "perVmSwapFiles",
    "localSwapDatastoreSupported",
    "unsharedSwapVMotionSupported",
    "backgroundSnapshotsSupported",
    "preAssignedPCIUnitNumbersSupported",
    "screenshotSupported",
    "scaledScreenshotSupported",
    "storageVMotionSupported",
    "vmotionWithStorageVMotionSupported",
    "vmotionAcrossNetworkSupported",
    "hbrNicSelectionSupported",
    "vrNfcNicSelectionSupported",
    "recordReplaySupported",
    "ftSupported",
    "replayUnsupportedReason",
    "replayCompatibilityIssues",
    "checkpointFtSupported",
    "ftCompatibilityIssues",
    "checkpointFtCompatibilityIssues",
    "loginBySSLThumbprintSupported",
    "cloneFromSnapshotSupported",
    "deltaDiskBackingsSupported",
    "perVMNetworkTrafficShapingSupported",
    "tpmSupported",
    "supportedCpuFeature",
    "virtualExecUsageSupported",
    "storageIORMSupported",
    "vmDirectPathGen2Supported",
    "vmDirectPathGen2UnsupportedReason",
    "vmDirectPathGen2UnsupportedReasonExtended",
    "supportedVmfsMajorVersion",
    "vStorageCapable",
    "snapshotRelayoutSupported",
    "firewallIpRulesSupported",
    "servicePackageInfoSupported",
    "maxHostRunningVms",
    "maxHostSupportedVcpus",
    "advancedSystemResourcesSupported",
    "vmfsDatastoreMountCapable",
    "eightPlusHostVmfsSharedAccessSupported",
    "nestedHVSupported",
    "vPMCSupported",
    "interVMCommunicationThroughVMCISupported",
    "scheduledHardwareUpgradeSupported",
    "featureCapabilitiesSupported",
    "latencySensitivitySupported",
    "storagePolicySupported",
    "accel3dSupported",
    "reliableMemoryAware",
    "multipleNetworkStackInstanceSupported",
    "messageBusProxySupported",
    "vsanSupported",
    "vFlashSupported"
})
public class HostCapability
    extends DynamicData
{

    protected boolean recursiveResourcePoolsSupported;
    protected boolean cpuMemoryResourceConfigurationSupported;
    protected boolean rebootSupported;
    protected boolean shutdownSupported;
    protected boolean vmotionSupported;
    protected Boolean vmotionEncryptionSupported;
    protected boolean standbySupported;
    protected Boolean ipmiSupported;
    protected Integer maxSupportedVMs;
    protected Integer maxRunningVMs;
    protected Integer maxSupportedVcpus;
    protected Integer maxRegisteredVMs;
    protected boolean datastorePrincipalSupported;
    protected boolean sanSupported;
    protected boolean nfsSupported;
    protected boolean iscsiSupported;
    protected boolean vlanTaggingSupported;
    protected boolean nicTeamingSupported;
    protected boolean highGuestMemSupported;
    protected boolean maintenanceModeSupported;
    protected boolean suspendedRelocateSupported;
    protected boolean restrictedSnapshotRelocateSupported;
    protected boolean perVmSwapFiles;
    protected boolean localSwapDatastoreSupported;
    protected boolean unsharedSwapVMotionSupported;
    protected boolean backgroundSnapshotsSupported;
    protected boolean preAssignedPCIUnitNumbersSupported;
    protected boolean screenshotSupported;
    protected boolean scaledScreenshotSupported;
    protected Boolean storageVMotionSupported;
    protected Boolean vmotionWithStorageVMotionSupported;
    protected Boolean vmotionAcrossNetworkSupported;
    protected Boolean hbrNicSelectionSupported;
    protected Boolean vrNfcNicSelectionSupported;
    protected Boolean recordReplaySupported;
    protected Boolean ftSupported;
    protected String replayUnsupportedReason;
    protected List<String> replayCompatibilityIssues;
    protected Boolean checkpointFtSupported;
    protected List<String> ftCompatibilityIssues;
    protected List<String> checkpointFtCompatibilityIssues;
    protected Boolean loginBySSLThumbprintSupported;
    protected Boolean cloneFromSnapshotSupported;
    protected Boolean deltaDiskBackingsSupported;
    protected Boolean perVMNetworkTrafficShapingSupported;
    protected Boolean tpmSupported;
    protected List<HostCpuIdInfo> supportedCpuFeature;
    protected Boolean virtualExecUsageSupported;
    protected Boolean storageIORMSupported;
    protected Boolean vmDirectPathGen2Supported;
    protected List<String> vmDirectPathGen2UnsupportedReason;
    protected String vmDirectPathGen2UnsupportedReasonExtended;
    protected List<Integer> supportedVmfsMajorVersion;
    protected Boolean vStorageCapable;
    protected Boolean snapshotRelayoutSupported;
    protected Boolean firewallIpRulesSupported;
    protected Boolean servicePackageInfoSupported;
    protected Integer maxHostRunningVms;
    protected Integer maxHostSupportedVcpus;
    protected Boolean advancedSystemResourcesSupported;
    protected Boolean vmfsDatastoreMountCapable;
    protected Boolean eightPlusHostVmfsSharedAccessSupported;
    protected Boolean nestedHVSupported;
    protected Boolean vPMCSupported;
    protected Boolean interVMCommunicationThroughVMCISupported;
    protected Boolean scheduledHardwareUpgradeSupported;
    protected Boolean featureCapabilitiesSupported;
    protected Boolean latencySensitivitySupported;
    protected Boolean storagePolicySupported;
    protected Boolean accel3dSupported;
    protected Boolean reliableMemoryAware;
    protected Boolean multipleNetworkStackInstanceSupported;
    protected Boolean messageBusProxySupported;
    protected Boolean vsanSupported;
    protected Boolean vFlashSupported;

    public boolean isRecursiveResourcePoolsSupported() {
        return recursiveResourcePoolsSupported;
    }

    public void setRecursiveResourcePoolsSupported(boolean value) {
        this.recursiveResourcePoolsSupported = value;
    }

    public boolean isCpuMemoryResourceConfigurationSupported() {
        return cpuMemoryResourceConfigurationSupported;
    }

    public void setCpuMemoryResourceConfigurationSupported(boolean value) {
        this.cpuMemoryResourceConfigurationSupported = value;
    }

    public boolean isRebootSupported() {
        return rebootSupported;
    }

    public void setRebootSupported(boolean value) {
        this.rebootSupported = value;
    }

    public boolean isShutdownSupported() {
        return shutdownSupported;
    }

    public void setShutdownSupported(boolean value) {
        this.shutdownSupported = value;
    }

    public boolean isVmotionSupported() {
        return vmotionSupported;
    }

    public void setVmotionSupported(boolean value) {
        this.vmotionSupported = value;
    }

    public Boolean isVmotionEncryptionSupported() {
        return vmotionEncryptionSupported;
    }

    public void setVmotionEncryptionSupported(Boolean value) {
        this.vmotionEncryptionSupported = value;
    }

    public boolean isStandbySupported() {
        return standbySupported;
    }

    public void setStandbySupported(boolean value) {
        this.standbySupported = value;
    }

    public Boolean isIpmiSupported() {
        return ipmiSupported;
    }

    public void setIpmiSupported(Boolean value) {
        this.ipmiSupported = value;
    }

    public Integer getMaxSupportedVMs() {
        return maxSupportedVMs;
    }

    public void setMaxSupportedVMs(Integer value) {
        this.maxSupportedVMs = value;
    }

    public Integer getMaxRunningVMs() {
        return maxRunningVMs;
    }

    public void setMaxRunningVMs(Integer value) {
        this.maxRunningVMs = value;
    }

    public Integer getMaxSupportedVcpus() {
        return maxSupportedVcpus;
    }

    public void setMaxSupportedVcpus(Integer value) {
        this.maxSupportedVcpus = value;
    }

    public Integer getMaxRegisteredVMs() {
        return maxRegisteredVMs;
    }

    public void setMaxRegisteredVMs(Integer value) {
        this.maxRegisteredVMs = value;
    }

    public boolean isDatastorePrincipalSupported() {
        return datastorePrincipalSupported;
    }

    public void setDatastorePrincipalSupported(boolean value) {
        this.datastorePrincipalSupported = value;
    }

    public boolean isSanSupported() {
        return sanSupported;
    }

    public void setSanSupported(boolean value) {
        this.sanSupported = value;
    }

    public boolean isNfsSupported() {
        return nfsSupported;
    }

    public void setNfsSupported(boolean value) {
        this.nfsSupported = value;
    }

    public boolean isIscsiSupported() {
        return iscsiSupported;
    }

    public void setIscsiSupported(boolean value) {
        this.iscsiSupported = value;
    }

    public boolean isVlanTaggingSupported() {
        return vlanTaggingSupported;
    }

    public void setVlanTaggingSupported(boolean value) {
        this.vlanTaggingSupported = value;
    }

    public boolean isNicTeamingSupported() {
        return nicTeamingSupported;
    }

    public void setNicTeamingSupported(boolean value) {
        this.nicTeamingSupported = value;
    }

    public boolean isHighGuestMemSupported() {
        return highGuestMemSupported;
    }

    public void setHighGuestMemSupported(boolean value) {
        this.highGuestMemSupported = value;
    }

    public boolean isMaintenanceModeSupported() {
        return maintenanceModeSupported;
    }

    public void setMaintenanceModeSupported(boolean value) {
        this.maintenanceModeSupported = value;
    }

    public boolean isSuspendedRelocateSupported() {
        return suspendedRelocateSupported;
    }

    public void setSuspendedRelocateSupported(boolean value) {
        this.suspendedRelocateSupported = value;
    }

    public boolean isRestrictedSnapshotRelocateSupported() {
        return restrictedSnapshotRelocateSupported;
    }

    public void setRestrictedSnapshotRelocateSupported(boolean value) {
        this.restrictedSnapshotRelocateSupported = value;
    }

    public boolean isPerVmSwapFiles() {
        return perVmSwapFiles;
    }

    public void setPerVmSwapFiles(boolean value) {
        this.perVmSwapFiles = value;
    }

    public boolean isLocalSwapDatastoreSupported() {
        return localSwapDatastoreSupported;
    }

    public void setLocalSwapDatastoreSupported(boolean value) {
        this.localSwapDatastoreSupported = value;
    }

    public boolean isUnsharedSwapVMotionSupported() {
        return unsharedSwapVMotionSupported;
    }

    public void setUnsharedSwapVMotionSupported(boolean value) {
        this.unsharedSwapVMotionSupported = value;
    }

    public boolean isBackgroundSnapshotsSupported() {
        return backgroundSnapshotsSupported;
    }

    public void setBackgroundSnapshotsSupported(boolean value) {
        this.backgroundSnapshotsSupported = value;
    }

    public boolean isPreAssignedPCIUnitNumbersSupported() {
        return preAssignedPCIUnitNumbersSupported;
    }

    public void setPreAssignedPCIUnitNumbersSupported(boolean value) {
        this.preAssignedPCIUnitNumbersSupported = value;
    }

    public boolean isScreenshotSupported() {
        return screenshotSupported;
    }

    public void setScreenshotSupported(boolean value) {
        this.screenshotSupported = value;
    }

    public boolean isScaledScreenshotSupported() {
        return scaledScreenshotSupported;
    }

    public void setScaledScreenshotSupported(boolean value) {
        this.scaledScreenshotSupported = value;
    }

    public Boolean isStorageVMotionSupported() {
        return storageVMotionSupported;
    }

    public void setStorageVMotionSupported(Boolean value) {
        this.storageVMotionSupported = value;
    }

    public Boolean isVmotionWithStorageVMotionSupported() {
        return vmotionWithStorageVMotionSupported;
    }

    public void setVmotionWithStorageVMotionSupported(Boolean value) {
        this.vmotionWithStorageVMotionSupported = value;
    }

    public Boolean isVmotionAcrossNetworkSupported() {
        return vmotionAcrossNetworkSupported;
    }

    public void setVmotionAcrossNetworkSupported(Boolean value) {
        this.vmotionAcrossNetworkSupported = value;
    }

    public Boolean isHbrNicSelectionSupported() {
        return hbrNicSelectionSupported;
    }

    public void setHbrNicSelectionSupported(Boolean value) {
        this.hbrNicSelectionSupported = value;
    }

    public Boolean isVrNfcNicSelectionSupported() {
        return vrNfcNicSelectionSupported;
    }

    public void setVrNfcNicSelectionSupported(Boolean value) {
        this.vrNfcNicSelectionSupported = value;
    }

    public Boolean isRecordReplaySupported() {
        return recordReplaySupported;
    }

    public void setRecordReplaySupported(Boolean value) {
        this.recordReplaySupported = value;
    }

    public Boolean isFtSupported() {
        return ftSupported;
    }

    public void setFtSupported(Boolean value) {
        this.ftSupported = value;
    }

    public String getReplayUnsupportedReason() {
        return replayUnsupportedReason;
    }

    public void setReplayUnsupportedReason(String value) {
        this.replayUnsupportedReason = value;
    }

    public List<String> getReplayCompatibilityIssues() {
        if (replayCompatibilityIssues == null) {
            replayCompatibilityIssues = new ArrayList<String>();
        }
        return this.replayCompatibilityIssues;
    }

    public Boolean isCheckpointFtSupported() {
        return checkpointFtSupported;
    }

    public void setCheckpointFtSupported(Boolean value) {
        this.checkpointFtSupported = value;
    }

    public List<String> getFtCompatibilityIssues() {
        if (ftCompatibilityIssues == null) {
            ftCompatibilityIssues = new ArrayList<String>();
        }
        return this.ftCompatibilityIssues;
    }

    public List<String> getCheckpointFtCompatibilityIssues() {
        if (checkpointFtCompatibilityIssues == null) {
            checkpointFtCompatibilityIssues = new ArrayList<String>();
        }
        return this.checkpointFtCompatibilityIssues;
    }

    public Boolean isLoginBySSLThumbprintSupported() {
        return loginBySSLThumbprintSupported;
    }

    public void setLoginBySSLThumbprintSupported(Boolean value) {
        this.loginBySSLThumbprintSupported = value;
    }

    public Boolean isCloneFromSnapshotSupported() {
        return cloneFromSnapshotSupported;
    }

    public void setCloneFromSnapshotSupported(Boolean value) {
        this.cloneFromSnapshotSupported = value;
    }

    public Boolean isDeltaDiskBackingsSupported() {
        return deltaDiskBackingsSupported;
    }

    public void setDeltaDiskBackingsSupported(Boolean value) {
        this.deltaDiskBackingsSupported = value;
    }

    public Boolean isPerVMNetworkTrafficShapingSupported() {
        return perVMNetworkTrafficShapingSupported;
    }

    public void setPerVMNetworkTrafficShapingSupported(Boolean value) {
        this.perVMNetworkTrafficShapingSupported = value;
    }

    public Boolean isTpmSupported() {
        return tpmSupported;
    }

    public void setTpmSupported(Boolean value) {
        this.tpmSupported = value;
    }

    public List<HostCpuIdInfo> getSupportedCpuFeature() {
        if (supportedCpuFeature == null) {
            supportedCpuFeature = new ArrayList<HostCpuIdInfo>();
        }
        return this.supportedCpuFeature;
    }

    public Boolean isVirtualExecUsageSupported() {
        return virtualExecUsageSupported;
    }

    public void setVirtualExecUsageSupported(Boolean value) {
        this.virtualExecUsageSupported = value;
    }

    public Boolean isStorageIORMSupported() {
        return storageIORMSupported;
    }

    public void setStorageIORMSupported(Boolean value) {
        this.storageIORMSupported = value;
    }

    public Boolean isVmDirectPathGen2Supported() {
        return vmDirectPathGen2Supported;
    }

    public void setVmDirectPathGen2Supported(Boolean value) {
        this.vmDirectPathGen2Supported = value;
    }

    public List<String> getVmDirectPathGen2UnsupportedReason() {
        if (vmDirectPathGen2UnsupportedReason == null) {
            vmDirectPathGen2UnsupportedReason = new ArrayList<String>();
        }
        return this.vmDirectPathGen2UnsupportedReason;
    }

    public String getVmDirectPathGen2UnsupportedReasonExtended() {
        return vmDirectPathGen2UnsupportedReasonExtended;
    }

    public void setVmDirectPathGen2UnsupportedReasonExtended(String value) {
        this.vmDirectPathGen2UnsupportedReasonExtended = value;
    }

    public List<Integer> getSupportedVmfsMajorVersion() {
        if (supportedVmfsMajorVersion == null) {
            supportedVmfsMajorVersion = new ArrayList<Integer>();
        }
        return this.supportedVmfsMajorVersion;
    }

    public Boolean isVStorageCapable() {
        return vStorageCapable;
    }

    public void setVStorageCapable(Boolean value) {
        this.vStorageCapable = value;
    }

    public Boolean isSnapshotRelayoutSupported() {
        return snapshotRelayoutSupported;
    }

    public void setSnapshotRelayoutSupported(Boolean value) {
        this.snapshotRelayoutSupported = value;
    }

    public Boolean isFirewallIpRulesSupported() {
        return firewallIpRulesSupported;
    }

    public void setFirewallIpRulesSupported(Boolean value) {
        this.firewallIpRulesSupported = value;
    }

    public Boolean isServicePackageInfoSupported() {
        return servicePackageInfoSupported;
    }

    public void setServicePackageInfoSupported(Boolean value) {
        this.servicePackageInfoSupported = value;
    }

    public Integer getMaxHostRunningVms() {
        return maxHostRunningVms;
    }

    public void setMaxHostRunningVms(Integer value) {
        this.maxHostRunningVms = value;
    }

    public Integer getMaxHostSupportedVcpus() {
        return maxHostSupportedVcpus;
    }

    public void setMaxHostSupportedVcpus(Integer value) {
        this.maxHostSupportedVcpus = value;
    }

    public Boolean isAdvancedSystemResourcesSupported() {
        return advancedSystemResourcesSupported;
    }

    public void setAdvancedSystemResourcesSupported(Boolean value) {
        this.advancedSystemResourcesSupported = value;
    }

    public Boolean isVmfsDatastoreMountCapable() {
        return vmfsDatastoreMountCapable;
    }

    public void setVmfsDatastoreMountCapable(Boolean value) {
        this.vmfsDatastoreMountCapable = value;
    }

    public Boolean isEightPlusHostVmfsSharedAccessSupported() {
        return eightPlusHostVmfsSharedAccessSupported;
    }

    public void setEightPlusHostVmfsSharedAccessSupported(Boolean value) {
        this.eightPlusHostVmfsSharedAccessSupported = value;
    }

    public Boolean isNestedHVSupported() {
        return nestedHVSupported;
    }

    public void setNestedHVSupported(Boolean value) {
        this.nestedHVSupported = value;
    }

    public Boolean isVPMCSupported() {
        return vPMCSupported;
    }

    public void setVPMCSupported(Boolean value) {
        this.vPMCSupported = value;
    }

    public Boolean isInterVMCommunicationThroughVMCISupported() {
        return interVMCommunicationThroughVMCISupported;
    }

    public void setInterVMCommunicationThroughVMCISupported(Boolean value) {
        this.interVMCommunicationThroughVMCISupported = value;
    }

    public Boolean isScheduledHardwareUpgradeSupported() {
        return scheduledHardwareUpgradeSupported;
    }

    public void setScheduledHardwareUpgradeSupported(Boolean value) {
        this.scheduledHardwareUpgradeSupported = value;
    }

    public Boolean isFeatureCapabilitiesSupported() {
        return featureCapabilitiesSupported;
    }

    public void setFeatureCapabilitiesSupported(Boolean value) {
        this.featureCapabilitiesSupported = value;
    }

    public Boolean isLatencySensitivitySupported() {
        return latencySensitivitySupported;
    }

    public void setLatencySensitivitySupported(Boolean value) {
        this.latencySensitivitySupported = value;
    }

    public Boolean isStoragePolicySupported() {
        return storagePolicySupported;
    }

    public void setStoragePolicySupported(Boolean value) {
        this.storagePolicySupported = value;
    }

    public Boolean isAccel3DSupported() {
        return accel3dSupported;
    }

    public void setAccel3DSupported(Boolean value) {
        this.accel3dSupported = value;
    }

    public Boolean isReliableMemoryAware() {
        return reliableMemoryAware;
    }

    public void setReliableMemoryAware(Boolean value) {
        this.reliableMemoryAware = value;
    }

    public Boolean isMultipleNetworkStackInstanceSupported() {
        return multipleNetworkStackInstanceSupported;
    }

    public void setMultipleNetworkStackInstanceSupported(Boolean value) {
        this.multipleNetworkStackInstanceSupported = value;
    }

    public Boolean isMessageBusProxySupported() {
        return messageBusProxySupported;
    }

    public void setMessageBusProxySupported(Boolean value) {
        this.messageBusProxySupported = value;
    }

    public Boolean isVsanSupported() {
        return vsanSupported;
    }

    public void setVsanSupported(Boolean value) {
        this.vsanSupported = value;
    }

    public Boolean isVFlashSupported() {
        return vFlashSupported;
    }

    public void setVFlashSupported(Boolean value) {
        this.vFlashSupported = value;
    }

}
