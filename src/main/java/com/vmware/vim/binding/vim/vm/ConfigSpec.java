/*
 * Holds one configuration request as a plain data object with 84 public fields. Each field has a
 * getter and a setter that read or write it directly, with the is prefix used for Boolean getters.
 * There is a no-argument constructor and one that assigns every field by position. No method
 * validates, copies or relates fields, so any field may be null, and arrays and the Calendar are
 * shared with whoever supplied them. The class annotations give the wire name
 * VirtualMachineConfigSpec and a property order, which the constructor parameters, the field
 * declarations and toString all follow.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.LatencySensitivity;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.TagSpec;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.version.version1;
import java.util.Calendar;

/**
 * The ConfigSpec data object type encapsulates configuration settings when creating or
 * reconfiguring a virtual machine; an unset property leaves that setting unchanged. Its
 * properties are those InternalConfigSpec hands to its constructor.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineConfigSpec")
@data
@propertyOrder({"changeVersion", "name", "tagUuids", "version", "createDate", "uuid", "instanceUuid", "npivNodeWorldWideName", "npivPortWorldWideName", "npivWorldWideNameType", "npivDesiredNodeWwns", "npivDesiredPortWwns", "npivTemporaryDisabled", "npivOnNonRdmDisks", "npivWorldWideNameOp", "locationId", "guestId", "alternateGuestName", "annotation", "files", "tools", "flags", "consolePreferences", "powerOpInfo", "rebootPowerOff", "numCPUs", "vcpuConfig", "numCoresPerSocket", "memoryMB", "memoryHotAddEnabled", "cpuHotAddEnabled", "cpuHotRemoveEnabled", "virtualICH7MPresent", "virtualSMCPresent", "deviceChange", "cpuAllocation", "memoryAllocation", "latencySensitivity", "cpuAffinity", "memoryAffinity", "networkShaper", "cpuFeatureMask", "extraConfig", "swapPlacement", "bootOptions", "vAppConfig", "ftInfo", "repConfig", "vAppConfigRemoved", "vAssertsEnabled", "changeTrackingEnabled", "firmware", "maxMksConnections", "guestAutoLockEnabled", "managedBy", "memoryReservationLockedToMax", "nestedHVEnabled", "vPMCEnabled", "scheduledHardwareUpgradeInfo", "vmProfile", "messageBusTunnelEnabled", "crypto", "migrateEncryption", "sgxInfo", "ftEncryptionMode", "guestMonitoringModeInfo", "sevEnabled", "virtualNuma", "motherboardLayout", "pmemFailoverEnabled", "vmxStatsCollectionEnabled", "vmOpNotificationToAppEnabled", "vmOpNotificationTimeout", "deviceSwap", "simultaneousThreads", "pmem", "deviceGroups", "fixedPassthruHotPlugEnabled", "metroFtEnabled", "metroFtHostGroup", "tdxEnabled", "sevSnpEnabled", "tagSpecs", "vmPlacementPolicies"})
public class ConfigSpec extends DynamicDataImpl {
   // Fixed at 1, so Java serialization does not derive an identifier from the field list. Adding
   // or removing fields keeps the same identifier, and matching old and new streams is left to
   // default field-by-field handling.
   private static final long serialVersionUID = 1L;

   // Fields are public and also reachable through the accessors. Both routes read and write the
   // same storage, so a direct assignment is seen by the getters and by toString. Nothing here
   // checks a value on either route.
   public String changeVersion;
   // Plain String values, here and below, are stored as given, including the empty string.
   // toString prints them without quotes, so a null field and the text null look the same in the
   // output.
   public String name;
   // Null and an empty array are distinct states. toString prints null for the first and an empty
   // bracketed list for the second. The array passed in is kept, not copied.
   public String[] tagUuids;
   public String version;
   // Calendar is mutable and is stored by reference. A caller that changes the Calendar after
   // handing it over changes what this spec holds and what toString prints.
   public Calendar createDate;
   public String uuid;
   public String instanceUuid;
   // Elements of this primitive long array cannot be null, unlike those of the object arrays here;
   // only the array itself may be null. toString prints each element as a signed decimal long.
   public long[] npivNodeWorldWideName;
   public long[] npivPortWorldWideName;
   public String npivWorldWideNameType;
   // Wrapper types such as Short, Integer and Long let null stand apart from zero. Unboxing a null
   // into a primitive, as in short s = getNpivDesiredNodeWwns(), throws NullPointerException.
   public Short npivDesiredNodeWwns;
   public Short npivDesiredPortWwns;
   // A Boolean wrapper holds three states: null, TRUE and FALSE. The is-prefixed getters return
   // the wrapper, so a condition like if (spec.isNpivTemporaryDisabled()) throws
   // NullPointerException when the field was never set.
   public Boolean npivTemporaryDisabled;
   public Boolean npivOnNonRdmDisks;
   public String npivWorldWideNameOp;
   public String locationId;
   public String guestId;
   public String alternateGuestName;
   public String annotation;
   // Nested data objects are held by reference, so a change made to the object after setting it
   // shows up here. toString renders them through their own toString, passed through
   // StringUtil.indent.
   public FileInfo files;
   public ToolsConfigInfo tools;
   public FlagInfo flags;
   public ConsolePreferences consolePreferences;
   public DefaultPowerOpInfo powerOpInfo;
   public Boolean rebootPowerOff;
   // Integer rather than int, so an unset count is null rather than 0. Code doing arithmetic on it
   // together with numCoresPerSocket must check both for null first.
   public Integer numCPUs;
   // An array of nested objects. toString lists each element on its own line under a
   // (vim.vm.VcpuConfig) label. A null element prints as null because it is turned into text by
   // string concatenation.
   public VcpuConfig[] vcpuConfig;
   public Integer numCoresPerSocket;
   // Long wrapper. A value above Integer.MAX_VALUE, such as 3000000000L, fits here but would
   // overflow if narrowed to int by calling code.
   public Long memoryMB;
   public Boolean memoryHotAddEnabled;
   public Boolean cpuHotAddEnabled;
   public Boolean cpuHotRemoveEnabled;
   public Boolean virtualICH7MPresent;
   public Boolean virtualSMCPresent;
   // Written with its full package name, so the type needs no import. The same form is used for
   // extraConfig and vmProfile.
   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec[] deviceChange;
   // cpuAllocation and memoryAllocation share one type, as do cpuAffinity and memoryAffinity.
   // Swapping either pair in the positional constructor or in setter calls compiles without any
   // warning.
   public ResourceAllocationInfo cpuAllocation;
   public ResourceAllocationInfo memoryAllocation;
   public LatencySensitivity latencySensitivity;
   public AffinityInfo cpuAffinity;
   public AffinityInfo memoryAffinity;
   public NetworkShaperInfo networkShaper;
   public CpuIdInfoSpec[] cpuFeatureMask;
   public com.vmware.vim.binding.vim.option.OptionValue[] extraConfig;
   // String-valued settings such as this one are not checked against any fixed set of values here.
   // Any text, including empty, is stored and printed as given.
   public String swapPlacement;
   public BootOptions bootOptions;
   public VmConfigSpec vAppConfig;
   public FaultToleranceConfigInfo ftInfo;
   public ReplicationConfigSpec repConfig;
   public Boolean vAppConfigRemoved;
   public Boolean vAssertsEnabled;
   public Boolean changeTrackingEnabled;
   public String firmware;
   public Integer maxMksConnections;
   public Boolean guestAutoLockEnabled;
   public ManagedByInfo managedBy;
   public Boolean memoryReservationLockedToMax;
   public Boolean nestedHVEnabled;
   public Boolean vPMCEnabled;
   public ScheduledHardwareUpgradeInfo scheduledHardwareUpgradeInfo;
   public com.vmware.vim.binding.vim.vm.ProfileSpec[] vmProfile;
   public Boolean messageBusTunnelEnabled;
   public CryptoSpec crypto;
   public String migrateEncryption;
   public SgxInfo sgxInfo;
   public String ftEncryptionMode;
   public GuestMonitoringModeInfo guestMonitoringModeInfo;
   public Boolean sevEnabled;
   public VirtualNuma virtualNuma;
   public String motherboardLayout;
   public Boolean pmemFailoverEnabled;
   public Boolean vmxStatsCollectionEnabled;
   public Boolean vmOpNotificationToAppEnabled;
   public Long vmOpNotificationTimeout;
   public VirtualDeviceSwap deviceSwap;
   public Integer simultaneousThreads;
   public VirtualPMem pmem;
   public VirtualDeviceGroups deviceGroups;
   public Boolean fixedPassthruHotPlugEnabled;
   public Boolean metroFtEnabled;
   public String metroFtHostGroup;
   public Boolean tdxEnabled;
   public Boolean sevSnpEnabled;
   // TagSpec is imported from the vim package, not taken from the package of this class.
   public TagSpec[] tagSpecs;
   public VmPlacementPolicy[] vmPlacementPolicies;

   // Leaves all 84 fields null. A spec built this way and then given a few setter calls carries
   // only those values, and toString prints every other property as null.
   public ConfigSpec() {
   }

   // Assigns all 84 parameters to the fields of the same names, in propertyOrder order. Parameters
   // are positional and many share a type, so swapped adjacent arguments still compile. For
   // example, giving the port value before the node value for npivDesiredNodeWwns and
   // npivDesiredPortWwns stores each in the other field. Arrays and the Calendar are kept as
   // given, not copied.
   public ConfigSpec(String changeVersion, String name, String[] tagUuids, String version, Calendar createDate, String uuid, String instanceUuid, long[] npivNodeWorldWideName, long[] npivPortWorldWideName, String npivWorldWideNameType, Short npivDesiredNodeWwns, Short npivDesiredPortWwns, Boolean npivTemporaryDisabled, Boolean npivOnNonRdmDisks, String npivWorldWideNameOp, String locationId, String guestId, String alternateGuestName, String annotation, FileInfo files, ToolsConfigInfo tools, FlagInfo flags, ConsolePreferences consolePreferences, DefaultPowerOpInfo powerOpInfo, Boolean rebootPowerOff, Integer numCPUs, VcpuConfig[] vcpuConfig, Integer numCoresPerSocket, Long memoryMB, Boolean memoryHotAddEnabled, Boolean cpuHotAddEnabled, Boolean cpuHotRemoveEnabled, Boolean virtualICH7MPresent, Boolean virtualSMCPresent, com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec[] deviceChange, ResourceAllocationInfo cpuAllocation, ResourceAllocationInfo memoryAllocation, LatencySensitivity latencySensitivity, AffinityInfo cpuAffinity, AffinityInfo memoryAffinity, NetworkShaperInfo networkShaper, CpuIdInfoSpec[] cpuFeatureMask, com.vmware.vim.binding.vim.option.OptionValue[] extraConfig, String swapPlacement, BootOptions bootOptions, VmConfigSpec vAppConfig, FaultToleranceConfigInfo ftInfo, ReplicationConfigSpec repConfig, Boolean vAppConfigRemoved, Boolean vAssertsEnabled, Boolean changeTrackingEnabled, String firmware, Integer maxMksConnections, Boolean guestAutoLockEnabled, ManagedByInfo managedBy, Boolean memoryReservationLockedToMax, Boolean nestedHVEnabled, Boolean vPMCEnabled, ScheduledHardwareUpgradeInfo scheduledHardwareUpgradeInfo, com.vmware.vim.binding.vim.vm.ProfileSpec[] vmProfile, Boolean messageBusTunnelEnabled, CryptoSpec crypto, String migrateEncryption, SgxInfo sgxInfo, String ftEncryptionMode, GuestMonitoringModeInfo guestMonitoringModeInfo, Boolean sevEnabled, VirtualNuma virtualNuma, String motherboardLayout, Boolean pmemFailoverEnabled, Boolean vmxStatsCollectionEnabled, Boolean vmOpNotificationToAppEnabled, Long vmOpNotificationTimeout, VirtualDeviceSwap deviceSwap, Integer simultaneousThreads, VirtualPMem pmem, VirtualDeviceGroups deviceGroups, Boolean fixedPassthruHotPlugEnabled, Boolean metroFtEnabled, String metroFtHostGroup, Boolean tdxEnabled, Boolean sevSnpEnabled, TagSpec[] tagSpecs, VmPlacementPolicy[] vmPlacementPolicies) {
      // The implicit super() call runs before these assignments. The inherited dynamic type and
      // dynamic properties therefore keep whatever the superclass constructor gives them, since
      // this constructor takes no values for them.
      this.changeVersion = changeVersion;
      this.name = name;
      this.tagUuids = tagUuids;
      this.version = version;
      this.createDate = createDate;
      this.uuid = uuid;
      this.instanceUuid = instanceUuid;
      // Storing the caller's arrays directly means later writes into such an array by the caller
      // show up in this spec, and writes made through this spec show up for the caller.
      this.npivNodeWorldWideName = npivNodeWorldWideName;
      this.npivPortWorldWideName = npivPortWorldWideName;
      this.npivWorldWideNameType = npivWorldWideNameType;
      // npivDesiredNodeWwns and npivDesiredPortWwns are both Short and adjacent, so a swap between
      // them is invisible to the compiler.
      this.npivDesiredNodeWwns = npivDesiredNodeWwns;
      this.npivDesiredPortWwns = npivDesiredPortWwns;
      this.npivTemporaryDisabled = npivTemporaryDisabled;
      this.npivOnNonRdmDisks = npivOnNonRdmDisks;
      this.npivWorldWideNameOp = npivWorldWideNameOp;
      this.locationId = locationId;
      this.guestId = guestId;
      this.alternateGuestName = alternateGuestName;
      this.annotation = annotation;
      this.files = files;
      this.tools = tools;
      this.flags = flags;
      this.consolePreferences = consolePreferences;
      this.powerOpInfo = powerOpInfo;
      this.rebootPowerOff = rebootPowerOff;
      this.numCPUs = numCPUs;
      this.vcpuConfig = vcpuConfig;
      this.numCoresPerSocket = numCoresPerSocket;
      this.memoryMB = memoryMB;
      this.memoryHotAddEnabled = memoryHotAddEnabled;
      this.cpuHotAddEnabled = cpuHotAddEnabled;
      this.cpuHotRemoveEnabled = cpuHotRemoveEnabled;
      this.virtualICH7MPresent = virtualICH7MPresent;
      this.virtualSMCPresent = virtualSMCPresent;
      this.deviceChange = deviceChange;
      // Same-typed neighbours again: an argument meant for memoryAllocation placed first lands in
      // cpuAllocation without complaint.
      this.cpuAllocation = cpuAllocation;
      this.memoryAllocation = memoryAllocation;
      this.latencySensitivity = latencySensitivity;
      this.cpuAffinity = cpuAffinity;
      this.memoryAffinity = memoryAffinity;
      this.networkShaper = networkShaper;
      this.cpuFeatureMask = cpuFeatureMask;
      this.extraConfig = extraConfig;
      this.swapPlacement = swapPlacement;
      this.bootOptions = bootOptions;
      this.vAppConfig = vAppConfig;
      this.ftInfo = ftInfo;
      this.repConfig = repConfig;
      this.vAppConfigRemoved = vAppConfigRemoved;
      this.vAssertsEnabled = vAssertsEnabled;
      this.changeTrackingEnabled = changeTrackingEnabled;
      this.firmware = firmware;
      this.maxMksConnections = maxMksConnections;
      this.guestAutoLockEnabled = guestAutoLockEnabled;
      this.managedBy = managedBy;
      this.memoryReservationLockedToMax = memoryReservationLockedToMax;
      this.nestedHVEnabled = nestedHVEnabled;
      this.vPMCEnabled = vPMCEnabled;
      this.scheduledHardwareUpgradeInfo = scheduledHardwareUpgradeInfo;
      this.vmProfile = vmProfile;
      this.messageBusTunnelEnabled = messageBusTunnelEnabled;
      this.crypto = crypto;
      this.migrateEncryption = migrateEncryption;
      this.sgxInfo = sgxInfo;
      this.ftEncryptionMode = ftEncryptionMode;
      this.guestMonitoringModeInfo = guestMonitoringModeInfo;
      this.sevEnabled = sevEnabled;
      this.virtualNuma = virtualNuma;
      this.motherboardLayout = motherboardLayout;
      this.pmemFailoverEnabled = pmemFailoverEnabled;
      this.vmxStatsCollectionEnabled = vmxStatsCollectionEnabled;
      this.vmOpNotificationToAppEnabled = vmOpNotificationToAppEnabled;
      this.vmOpNotificationTimeout = vmOpNotificationTimeout;
      this.deviceSwap = deviceSwap;
      this.simultaneousThreads = simultaneousThreads;
      this.pmem = pmem;
      this.deviceGroups = deviceGroups;
      this.fixedPassthruHotPlugEnabled = fixedPassthruHotPlugEnabled;
      this.metroFtEnabled = metroFtEnabled;
      this.metroFtHostGroup = metroFtHostGroup;
      this.tdxEnabled = tdxEnabled;
      this.sevSnpEnabled = sevSnpEnabled;
      this.tagSpecs = tagSpecs;
      // Last of the assignments. No step checks values against each other, so any combination
      // passed in is stored unchanged.
      this.vmPlacementPolicies = vmPlacementPolicies;
   }

   // Every getter and setter carries @optional and @versionClass(version1.class), the same version
   // class the type itself carries. Getters return the field as it stands, null when unset.
   @optional
   @versionClass(version1.class)
   public String getChangeVersion() {
      return changeVersion;
   }

   // Setters overwrite the field without any check. Passing null returns a property to the unset
   // state that the no-argument constructor produces.
   @optional
   @versionClass(version1.class)
   public void setChangeVersion(String changeVersion) {
      this.changeVersion = changeVersion;
   }

   @optional
   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   @optional
   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   // Returns the stored array itself, so writing into the result changes this spec. A caller that
   // needs an independent list must copy it.
   @optional
   @versionClass(version1.class)
   public String[] getTagUuids() {
      return tagUuids;
   }

   // Keeps the caller's array, so a later change made to that array is visible through this spec.
   @optional
   @versionClass(version1.class)
   public void setTagUuids(String[] tagUuids) {
      this.tagUuids = tagUuids;
   }

   @optional
   @versionClass(version1.class)
   public String getVersion() {
      return version;
   }

   @optional
   @versionClass(version1.class)
   public void setVersion(String version) {
      this.version = version;
   }

   // Returns the stored Calendar. Calling set or add on it changes the date held here as well.
   @optional
   @versionClass(version1.class)
   public Calendar getCreateDate() {
      return createDate;
   }

   @optional
   @versionClass(version1.class)
   public void setCreateDate(Calendar createDate) {
      this.createDate = createDate;
   }

   @optional
   @versionClass(version1.class)
   public String getUuid() {
      return uuid;
   }

   @optional
   @versionClass(version1.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   @optional
   @versionClass(version1.class)
   public String getInstanceUuid() {
      return instanceUuid;
   }

   @optional
   @versionClass(version1.class)
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   // Returns the live long array. A caller changing an element, for example result[0] = 0L,
   // changes this spec.
   @optional
   @versionClass(version1.class)
   public long[] getNpivNodeWorldWideName() {
      return npivNodeWorldWideName;
   }

   @optional
   @versionClass(version1.class)
   public void setNpivNodeWorldWideName(long[] npivNodeWorldWideName) {
      this.npivNodeWorldWideName = npivNodeWorldWideName;
   }

   @optional
   @versionClass(version1.class)
   public long[] getNpivPortWorldWideName() {
      return npivPortWorldWideName;
   }

   @optional
   @versionClass(version1.class)
   public void setNpivPortWorldWideName(long[] npivPortWorldWideName) {
      this.npivPortWorldWideName = npivPortWorldWideName;
   }

   @optional
   @versionClass(version1.class)
   public String getNpivWorldWideNameType() {
      return npivWorldWideNameType;
   }

   @optional
   @versionClass(version1.class)
   public void setNpivWorldWideNameType(String npivWorldWideNameType) {
      this.npivWorldWideNameType = npivWorldWideNameType;
   }

   // Returns the Short wrapper, which is null when unset. Comparing two of these with == compares
   // references outside the small cached range, so equals or a null-checked unbox is needed.
   @optional
   @versionClass(version1.class)
   public Short getNpivDesiredNodeWwns() {
      return npivDesiredNodeWwns;
   }

   @optional
   @versionClass(version1.class)
   public void setNpivDesiredNodeWwns(Short npivDesiredNodeWwns) {
      this.npivDesiredNodeWwns = npivDesiredNodeWwns;
   }

   @optional
   @versionClass(version1.class)
   public Short getNpivDesiredPortWwns() {
      return npivDesiredPortWwns;
   }

   @optional
   @versionClass(version1.class)
   public void setNpivDesiredPortWwns(Short npivDesiredPortWwns) {
      this.npivDesiredPortWwns = npivDesiredPortWwns;
   }

   // Returns the Boolean wrapper, not a primitive.
   // Boolean.TRUE.equals(spec.isNpivTemporaryDisabled()) reads it without risking
   // NullPointerException when unset.
   @optional
   @versionClass(version1.class)
   public Boolean isNpivTemporaryDisabled() {
      return npivTemporaryDisabled;
   }

   @optional
   @versionClass(version1.class)
   public void setNpivTemporaryDisabled(Boolean npivTemporaryDisabled) {
      this.npivTemporaryDisabled = npivTemporaryDisabled;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isNpivOnNonRdmDisks() {
      return npivOnNonRdmDisks;
   }

   @optional
   @versionClass(version1.class)
   public void setNpivOnNonRdmDisks(Boolean npivOnNonRdmDisks) {
      this.npivOnNonRdmDisks = npivOnNonRdmDisks;
   }

   @optional
   @versionClass(version1.class)
   public String getNpivWorldWideNameOp() {
      return npivWorldWideNameOp;
   }

   @optional
   @versionClass(version1.class)
   public void setNpivWorldWideNameOp(String npivWorldWideNameOp) {
      this.npivWorldWideNameOp = npivWorldWideNameOp;
   }

   @optional
   @versionClass(version1.class)
   public String getLocationId() {
      return locationId;
   }

   @optional
   @versionClass(version1.class)
   public void setLocationId(String locationId) {
      this.locationId = locationId;
   }

   @optional
   @versionClass(version1.class)
   public String getGuestId() {
      return guestId;
   }

   @optional
   @versionClass(version1.class)
   public void setGuestId(String guestId) {
      this.guestId = guestId;
   }

   @optional
   @versionClass(version1.class)
   public String getAlternateGuestName() {
      return alternateGuestName;
   }

   @optional
   @versionClass(version1.class)
   public void setAlternateGuestName(String alternateGuestName) {
      this.alternateGuestName = alternateGuestName;
   }

   @optional
   @versionClass(version1.class)
   public String getAnnotation() {
      return annotation;
   }

   @optional
   @versionClass(version1.class)
   public void setAnnotation(String annotation) {
      this.annotation = annotation;
   }

   @optional
   @versionClass(version1.class)
   public FileInfo getFiles() {
      return files;
   }

   @optional
   @versionClass(version1.class)
   public void setFiles(FileInfo files) {
      this.files = files;
   }

   @optional
   @versionClass(version1.class)
   public ToolsConfigInfo getTools() {
      return tools;
   }

   @optional
   @versionClass(version1.class)
   public void setTools(ToolsConfigInfo tools) {
      this.tools = tools;
   }

   @optional
   @versionClass(version1.class)
   public FlagInfo getFlags() {
      return flags;
   }

   @optional
   @versionClass(version1.class)
   public void setFlags(FlagInfo flags) {
      this.flags = flags;
   }

   @optional
   @versionClass(version1.class)
   public ConsolePreferences getConsolePreferences() {
      return consolePreferences;
   }

   @optional
   @versionClass(version1.class)
   public void setConsolePreferences(ConsolePreferences consolePreferences) {
      this.consolePreferences = consolePreferences;
   }

   @optional
   @versionClass(version1.class)
   public DefaultPowerOpInfo getPowerOpInfo() {
      return powerOpInfo;
   }

   @optional
   @versionClass(version1.class)
   public void setPowerOpInfo(DefaultPowerOpInfo powerOpInfo) {
      this.powerOpInfo = powerOpInfo;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isRebootPowerOff() {
      return rebootPowerOff;
   }

   @optional
   @versionClass(version1.class)
   public void setRebootPowerOff(Boolean rebootPowerOff) {
      this.rebootPowerOff = rebootPowerOff;
   }

   // Returns the Integer wrapper. Unboxing a null to int throws NullPointerException, so check for
   // null before arithmetic such as getNumCPUs() / getNumCoresPerSocket().
   @optional
   @versionClass(version1.class)
   public Integer getNumCPUs() {
      return numCPUs;
   }

   @optional
   @versionClass(version1.class)
   public void setNumCPUs(Integer numCPUs) {
      this.numCPUs = numCPUs;
   }

   @optional
   @versionClass(version1.class)
   public VcpuConfig[] getVcpuConfig() {
      return vcpuConfig;
   }

   @optional
   @versionClass(version1.class)
   public void setVcpuConfig(VcpuConfig[] vcpuConfig) {
      this.vcpuConfig = vcpuConfig;
   }

   @optional
   @versionClass(version1.class)
   public Integer getNumCoresPerSocket() {
      return numCoresPerSocket;
   }

   @optional
   @versionClass(version1.class)
   public void setNumCoresPerSocket(Integer numCoresPerSocket) {
      this.numCoresPerSocket = numCoresPerSocket;
   }

   // Returns the Long wrapper, which is null when unset. Narrowing it to int drops high bits for
   // values past Integer.MAX_VALUE.
   @optional
   @versionClass(version1.class)
   public Long getMemoryMB() {
      return memoryMB;
   }

   @optional
   @versionClass(version1.class)
   public void setMemoryMB(Long memoryMB) {
      this.memoryMB = memoryMB;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isMemoryHotAddEnabled() {
      return memoryHotAddEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setMemoryHotAddEnabled(Boolean memoryHotAddEnabled) {
      this.memoryHotAddEnabled = memoryHotAddEnabled;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isCpuHotAddEnabled() {
      return cpuHotAddEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setCpuHotAddEnabled(Boolean cpuHotAddEnabled) {
      this.cpuHotAddEnabled = cpuHotAddEnabled;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isCpuHotRemoveEnabled() {
      return cpuHotRemoveEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setCpuHotRemoveEnabled(Boolean cpuHotRemoveEnabled) {
      this.cpuHotRemoveEnabled = cpuHotRemoveEnabled;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isVirtualICH7MPresent() {
      return virtualICH7MPresent;
   }

   @optional
   @versionClass(version1.class)
   public void setVirtualICH7MPresent(Boolean virtualICH7MPresent) {
      this.virtualICH7MPresent = virtualICH7MPresent;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isVirtualSMCPresent() {
      return virtualSMCPresent;
   }

   @optional
   @versionClass(version1.class)
   public void setVirtualSMCPresent(Boolean virtualSMCPresent) {
      this.virtualSMCPresent = virtualSMCPresent;
   }

   // Returns the live array of device change entries. Adding an entry means building a longer
   // array and passing it to setDeviceChange, because Java arrays cannot grow in place.
   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec[] getDeviceChange() {
      return deviceChange;
   }

   // Replaces the whole array reference. Entries from an earlier call are not merged in, so the
   // new array must hold every entry wanted.
   @optional
   @versionClass(version1.class)
   public void setDeviceChange(com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec[] deviceChange) {
      this.deviceChange = deviceChange;
   }

   @optional
   @versionClass(version1.class)
   public ResourceAllocationInfo getCpuAllocation() {
      return cpuAllocation;
   }

   @optional
   @versionClass(version1.class)
   public void setCpuAllocation(ResourceAllocationInfo cpuAllocation) {
      this.cpuAllocation = cpuAllocation;
   }

   @optional
   @versionClass(version1.class)
   public ResourceAllocationInfo getMemoryAllocation() {
      return memoryAllocation;
   }

   @optional
   @versionClass(version1.class)
   public void setMemoryAllocation(ResourceAllocationInfo memoryAllocation) {
      this.memoryAllocation = memoryAllocation;
   }

   @optional
   @versionClass(version1.class)
   public LatencySensitivity getLatencySensitivity() {
      return latencySensitivity;
   }

   @optional
   @versionClass(version1.class)
   public void setLatencySensitivity(LatencySensitivity latencySensitivity) {
      this.latencySensitivity = latencySensitivity;
   }

   @optional
   @versionClass(version1.class)
   public AffinityInfo getCpuAffinity() {
      return cpuAffinity;
   }

   @optional
   @versionClass(version1.class)
   public void setCpuAffinity(AffinityInfo cpuAffinity) {
      this.cpuAffinity = cpuAffinity;
   }

   @optional
   @versionClass(version1.class)
   public AffinityInfo getMemoryAffinity() {
      return memoryAffinity;
   }

   @optional
   @versionClass(version1.class)
   public void setMemoryAffinity(AffinityInfo memoryAffinity) {
      this.memoryAffinity = memoryAffinity;
   }

   @optional
   @versionClass(version1.class)
   public NetworkShaperInfo getNetworkShaper() {
      return networkShaper;
   }

   @optional
   @versionClass(version1.class)
   public void setNetworkShaper(NetworkShaperInfo networkShaper) {
      this.networkShaper = networkShaper;
   }

   @optional
   @versionClass(version1.class)
   public CpuIdInfoSpec[] getCpuFeatureMask() {
      return cpuFeatureMask;
   }

   @optional
   @versionClass(version1.class)
   public void setCpuFeatureMask(CpuIdInfoSpec[] cpuFeatureMask) {
      this.cpuFeatureMask = cpuFeatureMask;
   }

   // Same live-array rule as the other array getters. Each OptionValue element is also held by
   // reference, so changing one changes this spec.
   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.vim.option.OptionValue[] getExtraConfig() {
      return extraConfig;
   }

   @optional
   @versionClass(version1.class)
   public void setExtraConfig(com.vmware.vim.binding.vim.option.OptionValue[] extraConfig) {
      this.extraConfig = extraConfig;
   }

   @optional
   @versionClass(version1.class)
   public String getSwapPlacement() {
      return swapPlacement;
   }

   @optional
   @versionClass(version1.class)
   public void setSwapPlacement(String swapPlacement) {
      this.swapPlacement = swapPlacement;
   }

   @optional
   @versionClass(version1.class)
   public BootOptions getBootOptions() {
      return bootOptions;
   }

   @optional
   @versionClass(version1.class)
   public void setBootOptions(BootOptions bootOptions) {
      this.bootOptions = bootOptions;
   }

   // java.beans.Introspector keeps a name unchanged when its first two letters are capitals, so
   // introspection reports this getter as property VAppConfig, not vAppConfig. The same holds for
   // VAppConfigRemoved, VAssertsEnabled and VPMCEnabled.
   @optional
   @versionClass(version1.class)
   public VmConfigSpec getVAppConfig() {
      return vAppConfig;
   }

   @optional
   @versionClass(version1.class)
   public void setVAppConfig(VmConfigSpec vAppConfig) {
      this.vAppConfig = vAppConfig;
   }

   @optional
   @versionClass(version1.class)
   public FaultToleranceConfigInfo getFtInfo() {
      return ftInfo;
   }

   @optional
   @versionClass(version1.class)
   public void setFtInfo(FaultToleranceConfigInfo ftInfo) {
      this.ftInfo = ftInfo;
   }

   @optional
   @versionClass(version1.class)
   public ReplicationConfigSpec getRepConfig() {
      return repConfig;
   }

   @optional
   @versionClass(version1.class)
   public void setRepConfig(ReplicationConfigSpec repConfig) {
      this.repConfig = repConfig;
   }

   // Boolean wrapper like the other is-prefixed getters. Null here is distinct from FALSE.
   @optional
   @versionClass(version1.class)
   public Boolean isVAppConfigRemoved() {
      return vAppConfigRemoved;
   }

   @optional
   @versionClass(version1.class)
   public void setVAppConfigRemoved(Boolean vAppConfigRemoved) {
      this.vAppConfigRemoved = vAppConfigRemoved;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isVAssertsEnabled() {
      return vAssertsEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setVAssertsEnabled(Boolean vAssertsEnabled) {
      this.vAssertsEnabled = vAssertsEnabled;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isChangeTrackingEnabled() {
      return changeTrackingEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setChangeTrackingEnabled(Boolean changeTrackingEnabled) {
      this.changeTrackingEnabled = changeTrackingEnabled;
   }

   @optional
   @versionClass(version1.class)
   public String getFirmware() {
      return firmware;
   }

   @optional
   @versionClass(version1.class)
   public void setFirmware(String firmware) {
      this.firmware = firmware;
   }

   @optional
   @versionClass(version1.class)
   public Integer getMaxMksConnections() {
      return maxMksConnections;
   }

   @optional
   @versionClass(version1.class)
   public void setMaxMksConnections(Integer maxMksConnections) {
      this.maxMksConnections = maxMksConnections;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isGuestAutoLockEnabled() {
      return guestAutoLockEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setGuestAutoLockEnabled(Boolean guestAutoLockEnabled) {
      this.guestAutoLockEnabled = guestAutoLockEnabled;
   }

   // Returns the nested ManagedByInfo by reference. Changes made through it affect this spec.
   @optional
   @versionClass(version1.class)
   public ManagedByInfo getManagedBy() {
      return managedBy;
   }

   @optional
   @versionClass(version1.class)
   public void setManagedBy(ManagedByInfo managedBy) {
      this.managedBy = managedBy;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isMemoryReservationLockedToMax() {
      return memoryReservationLockedToMax;
   }

   @optional
   @versionClass(version1.class)
   public void setMemoryReservationLockedToMax(Boolean memoryReservationLockedToMax) {
      this.memoryReservationLockedToMax = memoryReservationLockedToMax;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isNestedHVEnabled() {
      return nestedHVEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setNestedHVEnabled(Boolean nestedHVEnabled) {
      this.nestedHVEnabled = nestedHVEnabled;
   }

   // Introspection names this property VPMCEnabled, for the capital-letters reason given at
   // getVAppConfig.
   @optional
   @versionClass(version1.class)
   public Boolean isVPMCEnabled() {
      return vPMCEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setVPMCEnabled(Boolean vPMCEnabled) {
      this.vPMCEnabled = vPMCEnabled;
   }

   @optional
   @versionClass(version1.class)
   public ScheduledHardwareUpgradeInfo getScheduledHardwareUpgradeInfo() {
      return scheduledHardwareUpgradeInfo;
   }

   @optional
   @versionClass(version1.class)
   public void setScheduledHardwareUpgradeInfo(ScheduledHardwareUpgradeInfo scheduledHardwareUpgradeInfo) {
      this.scheduledHardwareUpgradeInfo = scheduledHardwareUpgradeInfo;
   }

   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.vim.vm.ProfileSpec[] getVmProfile() {
      return vmProfile;
   }

   @optional
   @versionClass(version1.class)
   public void setVmProfile(com.vmware.vim.binding.vim.vm.ProfileSpec[] vmProfile) {
      this.vmProfile = vmProfile;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isMessageBusTunnelEnabled() {
      return messageBusTunnelEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setMessageBusTunnelEnabled(Boolean messageBusTunnelEnabled) {
      this.messageBusTunnelEnabled = messageBusTunnelEnabled;
   }

   // Returns the nested CryptoSpec by reference. toString prints it through its own toString, so
   // whatever that method includes appears in this spec's text too.
   @optional
   @versionClass(version1.class)
   public CryptoSpec getCrypto() {
      return crypto;
   }

   @optional
   @versionClass(version1.class)
   public void setCrypto(CryptoSpec crypto) {
      this.crypto = crypto;
   }

   @optional
   @versionClass(version1.class)
   public String getMigrateEncryption() {
      return migrateEncryption;
   }

   @optional
   @versionClass(version1.class)
   public void setMigrateEncryption(String migrateEncryption) {
      this.migrateEncryption = migrateEncryption;
   }

   @optional
   @versionClass(version1.class)
   public SgxInfo getSgxInfo() {
      return sgxInfo;
   }

   @optional
   @versionClass(version1.class)
   public void setSgxInfo(SgxInfo sgxInfo) {
      this.sgxInfo = sgxInfo;
   }

   @optional
   @versionClass(version1.class)
   public String getFtEncryptionMode() {
      return ftEncryptionMode;
   }

   @optional
   @versionClass(version1.class)
   public void setFtEncryptionMode(String ftEncryptionMode) {
      this.ftEncryptionMode = ftEncryptionMode;
   }

   @optional
   @versionClass(version1.class)
   public GuestMonitoringModeInfo getGuestMonitoringModeInfo() {
      return guestMonitoringModeInfo;
   }

   @optional
   @versionClass(version1.class)
   public void setGuestMonitoringModeInfo(GuestMonitoringModeInfo guestMonitoringModeInfo) {
      this.guestMonitoringModeInfo = guestMonitoringModeInfo;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isSevEnabled() {
      return sevEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setSevEnabled(Boolean sevEnabled) {
      this.sevEnabled = sevEnabled;
   }

   @optional
   @versionClass(version1.class)
   public VirtualNuma getVirtualNuma() {
      return virtualNuma;
   }

   @optional
   @versionClass(version1.class)
   public void setVirtualNuma(VirtualNuma virtualNuma) {
      this.virtualNuma = virtualNuma;
   }

   @optional
   @versionClass(version1.class)
   public String getMotherboardLayout() {
      return motherboardLayout;
   }

   @optional
   @versionClass(version1.class)
   public void setMotherboardLayout(String motherboardLayout) {
      this.motherboardLayout = motherboardLayout;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isPmemFailoverEnabled() {
      return pmemFailoverEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setPmemFailoverEnabled(Boolean pmemFailoverEnabled) {
      this.pmemFailoverEnabled = pmemFailoverEnabled;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isVmxStatsCollectionEnabled() {
      return vmxStatsCollectionEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setVmxStatsCollectionEnabled(Boolean vmxStatsCollectionEnabled) {
      this.vmxStatsCollectionEnabled = vmxStatsCollectionEnabled;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isVmOpNotificationToAppEnabled() {
      return vmOpNotificationToAppEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setVmOpNotificationToAppEnabled(Boolean vmOpNotificationToAppEnabled) {
      this.vmOpNotificationToAppEnabled = vmOpNotificationToAppEnabled;
   }

   // Long wrapper with no range check here. Negative values and null are both stored as given.
   @optional
   @versionClass(version1.class)
   public Long getVmOpNotificationTimeout() {
      return vmOpNotificationTimeout;
   }

   @optional
   @versionClass(version1.class)
   public void setVmOpNotificationTimeout(Long vmOpNotificationTimeout) {
      this.vmOpNotificationTimeout = vmOpNotificationTimeout;
   }

   @optional
   @versionClass(version1.class)
   public VirtualDeviceSwap getDeviceSwap() {
      return deviceSwap;
   }

   @optional
   @versionClass(version1.class)
   public void setDeviceSwap(VirtualDeviceSwap deviceSwap) {
      this.deviceSwap = deviceSwap;
   }

   // Integer wrapper, null when unset. Like the other counts here, it carries no lower or upper
   // bound in this code.
   @optional
   @versionClass(version1.class)
   public Integer getSimultaneousThreads() {
      return simultaneousThreads;
   }

   @optional
   @versionClass(version1.class)
   public void setSimultaneousThreads(Integer simultaneousThreads) {
      this.simultaneousThreads = simultaneousThreads;
   }

   @optional
   @versionClass(version1.class)
   public VirtualPMem getPmem() {
      return pmem;
   }

   @optional
   @versionClass(version1.class)
   public void setPmem(VirtualPMem pmem) {
      this.pmem = pmem;
   }

   @optional
   @versionClass(version1.class)
   public VirtualDeviceGroups getDeviceGroups() {
      return deviceGroups;
   }

   @optional
   @versionClass(version1.class)
   public void setDeviceGroups(VirtualDeviceGroups deviceGroups) {
      this.deviceGroups = deviceGroups;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isFixedPassthruHotPlugEnabled() {
      return fixedPassthruHotPlugEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setFixedPassthruHotPlugEnabled(Boolean fixedPassthruHotPlugEnabled) {
      this.fixedPassthruHotPlugEnabled = fixedPassthruHotPlugEnabled;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isMetroFtEnabled() {
      return metroFtEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setMetroFtEnabled(Boolean metroFtEnabled) {
      this.metroFtEnabled = metroFtEnabled;
   }

   @optional
   @versionClass(version1.class)
   public String getMetroFtHostGroup() {
      return metroFtHostGroup;
   }

   @optional
   @versionClass(version1.class)
   public void setMetroFtHostGroup(String metroFtHostGroup) {
      this.metroFtHostGroup = metroFtHostGroup;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isTdxEnabled() {
      return tdxEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setTdxEnabled(Boolean tdxEnabled) {
      this.tdxEnabled = tdxEnabled;
   }

   @optional
   @versionClass(version1.class)
   public Boolean isSevSnpEnabled() {
      return sevSnpEnabled;
   }

   @optional
   @versionClass(version1.class)
   public void setSevSnpEnabled(Boolean sevSnpEnabled) {
      this.sevSnpEnabled = sevSnpEnabled;
   }

   // Returns the live TagSpec array. toString labels its elements (vim.vm.TagSpec).
   @optional
   @versionClass(version1.class)
   public TagSpec[] getTagSpecs() {
      return tagSpecs;
   }

   @optional
   @versionClass(version1.class)
   public void setTagSpecs(TagSpec[] tagSpecs) {
      this.tagSpecs = tagSpecs;
   }

   // The last accessor pair, matching the last entry in propertyOrder and the last block in
   // toString.
   @optional
   @versionClass(version1.class)
   public VmPlacementPolicy[] getVmPlacementPolicies() {
      return vmPlacementPolicies;
   }

   @optional
   @versionClass(version1.class)
   public void setVmPlacementPolicies(VmPlacementPolicy[] vmPlacementPolicies) {
      this.vmPlacementPolicies = vmPlacementPolicies;
   }

   // Builds a multi-line text form: a header, then one name = value line per property indented
   // three spaces, and a closing brace. It reads through the getters rather than the fields, so a
   // subclass that overrides a getter changes the output. Nothing is cached; each call rebuilds
   // the whole string.
   @Override
   public String toString() {
      // 3440 is only the starting capacity. StringBuilder grows past it as needed, so long arrays
      // or deeply nested objects are never cut short.
      StringBuilder objString = new StringBuilder(3440);
      // The header uses the label vim.vm.ConfigSpec, which differs from the wire name
      // VirtualMachineConfigSpec given in the wsdlName annotation.
      objString.append("(vim.vm.ConfigSpec) {\n");
      // getDynamicType and getDynamicProperty come from the superclass. They are printed before
      // any property from the propertyOrder list.
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      // Every array block has the same shape. Null prints the word null; otherwise the block has a
      // type label, an opening bracket, each element on its own line indented six spaces, and a
      // closing bracket back at three spaces.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // getDynamicProperty() is called again at each loop test and element access instead of
         // being held in a local. The length check and the index both rely on it returning the
         // same array on every call.
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string turns the element into text through
            // String.valueOf, so a null element prints null instead of throwing. StringUtil.indent
            // gets true for array elements, while single nested objects below get false.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes after every element except the last. For a length of 3, the test i <
            // 2 holds at i = 0 and i = 1 and fails at i = 2.
            if (i < getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         // The closing bracket returns to the three-space depth of the property name. The
         // separator that follows is written outside this branch, so null and non-null cases end
         // the same way.
         objString.append("   "); objString.append("]");
      }
      // Each property ends with a comma and a newline. Only the last property,
      // vmPlacementPolicies, is followed by a bare newline.
      objString.append(",\n");
      objString.append("   "); objString.append("changeVersion = "); objString.append(getChangeVersion());
      objString.append(",\n");
      // Strings are appended without quotes or escaping. A name holding a newline or a comma would
      // break the line-per-property layout of the output.
      objString.append("   "); objString.append("name = "); objString.append(getName());
      objString.append(",\n");
      objString.append("   "); objString.append("tagUuids = ");
      if (getTagUuids() == null) {
         objString.append("null");
      } else {
         // With tagUuids set to {"a", "b"}, this block yields tagUuids = (STRING) [, then a line
         // with a and a comma, then a line with b and no comma, then ] at three spaces. An empty
         // array yields the label and the closing bracket with nothing between them.
         objString.append("(STRING) [\n");
         for (int i=0; i<getTagUuids().length; i++) {
            objString.append("      ");
            // String elements are appended directly, with no call to StringUtil.indent, unlike the
            // object arrays. A null element appends the word null.
            objString.append(getTagUuids()[i]);
            if (i < getTagUuids().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("version = "); objString.append(getVersion());
      objString.append(",\n");
      // StringBuilder.append(Object) uses Calendar's own toString, which lists the Calendar's
      // internal fields rather than a formatted date.
      objString.append("   "); objString.append("createDate = "); objString.append(getCreateDate());
      objString.append(",\n");
      objString.append("   "); objString.append("uuid = "); objString.append(getUuid());
      objString.append(",\n");
      objString.append("   "); objString.append("instanceUuid = "); objString.append(getInstanceUuid());
      objString.append(",\n");
      objString.append("   "); objString.append("npivNodeWorldWideName = ");
      if (getNpivNodeWorldWideName() == null) {
         objString.append("null");
      } else {
         // Under the LONG label, each element goes through append(long), so a value such as -1
         // prints as -1 in signed decimal.
         objString.append("(LONG) [\n");
         for (int i=0; i<getNpivNodeWorldWideName().length; i++) {
            objString.append("      ");
            objString.append(getNpivNodeWorldWideName()[i]);
            if (i < getNpivNodeWorldWideName().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("npivPortWorldWideName = ");
      if (getNpivPortWorldWideName() == null) {
         objString.append("null");
      } else {
         objString.append("(LONG) [\n");
         for (int i=0; i<getNpivPortWorldWideName().length; i++) {
            objString.append("      ");
            objString.append(getNpivPortWorldWideName()[i]);
            if (i < getNpivPortWorldWideName().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("npivWorldWideNameType = "); objString.append(getNpivWorldWideNameType());
      objString.append(",\n");
      objString.append("   "); objString.append("npivDesiredNodeWwns = "); objString.append(getNpivDesiredNodeWwns());
      objString.append(",\n");
      objString.append("   "); objString.append("npivDesiredPortWwns = "); objString.append(getNpivDesiredPortWwns());
      objString.append(",\n");
      // Appending a null Boolean prints null, so the output tells an unset flag apart from false.
      objString.append("   "); objString.append("npivTemporaryDisabled = "); objString.append(isNpivTemporaryDisabled());
      objString.append(",\n");
      objString.append("   "); objString.append("npivOnNonRdmDisks = "); objString.append(isNpivOnNonRdmDisks());
      objString.append(",\n");
      objString.append("   "); objString.append("npivWorldWideNameOp = "); objString.append(getNpivWorldWideNameOp());
      objString.append(",\n");
      objString.append("   "); objString.append("locationId = "); objString.append(getLocationId());
      objString.append(",\n");
      objString.append("   "); objString.append("guestId = "); objString.append(getGuestId());
      objString.append(",\n");
      objString.append("   "); objString.append("alternateGuestName = "); objString.append(getAlternateGuestName());
      objString.append(",\n");
      objString.append("   "); objString.append("annotation = "); objString.append(getAnnotation());
      objString.append(",\n");
      // Single nested objects use a null check, and otherwise the object's text is passed through
      // StringUtil.indent. No type label or brackets are written here, unlike the array blocks.
      objString.append("   "); objString.append("files = ");
      if (getFiles() == null) {
         objString.append("null");
      } else {
         // The concatenation calls FileInfo's toString. An exception thrown there propagates out
         // of this method and no partial string is returned.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFiles(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("tools = ");
      if (getTools() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getTools(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("flags = ");
      if (getFlags() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFlags(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("consolePreferences = ");
      if (getConsolePreferences() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getConsolePreferences(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("powerOpInfo = ");
      if (getPowerOpInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getPowerOpInfo(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("rebootPowerOff = "); objString.append(isRebootPowerOff());
      objString.append(",\n");
      // An Integer is appended through append(Object), so an unset value prints null rather than
      // 0.
      objString.append("   "); objString.append("numCPUs = "); objString.append(getNumCPUs());
      objString.append(",\n");
      objString.append("   "); objString.append("vcpuConfig = ");
      if (getVcpuConfig() == null) {
         objString.append("null");
      } else {
         // The element type label is a fixed literal written before the loop. It is printed even
         // when the array is empty.
         objString.append("(vim.vm.VcpuConfig) [\n");
         for (int i=0; i<getVcpuConfig().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVcpuConfig()[i], true));
            if (i < getVcpuConfig().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("numCoresPerSocket = "); objString.append(getNumCoresPerSocket());
      objString.append(",\n");
      objString.append("   "); objString.append("memoryMB = "); objString.append(getMemoryMB());
      objString.append(",\n");
      objString.append("   "); objString.append("memoryHotAddEnabled = "); objString.append(isMemoryHotAddEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("cpuHotAddEnabled = "); objString.append(isCpuHotAddEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("cpuHotRemoveEnabled = "); objString.append(isCpuHotRemoveEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("virtualICH7MPresent = "); objString.append(isVirtualICH7MPresent());
      objString.append(",\n");
      objString.append("   "); objString.append("virtualSMCPresent = "); objString.append(isVirtualSMCPresent());
      objString.append(",\n");
      objString.append("   "); objString.append("deviceChange = ");
      if (getDeviceChange() == null) {
         objString.append("null");
      } else {
         // The deviceChange entries print in array order, which is the order the caller built them
         // in.
         objString.append("(vim.vm.device.VirtualDeviceSpec) [\n");
         for (int i=0; i<getDeviceChange().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDeviceChange()[i], true));
            if (i < getDeviceChange().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("cpuAllocation = ");
      if (getCpuAllocation() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCpuAllocation(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("memoryAllocation = ");
      if (getMemoryAllocation() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getMemoryAllocation(), false));
      }
      objString.append(",\n");
      // latencySensitivity is a single nested object, so it takes the false form of the indent
      // call used for all non-array objects.
      objString.append("   "); objString.append("latencySensitivity = ");
      if (getLatencySensitivity() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getLatencySensitivity(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("cpuAffinity = ");
      if (getCpuAffinity() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCpuAffinity(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("memoryAffinity = ");
      if (getMemoryAffinity() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getMemoryAffinity(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("networkShaper = ");
      if (getNetworkShaper() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNetworkShaper(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("cpuFeatureMask = ");
      if (getCpuFeatureMask() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.CpuIdInfoSpec) [\n");
         for (int i=0; i<getCpuFeatureMask().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCpuFeatureMask()[i], true));
            if (i < getCpuFeatureMask().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("extraConfig = ");
      if (getExtraConfig() == null) {
         objString.append("null");
      } else {
         // Each OptionValue element prints through its own toString, one per line, with the same
         // comma rule as the other arrays.
         objString.append("(vim.option.OptionValue) [\n");
         for (int i=0; i<getExtraConfig().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getExtraConfig()[i], true));
            if (i < getExtraConfig().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("swapPlacement = "); objString.append(getSwapPlacement());
      objString.append(",\n");
      objString.append("   "); objString.append("bootOptions = ");
      if (getBootOptions() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getBootOptions(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("vAppConfig = ");
      if (getVAppConfig() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVAppConfig(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("ftInfo = ");
      if (getFtInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFtInfo(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("repConfig = ");
      if (getRepConfig() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getRepConfig(), false));
      }
      objString.append(",\n");
      // Boolean properties print TRUE as true, FALSE as false and unset as null, through
      // append(Object).
      objString.append("   "); objString.append("vAppConfigRemoved = "); objString.append(isVAppConfigRemoved());
      objString.append(",\n");
      objString.append("   "); objString.append("vAssertsEnabled = "); objString.append(isVAssertsEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("changeTrackingEnabled = "); objString.append(isChangeTrackingEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("firmware = "); objString.append(getFirmware());
      objString.append(",\n");
      objString.append("   "); objString.append("maxMksConnections = "); objString.append(getMaxMksConnections());
      objString.append(",\n");
      objString.append("   "); objString.append("guestAutoLockEnabled = "); objString.append(isGuestAutoLockEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("managedBy = ");
      if (getManagedBy() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getManagedBy(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("memoryReservationLockedToMax = "); objString.append(isMemoryReservationLockedToMax());
      objString.append(",\n");
      objString.append("   "); objString.append("nestedHVEnabled = "); objString.append(isNestedHVEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("vPMCEnabled = "); objString.append(isVPMCEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("scheduledHardwareUpgradeInfo = ");
      if (getScheduledHardwareUpgradeInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getScheduledHardwareUpgradeInfo(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("vmProfile = ");
      if (getVmProfile() == null) {
         objString.append("null");
      } else {
         // vmProfile elements are labelled (vim.vm.ProfileSpec). The label is text only and is not
         // derived from the runtime class of each element.
         objString.append("(vim.vm.ProfileSpec) [\n");
         for (int i=0; i<getVmProfile().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVmProfile()[i], true));
            if (i < getVmProfile().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("messageBusTunnelEnabled = "); objString.append(isMessageBusTunnelEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("crypto = ");
      if (getCrypto() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCrypto(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("migrateEncryption = "); objString.append(getMigrateEncryption());
      objString.append(",\n");
      objString.append("   "); objString.append("sgxInfo = ");
      if (getSgxInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getSgxInfo(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("ftEncryptionMode = "); objString.append(getFtEncryptionMode());
      objString.append(",\n");
      objString.append("   "); objString.append("guestMonitoringModeInfo = ");
      if (getGuestMonitoringModeInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getGuestMonitoringModeInfo(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("sevEnabled = "); objString.append(isSevEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("virtualNuma = ");
      if (getVirtualNuma() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVirtualNuma(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("motherboardLayout = "); objString.append(getMotherboardLayout());
      objString.append(",\n");
      objString.append("   "); objString.append("pmemFailoverEnabled = "); objString.append(isPmemFailoverEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("vmxStatsCollectionEnabled = "); objString.append(isVmxStatsCollectionEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("vmOpNotificationToAppEnabled = "); objString.append(isVmOpNotificationToAppEnabled());
      objString.append(",\n");
      // The Long value prints in decimal with no unit. A null value prints null.
      objString.append("   "); objString.append("vmOpNotificationTimeout = "); objString.append(getVmOpNotificationTimeout());
      objString.append(",\n");
      objString.append("   "); objString.append("deviceSwap = ");
      if (getDeviceSwap() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDeviceSwap(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("simultaneousThreads = "); objString.append(getSimultaneousThreads());
      objString.append(",\n");
      objString.append("   "); objString.append("pmem = ");
      if (getPmem() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getPmem(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("deviceGroups = ");
      if (getDeviceGroups() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDeviceGroups(), false));
      }
      objString.append(",\n");
      // A run of Boolean properties, each on one line. The order follows the propertyOrder list,
      // not grouping by meaning.
      objString.append("   "); objString.append("fixedPassthruHotPlugEnabled = "); objString.append(isFixedPassthruHotPlugEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("metroFtEnabled = "); objString.append(isMetroFtEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("metroFtHostGroup = "); objString.append(getMetroFtHostGroup());
      objString.append(",\n");
      objString.append("   "); objString.append("tdxEnabled = "); objString.append(isTdxEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("sevSnpEnabled = "); objString.append(isSevSnpEnabled());
      objString.append(",\n");
      objString.append("   "); objString.append("tagSpecs = ");
      if (getTagSpecs() == null) {
         objString.append("null");
      } else {
         // The same array shape as above, with its own fixed label. A null tagSpecs prints null
         // rather than an empty list.
         objString.append("(vim.vm.TagSpec) [\n");
         for (int i=0; i<getTagSpecs().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getTagSpecs()[i], true));
            if (i < getTagSpecs().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("vmPlacementPolicies = ");
      if (getVmPlacementPolicies() == null) {
         objString.append("null");
      } else {
         // The last array block. Its elements use the true form of the indent call, as every array
         // element does.
         objString.append("(vim.vm.VmPlacementPolicy) [\n");
         for (int i=0; i<getVmPlacementPolicies().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVmPlacementPolicies()[i], true));
            if (i < getVmPlacementPolicies().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      // The final property ends with a bare newline, not a comma, so the closing brace follows
      // directly. A property appended after this one needs this line changed to the comma form.
      objString.append("\n");
      objString.append("}");
      // Returns a new String on each call. The builder is local and is discarded after this
      // return.
      return objString.toString();
   }
}
