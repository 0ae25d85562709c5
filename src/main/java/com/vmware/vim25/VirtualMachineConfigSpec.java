package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineConfigSpec", propOrder = {
    "changeVersion",
    "name",
    "tagUuids",
    "version",
    "createDate",
    "uuid",
    "instanceUuid",
    "npivNodeWorldWideName",
    "npivPortWorldWideName",
    "npivWorldWideNameType",
    "npivDesiredNodeWwns",
    "npivDesiredPortWwns",
    "npivTemporaryDisabled",
    "npivOnNonRdmDisks",
    "npivWorldWideNameOp",
    "locationId",
    "guestId",
    "alternateGuestName",
    "annotation",
    "rebootPowerOff",
    "numCPUs",
    "numCoresPerSocket",
    "memoryMB",
    "memoryHotAddEnabled",
    "cpuHotAddEnabled",
    "cpuHotRemoveEnabled",
    "virtualICH7MPresent",
    "virtualSMCPresent",
    "deviceChange",
    "cpuAllocation",
    "memoryAllocation",
    "extraConfig",
    "swapPlacement",
    "vAppConfig",
    "repConfig",
    "vAppConfigRemoved",
    "vAssertsEnabled",
    "changeTrackingEnabled",
    "firmware",
    "maxMksConnections",
    "guestAutoLockEnabled",
    "memoryReservationLockedToMax",
    "nestedHVEnabled",
    "vPMCEnabled",
    "vmProfile",
    "messageBusTunnelEnabled",
    "crypto",
    "migrateEncryption",
    "ftEncryptionMode",
    "sevEnabled",
    "motherboardLayout",
    "pmemFailoverEnabled",
    "vmxStatsCollectionEnabled",
    "vmOpNotificationToAppEnabled",
    "vmOpNotificationTimeout",
    "simultaneousThreads",
    "fixedPassthruHotPlugEnabled",
    "metroFtEnabled",
    "metroFtHostGroup",
    "tdxEnabled",
    "sevSnpEnabled"
})
public class VirtualMachineConfigSpec
    extends DynamicData
{

    protected String changeVersion;
    protected String name;
    protected List<String> tagUuids;
    protected String version;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createDate;
    protected String uuid;
    protected String instanceUuid;
    protected List<Long> npivNodeWorldWideName;
    protected List<Long> npivPortWorldWideName;
    protected String npivWorldWideNameType;
    protected Short npivDesiredNodeWwns;
    protected Short npivDesiredPortWwns;
    protected Boolean npivTemporaryDisabled;
    protected Boolean npivOnNonRdmDisks;
    protected String npivWorldWideNameOp;
    protected String locationId;
    protected String guestId;
    protected String alternateGuestName;
    protected String annotation;
    protected Boolean rebootPowerOff;
    protected Integer numCPUs;
    protected Integer numCoresPerSocket;
    protected Long memoryMB;
    protected Boolean memoryHotAddEnabled;
    protected Boolean cpuHotAddEnabled;
    protected Boolean cpuHotRemoveEnabled;
    protected Boolean virtualICH7MPresent;
    protected Boolean virtualSMCPresent;
    protected List<VirtualDeviceConfigSpec> deviceChange;
    protected ResourceAllocationInfo cpuAllocation;
    protected ResourceAllocationInfo memoryAllocation;
    protected List<OptionValue> extraConfig;
    protected String swapPlacement;
    protected VmConfigSpec vAppConfig;
    protected ReplicationConfigSpec repConfig;
    protected Boolean vAppConfigRemoved;
    protected Boolean vAssertsEnabled;
    protected Boolean changeTrackingEnabled;
    protected String firmware;
    protected Integer maxMksConnections;
    protected Boolean guestAutoLockEnabled;
    protected Boolean memoryReservationLockedToMax;
    protected Boolean nestedHVEnabled;
    protected Boolean vPMCEnabled;
    protected List<VirtualMachineProfileSpec> vmProfile;
    protected Boolean messageBusTunnelEnabled;
    protected CryptoSpec crypto;
    protected String migrateEncryption;
    protected String ftEncryptionMode;
    protected Boolean sevEnabled;
    protected String motherboardLayout;
    protected Boolean pmemFailoverEnabled;
    protected Boolean vmxStatsCollectionEnabled;
    protected Boolean vmOpNotificationToAppEnabled;
    protected Long vmOpNotificationTimeout;
    protected Integer simultaneousThreads;
    protected Boolean fixedPassthruHotPlugEnabled;
    protected Boolean metroFtEnabled;
    protected String metroFtHostGroup;
    protected Boolean tdxEnabled;
    protected Boolean sevSnpEnabled;

    public String getChangeVersion() {
        return changeVersion;
    }

    public void setChangeVersion(String value) {
        this.changeVersion = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public List<String> getTagUuids() {
        if (tagUuids == null) {
            tagUuids = new ArrayList<String>();
        }
        return this.tagUuids;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public XMLGregorianCalendar getCreateDate() {
        return createDate;
    }

    public void setCreateDate(XMLGregorianCalendar value) {
        this.createDate = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public void setInstanceUuid(String value) {
        this.instanceUuid = value;
    }

    public List<Long> getNpivNodeWorldWideName() {
        if (npivNodeWorldWideName == null) {
            npivNodeWorldWideName = new ArrayList<Long>();
        }
        return this.npivNodeWorldWideName;
    }

    public List<Long> getNpivPortWorldWideName() {
        if (npivPortWorldWideName == null) {
            npivPortWorldWideName = new ArrayList<Long>();
        }
        return this.npivPortWorldWideName;
    }

    public String getNpivWorldWideNameType() {
        return npivWorldWideNameType;
    }

    public void setNpivWorldWideNameType(String value) {
        this.npivWorldWideNameType = value;
    }

    public Short getNpivDesiredNodeWwns() {
        return npivDesiredNodeWwns;
    }

    public void setNpivDesiredNodeWwns(Short value) {
        this.npivDesiredNodeWwns = value;
    }

    public Short getNpivDesiredPortWwns() {
        return npivDesiredPortWwns;
    }

    public void setNpivDesiredPortWwns(Short value) {
        this.npivDesiredPortWwns = value;
    }

    public Boolean isNpivTemporaryDisabled() {
        return npivTemporaryDisabled;
    }

    public void setNpivTemporaryDisabled(Boolean value) {
        this.npivTemporaryDisabled = value;
    }

    public Boolean isNpivOnNonRdmDisks() {
        return npivOnNonRdmDisks;
    }

    public void setNpivOnNonRdmDisks(Boolean value) {
        this.npivOnNonRdmDisks = value;
    }

    public String getNpivWorldWideNameOp() {
        return npivWorldWideNameOp;
    }

    public void setNpivWorldWideNameOp(String value) {
        this.npivWorldWideNameOp = value;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String value) {
        this.locationId = value;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String value) {
        this.guestId = value;
    }

    public String getAlternateGuestName() {
        return alternateGuestName;
    }

    public void setAlternateGuestName(String value) {
        this.alternateGuestName = value;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String value) {
        this.annotation = value;
    }

    public Boolean isRebootPowerOff() {
        return rebootPowerOff;
    }

    public void setRebootPowerOff(Boolean value) {
        this.rebootPowerOff = value;
    }

    public Integer getNumCPUs() {
        return numCPUs;
    }

    public void setNumCPUs(Integer value) {
        this.numCPUs = value;
    }

    public Integer getNumCoresPerSocket() {
        return numCoresPerSocket;
    }

    public void setNumCoresPerSocket(Integer value) {
        this.numCoresPerSocket = value;
    }

    public Long getMemoryMB() {
        return memoryMB;
    }

    public void setMemoryMB(Long value) {
        this.memoryMB = value;
    }

    public Boolean isMemoryHotAddEnabled() {
        return memoryHotAddEnabled;
    }

    public void setMemoryHotAddEnabled(Boolean value) {
        this.memoryHotAddEnabled = value;
    }

    public Boolean isCpuHotAddEnabled() {
        return cpuHotAddEnabled;
    }

    public void setCpuHotAddEnabled(Boolean value) {
        this.cpuHotAddEnabled = value;
    }

    public Boolean isCpuHotRemoveEnabled() {
        return cpuHotRemoveEnabled;
    }

    public void setCpuHotRemoveEnabled(Boolean value) {
        this.cpuHotRemoveEnabled = value;
    }

    public Boolean isVirtualICH7MPresent() {
        return virtualICH7MPresent;
    }

    public void setVirtualICH7MPresent(Boolean value) {
        this.virtualICH7MPresent = value;
    }

    public Boolean isVirtualSMCPresent() {
        return virtualSMCPresent;
    }

    public void setVirtualSMCPresent(Boolean value) {
        this.virtualSMCPresent = value;
    }

    public List<VirtualDeviceConfigSpec> getDeviceChange() {
        if (deviceChange == null) {
            deviceChange = new ArrayList<VirtualDeviceConfigSpec>();
        }
        return this.deviceChange;
    }

    public ResourceAllocationInfo getCpuAllocation() {
        return cpuAllocation;
    }

    public void setCpuAllocation(ResourceAllocationInfo value) {
        this.cpuAllocation = value;
    }

    public ResourceAllocationInfo getMemoryAllocation() {
        return memoryAllocation;
    }

    public void setMemoryAllocation(ResourceAllocationInfo value) {
        this.memoryAllocation = value;
    }

    public List<OptionValue> getExtraConfig() {
        if (extraConfig == null) {
            extraConfig = new ArrayList<OptionValue>();
        }
        return this.extraConfig;
    }

    public String getSwapPlacement() {
        return swapPlacement;
    }

    public void setSwapPlacement(String value) {
        this.swapPlacement = value;
    }

    public VmConfigSpec getVAppConfig() {
        return vAppConfig;
    }

    public void setVAppConfig(VmConfigSpec value) {
        this.vAppConfig = value;
    }

    public ReplicationConfigSpec getRepConfig() {
        return repConfig;
    }

    public void setRepConfig(ReplicationConfigSpec value) {
        this.repConfig = value;
    }

    public Boolean isVAppConfigRemoved() {
        return vAppConfigRemoved;
    }

    public void setVAppConfigRemoved(Boolean value) {
        this.vAppConfigRemoved = value;
    }

    public Boolean isVAssertsEnabled() {
        return vAssertsEnabled;
    }

    public void setVAssertsEnabled(Boolean value) {
        this.vAssertsEnabled = value;
    }

    public Boolean isChangeTrackingEnabled() {
        return changeTrackingEnabled;
    }

    public void setChangeTrackingEnabled(Boolean value) {
        this.changeTrackingEnabled = value;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(String value) {
        this.firmware = value;
    }

    public Integer getMaxMksConnections() {
        return maxMksConnections;
    }

    public void setMaxMksConnections(Integer value) {
        this.maxMksConnections = value;
    }

    public Boolean isGuestAutoLockEnabled() {
        return guestAutoLockEnabled;
    }

    public void setGuestAutoLockEnabled(Boolean value) {
        this.guestAutoLockEnabled = value;
    }

    public Boolean isMemoryReservationLockedToMax() {
        return memoryReservationLockedToMax;
    }

    public void setMemoryReservationLockedToMax(Boolean value) {
        this.memoryReservationLockedToMax = value;
    }

    public Boolean isNestedHVEnabled() {
        return nestedHVEnabled;
    }

    public void setNestedHVEnabled(Boolean value) {
        this.nestedHVEnabled = value;
    }

    public Boolean isVPMCEnabled() {
        return vPMCEnabled;
    }

    public void setVPMCEnabled(Boolean value) {
        this.vPMCEnabled = value;
    }

    public List<VirtualMachineProfileSpec> getVmProfile() {
        if (vmProfile == null) {
            vmProfile = new ArrayList<VirtualMachineProfileSpec>();
        }
        return this.vmProfile;
    }

    public Boolean isMessageBusTunnelEnabled() {
        return messageBusTunnelEnabled;
    }

    public void setMessageBusTunnelEnabled(Boolean value) {
        this.messageBusTunnelEnabled = value;
    }

    public CryptoSpec getCrypto() {
        return crypto;
    }

    public void setCrypto(CryptoSpec value) {
        this.crypto = value;
    }

    public String getMigrateEncryption() {
        return migrateEncryption;
    }

    public void setMigrateEncryption(String value) {
        this.migrateEncryption = value;
    }

    public String getFtEncryptionMode() {
        return ftEncryptionMode;
    }

    public void setFtEncryptionMode(String value) {
        this.ftEncryptionMode = value;
    }

    public Boolean isSevEnabled() {
        return sevEnabled;
    }

    public void setSevEnabled(Boolean value) {
        this.sevEnabled = value;
    }

    public String getMotherboardLayout() {
        return motherboardLayout;
    }

    public void setMotherboardLayout(String value) {
        this.motherboardLayout = value;
    }

    public Boolean isPmemFailoverEnabled() {
        return pmemFailoverEnabled;
    }

    public void setPmemFailoverEnabled(Boolean value) {
        this.pmemFailoverEnabled = value;
    }

    public Boolean isVmxStatsCollectionEnabled() {
        return vmxStatsCollectionEnabled;
    }

    public void setVmxStatsCollectionEnabled(Boolean value) {
        this.vmxStatsCollectionEnabled = value;
    }

    public Boolean isVmOpNotificationToAppEnabled() {
        return vmOpNotificationToAppEnabled;
    }

    public void setVmOpNotificationToAppEnabled(Boolean value) {
        this.vmOpNotificationToAppEnabled = value;
    }

    public Long getVmOpNotificationTimeout() {
        return vmOpNotificationTimeout;
    }

    public void setVmOpNotificationTimeout(Long value) {
        this.vmOpNotificationTimeout = value;
    }

    public Integer getSimultaneousThreads() {
        return simultaneousThreads;
    }

    public void setSimultaneousThreads(Integer value) {
        this.simultaneousThreads = value;
    }

    public Boolean isFixedPassthruHotPlugEnabled() {
        return fixedPassthruHotPlugEnabled;
    }

    public void setFixedPassthruHotPlugEnabled(Boolean value) {
        this.fixedPassthruHotPlugEnabled = value;
    }

    public Boolean isMetroFtEnabled() {
        return metroFtEnabled;
    }

    public void setMetroFtEnabled(Boolean value) {
        this.metroFtEnabled = value;
    }

    public String getMetroFtHostGroup() {
        return metroFtHostGroup;
    }

    public void setMetroFtHostGroup(String value) {
        this.metroFtHostGroup = value;
    }

    public Boolean isTdxEnabled() {
        return tdxEnabled;
    }

    public void setTdxEnabled(Boolean value) {
        this.tdxEnabled = value;
    }

    public Boolean isSevSnpEnabled() {
        return sevSnpEnabled;
    }

    public void setSevSnpEnabled(Boolean value) {
        this.sevSnpEnabled = value;
    }

}
