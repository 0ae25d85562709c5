/*
 * Holds one snapshot of what a host reports it can do: yes/no feature flags, numeric limits,
 * reason strings, issue lists and CPU feature records. Every value sits in a public mutable field
 * that also has accessors. An instance is either built empty by the no-argument constructor and
 * filled through setters, or built in one step by the 75-argument constructor, whose parameter
 * order matches the fields and the @propertyOrder list. No accessor computes or checks anything;
 * each reads or writes one field, and toString dumps all fields in that same order, followed by
 * the parent's text. Three nested enums name reasons, but the reason fields are plain Strings, so
 * nothing here ties them to those constants.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * 描述此主机系统所支持功能的数据对象。
 */
@versionClass(version2.class)
@wsdlName("HostCapability")
@data
@propertyOrder({"recursiveResourcePoolsSupported","cpuMemoryResourceConfigurationSupported","rebootSupported","shutdownSupported","vmotionSupported","vmotionEncryptionSupported","standbySupported","ipmiSupported","maxSupportedVMs","maxRunningVMs","maxSupportedVcpus","maxRegisteredVMs","datastorePrincipalSupported","sanSupported","nfsSupported","iscsiSupported","vlanTaggingSupported","nicTeamingSupported","highGuestMemSupported","maintenanceModeSupported","suspendedRelocateSupported","restrictedSnapshotRelocateSupported","perVmSwapFiles","localSwapDatastoreSupported","unsharedSwapVMotionSupported","backgroundSnapshotsSupported","preAssignedPCIUnitNumbersSupported","screenshotSupported","scaledScreenshotSupported","storageVMotionSupported","vmotionWithStorageVMotionSupported","vmotionAcrossNetworkSupported","hbrNicSelectionSupported","vrNfcNicSelectionSupported","recordReplaySupported","ftSupported","replayUnsupportedReason","replayCompatibilityIssues","checkpointFtSupported","ftCompatibilityIssues","checkpointFtCompatibilityIssues","loginBySSLThumbprintSupported","cloneFromSnapshotSupported","deltaDiskBackingsSupported","perVMNetworkTrafficShapingSupported","tpmSupported","supportedCpuFeature","virtualExecUsageSupported","storageIORMSupported","vmDirectPathGen2Supported","vmDirectPathGen2UnsupportedReason","vmDirectPathGen2UnsupportedReasonExtended","supportedVmfsMajorVersion","vStorageCapable","snapshotRelayoutSupported","firewallIpRulesSupported","servicePackageInfoSupported","maxHostRunningVms","maxHostSupportedVcpus","advancedSystemResourcesSupported","vmfsDatastoreMountCapable","eightPlusHostVmfsSharedAccessSupported","nestedHVSupported","vPMCSupported","interVMCommunicationThroughVMCISupported","scheduledHardwareUpgradeSupported","featureCapabilitiesSupported","latencySensitivitySupported","storagePolicySupported","accel3dSupported","reliableMemoryAware","multipleNetworkStackInstanceSupported","messageBusProxySupported","vsanSupported","vFlashSupported"})
public class Capability extends DynamicDataImpl {
   // Java serialization compares this value when it reads a stream of this class. Changing it
   // makes streams written under the old value fail with InvalidClassException. Adding fields
   // while the value stays the same keeps older streams readable: the new fields come back at
   // their defaults, false for primitives and null for objects.
   private static final long serialVersionUID = 1L;

   // The first flags are primitive booleans, so they can never be null. An object made by the
   // no-argument constructor reports false for each one until a setter or the full constructor
   // sets it. For these flags, false cannot tell "not supported" apart from "never filled in".
   public boolean recursiveResourcePoolsSupported;
   public boolean cpuMemoryResourceConfigurationSupported;
   public boolean rebootSupported;
   public boolean shutdownSupported;
   public boolean vmotionSupported;
   // Unlike its primitive neighbours, this flag is a Boolean wrapper that starts as null, which
   // keeps "not reported" apart from false. Writing if (cap.getVmotionEncryptionSupported())
   // unboxes the value and throws NullPointerException when it is null. Boolean.TRUE.equals(...)
   // treats null as unsupported without throwing.
   public Boolean vmotionEncryptionSupported;
   public boolean standbySupported;
   // Another three-state flag (true, false or null) placed between two primitive flags.
   // Declaration order, not type, decides its slot in the constructor argument list and in the
   // toString output.
   public Boolean ipmiSupported;
   // The four limits are Integer objects and are null when no figure was given. Compare them with
   // equals, or unbox them after a null check. Using == on two Integer values compares references,
   // and Java only guarantees shared cached objects from -128 to 127, so two separately boxed 1024
   // values can compare unequal with ==.
   public Integer maxSupportedVMs;
   // Stored separately from maxHostRunningVms further down, even though both getters carry the
   // same Javadoc. No code here copies one into the other, so a reader needing one figure must
   // pick which to consult and must handle either being null.
   public Integer maxRunningVMs;
   public Integer maxSupportedVcpus;
   // No relation to the other limits is enforced. A value below maxRunningVMs, zero, or a negative
   // number is stored exactly as given, because the setter and constructor only assign.
   public Integer maxRegisteredVMs;
   // From here through scaledScreenshotSupported, the flags are primitive booleans again. Only isX
   // and setX accessors exist for them, and no null state is possible.
   public boolean datastorePrincipalSupported;
   public boolean sanSupported;
   public boolean nfsSupported;
   public boolean iscsiSupported;
   public boolean vlanTaggingSupported;
   public boolean nicTeamingSupported;
   public boolean highGuestMemSupported;
   public boolean maintenanceModeSupported;
   public boolean suspendedRelocateSupported;
   public boolean restrictedSnapshotRelocateSupported;
   // The name of this field must match its entry in @propertyOrder and its label in toString. Both
   // are plain string literals that a rename in an IDE does not update, so renaming it means
   // editing both by hand to keep order and output in step.
   public boolean perVmSwapFiles;
   public boolean localSwapDatastoreSupported;
   public boolean unsharedSwapVMotionSupported;
   public boolean backgroundSnapshotsSupported;
   public boolean preAssignedPCIUnitNumbersSupported;
   public boolean screenshotSupported;
   public boolean scaledScreenshotSupported;
   // From here to the end, every flag is a Boolean wrapper with both a deprecated isX accessor and
   // a getX accessor that return the same field. java.beans introspection recognises the is prefix
   // only for primitive boolean, so for these properties the getX form is the reader that
   // bean-style tools see.
   public Boolean storageVMotionSupported;
   public Boolean vmotionWithStorageVMotionSupported;
   public Boolean vmotionAcrossNetworkSupported;
   public Boolean hbrNicSelectionSupported;
   public Boolean vrNfcNicSelectionSupported;
   // Nothing links this flag to replayUnsupportedReason or replayCompatibilityIssues. A true flag
   // with a non-null reason, or a false flag with no reason, is stored exactly as given, so code
   // that shows a reason should check the flag itself.
   public Boolean recordReplaySupported;
   // This flag is independent of ftCompatibilityIssues. An empty or null issue array says nothing
   // about this flag, which may still be false or null.
   public Boolean ftSupported;
   // A plain String, not the nested ReplayUnsupportedReason enum, so any text, an empty string, or
   // null is accepted. Converting it with ReplayUnsupportedReason.valueOf throws
   // IllegalArgumentException for text matching no constant, case included, and
   // NullPointerException for null.
   public String replayUnsupportedReason;
   // An array field kept by reference: the constructor, setter and getter all pass the same array
   // object around. Writing into an element of the returned array therefore changes this object as
   // well. null and a zero-length array are both accepted and stay distinct.
   public String[] replayCompatibilityIssues;
   public Boolean checkpointFtSupported;
   // Typed as String[] rather than as the nested FtUnsupportedReason enum. Entries are not checked
   // against that enum's nine constants, and duplicate or null entries are kept as given.
   public String[] ftCompatibilityIssues;
   // Held separately from ftCompatibilityIssues. The two arrays may repeat, overlap or differ in
   // their entries, and one may be null while the other is set, because nothing here relates them.
   public String[] checkpointFtCompatibilityIssues;
   public Boolean loginBySSLThumbprintSupported;
   public Boolean cloneFromSnapshotSupported;
   public Boolean deltaDiskBackingsSupported;
   public Boolean perVMNetworkTrafficShapingSupported;
   public Boolean tpmSupported;
   // An array of CpuIdInfo objects, a class from this package. The array and its elements are held
   // by reference, so a caller that keeps the array it passed in still shares both the array and
   // the element objects with this instance.
   public CpuIdInfo[] supportedCpuFeature;
   public Boolean virtualExecUsageSupported;
   public Boolean storageIORMSupported;
   public Boolean vmDirectPathGen2Supported;
   // An array of reason strings, not of the three constants of the nested
   // VmDirectPathGen2UnsupportedReason enum. Nothing requires reasons to be present only when
   // vmDirectPathGen2Supported is false, nor requires them to be absent when it is true.
   public String[] vmDirectPathGen2UnsupportedReason;
   // Free text stored next to the reason array above. It may be null or empty regardless of
   // whether that array is set, and it is not built from the array's entries.
   public String vmDirectPathGen2UnsupportedReasonExtended;
   // A primitive int array, so its elements cannot be null but the array itself can be. A
   // zero-length array and null both mean "no entries" to a loop that checks for null first, yet
   // they print differently in toString: an array identity string versus the word null.
   public int[] supportedVmfsMajorVersion;
   public Boolean vStorageCapable;
   public Boolean snapshotRelayoutSupported;
   public Boolean firewallIpRulesSupported;
   public Boolean servicePackageInfoSupported;
   // Kept apart from maxRunningVMs above; setting one never changes the other. Code reading a
   // running-VM limit should decide which field it trusts and handle both being null.
   public Integer maxHostRunningVms;
   // Likewise independent of maxSupportedVcpus. No code here copies, compares or reconciles the
   // two counts, so they may disagree or be null separately.
   public Integer maxHostSupportedVcpus;
   public Boolean advancedSystemResourcesSupported;
   public Boolean vmfsDatastoreMountCapable;
   public Boolean eightPlusHostVmfsSharedAccessSupported;
   public Boolean nestedHVSupported;
   public Boolean vPMCSupported;
   public Boolean interVMCommunicationThroughVMCISupported;
   public Boolean scheduledHardwareUpgradeSupported;
   public Boolean featureCapabilitiesSupported;
   public Boolean latencySensitivitySupported;
   public Boolean storagePolicySupported;
   public Boolean accel3dSupported;
   public Boolean reliableMemoryAware;
   public Boolean multipleNetworkStackInstanceSupported;
   public Boolean messageBusProxySupported;
   public Boolean vsanSupported;
   // The last property in declaration, constructor and toString order. toString appends it without
   // the trailing comma that every earlier entry gets, so a field added after it needs that
   // separator handled in toString.
   public Boolean vFlashSupported;

  /** Default constructor. */
  public Capability() {
  }

  /** Fully-initializing constructor. */
  public Capability(
    final boolean recursiveResourcePoolsSupported,
    final boolean cpuMemoryResourceConfigurationSupported,
    final boolean rebootSupported,
    final boolean shutdownSupported,
    final boolean vmotionSupported,
    final Boolean vmotionEncryptionSupported,
    final boolean standbySupported,
    final Boolean ipmiSupported,
    final Integer maxSupportedVMs,
    final Integer maxRunningVMs,
    final Integer maxSupportedVcpus,
    final Integer maxRegisteredVMs,
    final boolean datastorePrincipalSupported,
    final boolean sanSupported,
    final boolean nfsSupported,
    final boolean iscsiSupported,
    final boolean vlanTaggingSupported,
    final boolean nicTeamingSupported,
    final boolean highGuestMemSupported,
    final boolean maintenanceModeSupported,
    final boolean suspendedRelocateSupported,
    final boolean restrictedSnapshotRelocateSupported,
    final boolean perVmSwapFiles,
    final boolean localSwapDatastoreSupported,
    final boolean unsharedSwapVMotionSupported,
    final boolean backgroundSnapshotsSupported,
    final boolean preAssignedPCIUnitNumbersSupported,
    final boolean screenshotSupported,
    final boolean scaledScreenshotSupported,
    final Boolean storageVMotionSupported,
    final Boolean vmotionWithStorageVMotionSupported,
    final Boolean vmotionAcrossNetworkSupported,
    final Boolean hbrNicSelectionSupported,
    final Boolean vrNfcNicSelectionSupported,
    final Boolean recordReplaySupported,
    final Boolean ftSupported,
    final String replayUnsupportedReason,
    final String[] replayCompatibilityIssues,
    final Boolean checkpointFtSupported,
    final String[] ftCompatibilityIssues,
    final String[] checkpointFtCompatibilityIssues,
    final Boolean loginBySSLThumbprintSupported,
    final Boolean cloneFromSnapshotSupported,
    final Boolean deltaDiskBackingsSupported,
    final Boolean perVMNetworkTrafficShapingSupported,
    final Boolean tpmSupported,
    final CpuIdInfo[] supportedCpuFeature,
    final Boolean virtualExecUsageSupported,
    final Boolean storageIORMSupported,
    final Boolean vmDirectPathGen2Supported,
    final String[] vmDirectPathGen2UnsupportedReason,
    final String vmDirectPathGen2UnsupportedReasonExtended,
    final int[] supportedVmfsMajorVersion,
    final Boolean vStorageCapable,
    final Boolean snapshotRelayoutSupported,
    final Boolean firewallIpRulesSupported,
    final Boolean servicePackageInfoSupported,
    final Integer maxHostRunningVms,
    final Integer maxHostSupportedVcpus,
    final Boolean advancedSystemResourcesSupported,
    final Boolean vmfsDatastoreMountCapable,
    final Boolean eightPlusHostVmfsSharedAccessSupported,
    final Boolean nestedHVSupported,
    final Boolean vPMCSupported,
    final Boolean interVMCommunicationThroughVMCISupported,
    final Boolean scheduledHardwareUpgradeSupported,
    final Boolean featureCapabilitiesSupported,
    final Boolean latencySensitivitySupported,
    final Boolean storagePolicySupported,
    final Boolean accel3dSupported,
    final Boolean reliableMemoryAware,
    final Boolean multipleNetworkStackInstanceSupported,
    final Boolean messageBusProxySupported,
    final Boolean vsanSupported,
    final Boolean vFlashSupported) {
    // Each parameter is copied into the same-named field, in declaration order, with no checks.
    // Because the parameters shadow the fields, the this. prefix is what makes each line store a
    // value rather than assign the parameter to itself. Calls are positional, so swapping two
    // adjacent same-typed arguments, such as rebootSupported and shutdownSupported, compiles and
    // silently swaps the flags.
    this.recursiveResourcePoolsSupported = recursiveResourcePoolsSupported;
    this.cpuMemoryResourceConfigurationSupported = cpuMemoryResourceConfigurationSupported;
    this.rebootSupported = rebootSupported;
    this.shutdownSupported = shutdownSupported;
    this.vmotionSupported = vmotionSupported;
    // A null passed for a Boolean parameter stores null. If a caller passes a Boolean expression
    // into one of the primitive boolean parameters instead, it is unboxed at the call, and a null
    // there throws NullPointerException before this body runs.
    this.vmotionEncryptionSupported = vmotionEncryptionSupported;
    this.standbySupported = standbySupported;
    this.ipmiSupported = ipmiSupported;
    // The Integer limits are stored as given, including null. With no range check, 0 or negative
    // values are kept as they are.
    this.maxSupportedVMs = maxSupportedVMs;
    this.maxRunningVMs = maxRunningVMs;
    this.maxSupportedVcpus = maxSupportedVcpus;
    this.maxRegisteredVMs = maxRegisteredVMs;
    this.datastorePrincipalSupported = datastorePrincipalSupported;
    this.sanSupported = sanSupported;
    this.nfsSupported = nfsSupported;
    this.iscsiSupported = iscsiSupported;
    this.vlanTaggingSupported = vlanTaggingSupported;
    this.nicTeamingSupported = nicTeamingSupported;
    this.highGuestMemSupported = highGuestMemSupported;
    this.maintenanceModeSupported = maintenanceModeSupported;
    this.suspendedRelocateSupported = suspendedRelocateSupported;
    this.restrictedSnapshotRelocateSupported = restrictedSnapshotRelocateSupported;
    this.perVmSwapFiles = perVmSwapFiles;
    this.localSwapDatastoreSupported = localSwapDatastoreSupported;
    this.unsharedSwapVMotionSupported = unsharedSwapVMotionSupported;
    this.backgroundSnapshotsSupported = backgroundSnapshotsSupported;
    this.preAssignedPCIUnitNumbersSupported = preAssignedPCIUnitNumbersSupported;
    this.screenshotSupported = screenshotSupported;
    this.scaledScreenshotSupported = scaledScreenshotSupported;
    this.storageVMotionSupported = storageVMotionSupported;
    this.vmotionWithStorageVMotionSupported = vmotionWithStorageVMotionSupported;
    this.vmotionAcrossNetworkSupported = vmotionAcrossNetworkSupported;
    this.hbrNicSelectionSupported = hbrNicSelectionSupported;
    this.vrNfcNicSelectionSupported = vrNfcNicSelectionSupported;
    this.recordReplaySupported = recordReplaySupported;
    this.ftSupported = ftSupported;
    // The reason text is stored untouched. An empty string and null remain different values for
    // getReplayUnsupportedReason and for toString.
    this.replayUnsupportedReason = replayUnsupportedReason;
    // Array parameters are stored by reference, not copied. From here on, this object and the
    // caller share the array, and later edits on either side are visible to both.
    this.replayCompatibilityIssues = replayCompatibilityIssues;
    this.checkpointFtSupported = checkpointFtSupported;
    this.ftCompatibilityIssues = ftCompatibilityIssues;
    this.checkpointFtCompatibilityIssues = checkpointFtCompatibilityIssues;
    this.loginBySSLThumbprintSupported = loginBySSLThumbprintSupported;
    this.cloneFromSnapshotSupported = cloneFromSnapshotSupported;
    this.deltaDiskBackingsSupported = deltaDiskBackingsSupported;
    this.perVMNetworkTrafficShapingSupported = perVMNetworkTrafficShapingSupported;
    this.tpmSupported = tpmSupported;
    // The CpuIdInfo array is shared the same way. Neither the array nor its elements are copied,
    // so changes the caller makes to those objects afterwards appear through
    // getSupportedCpuFeature.
    this.supportedCpuFeature = supportedCpuFeature;
    this.virtualExecUsageSupported = virtualExecUsageSupported;
    this.storageIORMSupported = storageIORMSupported;
    this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
    this.vmDirectPathGen2UnsupportedReason = vmDirectPathGen2UnsupportedReason;
    this.vmDirectPathGen2UnsupportedReasonExtended = vmDirectPathGen2UnsupportedReasonExtended;
    // The int array is also kept by reference. Sorting or overwriting the caller's array after
    // construction changes what getSupportedVmfsMajorVersion returns.
    this.supportedVmfsMajorVersion = supportedVmfsMajorVersion;
    this.vStorageCapable = vStorageCapable;
    this.snapshotRelayoutSupported = snapshotRelayoutSupported;
    this.firewallIpRulesSupported = firewallIpRulesSupported;
    this.servicePackageInfoSupported = servicePackageInfoSupported;
    this.maxHostRunningVms = maxHostRunningVms;
    this.maxHostSupportedVcpus = maxHostSupportedVcpus;
    this.advancedSystemResourcesSupported = advancedSystemResourcesSupported;
    this.vmfsDatastoreMountCapable = vmfsDatastoreMountCapable;
    this.eightPlusHostVmfsSharedAccessSupported = eightPlusHostVmfsSharedAccessSupported;
    this.nestedHVSupported = nestedHVSupported;
    this.vPMCSupported = vPMCSupported;
    this.interVMCommunicationThroughVMCISupported = interVMCommunicationThroughVMCISupported;
    this.scheduledHardwareUpgradeSupported = scheduledHardwareUpgradeSupported;
    this.featureCapabilitiesSupported = featureCapabilitiesSupported;
    this.latencySensitivitySupported = latencySensitivitySupported;
    this.storagePolicySupported = storagePolicySupported;
    this.accel3dSupported = accel3dSupported;
    this.reliableMemoryAware = reliableMemoryAware;
    this.multipleNetworkStackInstanceSupported = multipleNetworkStackInstanceSupported;
    this.messageBusProxySupported = messageBusProxySupported;
    this.vsanSupported = vsanSupported;
    // After this line every field holds an argument value. The only difference from an object
    // built with the no-argument constructor, where primitive flags are false and object fields
    // are null, comes from the values passed.
    this.vFlashSupported = vFlashSupported;
  }

/**
 * 主机不支持录制/重放功能的原因。
 */
@versionClass(version5.class)
@wsdlName("HostReplayUnsupportedReason")
public enum ReplayUnsupportedReason {
/**
 * 产品不支持该功能。
 */
   incompatibleProduct,
/**
 * CPU硬件或BIOS不提供所需的功能。
 */
   incompatibleCpu,
/**
 * 主机BIOS中禁用了硬件虚拟化。
 */
   hvDisabled,
/**
 * 虚拟机上设置了CPUID限制。
 */
   cpuidLimitSet,
/**
 * BIOS版本过旧。
 */
   oldBIOS,
/**
 * 无法确定是否兼容。
 */
   unknown
}

/**
 * 容错兼容性检查可能指出的问题。
 */
@versionClass(version6.class)
@wsdlName("HostCapabilityFtUnsupportedReason")
public enum FtUnsupportedReason {
/**
 * 没有VMotion许可。
 */
   vMotionNotLicensed,
/**
 * 缺少VMotion网卡。
 */
   missingVMotionNic,
/**
 * 缺少FT日志网卡。
 */
   missingFTLoggingNic,
/**
 * 没有FT许可。
 */
   ftNotLicensed,
/**
 * HA代理存在问题。
 */
   haAgentIssue,
/**
 * 产品版本不受支持。
 */
   unsupportedProduct,
/**
 * CPU不支持硬件虚拟化。
 */
   cpuHvUnsupported,
/**
 * CPU不支持硬件MMU虚拟化。
 */
   cpuHwmmuUnsupported,
/**
 * CPU硬件虚拟化未启用。
 */
   cpuHvDisabled
}

/**
 * 主机不支持VMDirectPath Gen 2的原因。
 */
@versionClass(version6.class)
@wsdlName("HostCapabilityVmDirectPathGen2UnsupportedReason")
public enum VmDirectPathGen2UnsupportedReason {
/**
 * 产品不支持。
 */
   hostNptIncompatibleProduct,
/**
 * 硬件不支持NPT。
 */
   hostNptIncompatibleHardware,
/**
 * NPT已被禁用。
 */
   hostNptDisabled
}
/**
 * 如果该主机支持嵌套资源池，则为true;
 * false否则。
 */
@versionClass(version2.class)
   public boolean isRecursiveResourcePoolsSupported() {
      // Reads the primitive field directly. Primitive flags have no getX twin, only this isX form,
      // which java.beans introspection recognises as the reader of a boolean property.
      return this.recursiveResourcePoolsSupported;
   }

/**
 * 如果该主机支持嵌套资源池，则为true;
 * false否则。
 */
@versionClass(version2.class)
   public void setRecursiveResourcePoolsSupported(boolean recursiveResourcePoolsSupported) {
      // The setter only assigns: it sends no change notification and does no validation. The
      // public field can also be written directly, so other code must not assume setters are the
      // only way values change.
      this.recursiveResourcePoolsSupported=recursiveResourcePoolsSupported;
   }

/**
 * 如果此主机支持CPU和内存的资源配置，则为true;
 * false否则。
 */
@versionClass(version2.class)
   public boolean isCpuMemoryResourceConfigurationSupported() {
      return this.cpuMemoryResourceConfigurationSupported;
   }

/**
 * 如果此主机支持CPU和内存的资源配置，则为true;
 * false否则。
 */
@versionClass(version2.class)
   public void setCpuMemoryResourceConfigurationSupported(boolean cpuMemoryResourceConfigurationSupported) {
      this.cpuMemoryResourceConfigurationSupported=cpuMemoryResourceConfigurationSupported;
   }

/**
 * 如果此主机支持重启，则为true;否则为false。
 */
@versionClass(version2.class)
   public boolean isRebootSupported() {
      return this.rebootSupported;
   }

/**
 * 如果此主机支持重启，则为true;否则为false。
 */
@versionClass(version2.class)
   public void setRebootSupported(boolean rebootSupported) {
      this.rebootSupported=rebootSupported;
   }

/**
 * 如果此主机支持关机，则为true;否则为false。
 */
@versionClass(version2.class)
   public boolean isShutdownSupported() {
      return this.shutdownSupported;
   }

/**
 * 如果此主机支持关机，则为true;否则为false。
 */
@versionClass(version2.class)
   public void setShutdownSupported(boolean shutdownSupported) {
      this.shutdownSupported=shutdownSupported;
   }

/**
 * 如果此主机支持在VM正在运行时迁移VM，则为True;
 * false否则。
 */
@versionClass(version2.class)
   public boolean isVmotionSupported() {
      return this.vmotionSupported;
   }

/**
 * 如果此主机支持在VM正在运行时迁移VM，则为True;
 * false否则。
 */
@versionClass(version2.class)
   public void setVmotionSupported(boolean vmotionSupported) {
      this.vmotionSupported=vmotionSupported;
   }

/**
 * 如果此主机支持加密的VM迁移，则为True;
 * false否则。
 * @deprecated use {@link #getVmotionEncryptionSupported}
 */
@optional
@versionClass(logan.class)
@Deprecated
   public Boolean isVmotionEncryptionSupported() {
      // The deprecated isX and the getX below return the same field, so moving callers from one to
      // the other changes no result. Because the return type is the Boolean wrapper, an unset flag
      // comes back as null, not false.
      return this.vmotionEncryptionSupported;
   }

/**
 * 如果此主机支持加密的VM迁移，则为True;
 * false否则。
 */
@optional
@versionClass(logan.class)
   public Boolean getVmotionEncryptionSupported() {
      // The accessor named by the @deprecated tag on isVmotionEncryptionSupported. It returns null
      // when the flag was never set, so unboxing the result needs a null check first.
      return vmotionEncryptionSupported;
   }

/**
 * 如果此主机支持加密的VM迁移，则为True;
 * false否则。
 */
@optional
@versionClass(logan.class)
   public void setVmotionEncryptionSupported(Boolean vmotionEncryptionSupported) {
      // Accepts null, which puts the flag back into the not-reported state. A primitive setter
      // such as setRebootSupported has no such state to return to; the closest it can do is false.
      this.vmotionEncryptionSupported=vmotionEncryptionSupported;
   }

/**
 * 如果此主机支持待机，则为true;否则为false。
 */
@versionClass(version2.class)
   public boolean isStandbySupported() {
      return this.standbySupported;
   }

/**
 * 如果此主机支持待机，则为true;否则为false。
 */
@versionClass(version2.class)
   public void setStandbySupported(boolean standbySupported) {
      this.standbySupported=standbySupported;
   }

/**
 * 如果此主机支持IPMI操作，则为真;false否则。
 * @deprecated use {@link #getIpmiSupported}
 */
@optional
@versionClass(version5.class)
@Deprecated
   public Boolean isIpmiSupported() {
      return this.ipmiSupported;
   }

/**
 * 如果此主机支持IPMI操作，则为真;false否则。
 */
@optional
@versionClass(version5.class)
   public Boolean getIpmiSupported() {
      return ipmiSupported;
   }

/**
 * 如果此主机支持IPMI操作，则为真;false否则。
 */
@optional
@versionClass(version5.class)
   public void setIpmiSupported(Boolean ipmiSupported) {
      this.ipmiSupported=ipmiSupported;
   }

/**
 * 此主机支持的最大VM数。
 */
@optional
@versionClass(version2.class)
   public Integer getMaxSupportedVMs() {
      // Returns the boxed limit or null. Unboxing into an int, as in int n =
      // cap.getMaxSupportedVMs(), throws NullPointerException when no limit was set, so test for
      // null first.
      return this.maxSupportedVMs;
   }

/**
 * 此主机支持的最大VM数。
 */
@optional
@versionClass(version2.class)
   public void setMaxSupportedVMs(Integer maxSupportedVMs) {
      // Stores the value exactly as passed. For example, setMaxSupportedVMs(-1) and
      // setMaxSupportedVMs(0) are both kept, since no range is enforced here.
      this.maxSupportedVMs=maxSupportedVMs;
   }

/**
 * 此主机支持同时运行的最大VM数。
 */
@optional
@versionClass(version2.class)
   public Integer getMaxRunningVMs() {
      return this.maxRunningVMs;
   }

/**
 * 此主机支持同时运行的最大VM数。
 */
@optional
@versionClass(version2.class)
   public void setMaxRunningVMs(Integer maxRunningVMs) {
      this.maxRunningVMs=maxRunningVMs;
   }

/**
 * 支持的最大虚拟CPU数。
 */
@optional
@versionClass(version2.class)
   public Integer getMaxSupportedVcpus() {
      return this.maxSupportedVcpus;
   }

/**
 * 支持的最大虚拟CPU数。
 */
@optional
@versionClass(version2.class)
   public void setMaxSupportedVcpus(Integer maxSupportedVcpus) {
      this.maxSupportedVcpus=maxSupportedVcpus;
   }

/**
 * 此主机支持注册的最大VM数。
 */
@optional
@versionClass(version8.class)
   public Integer getMaxRegisteredVMs() {
      return this.maxRegisteredVMs;
   }

/**
 * 此主机支持注册的最大VM数。
 */
@optional
@versionClass(version8.class)
   public void setMaxRegisteredVMs(Integer maxRegisteredVMs) {
      this.maxRegisteredVMs=maxRegisteredVMs;
   }

/**
 * 如果此主机支持使用主体用户访问数据存储，则为true;
 * false否则。
 */
@versionClass(version2.class)
   public boolean isDatastorePrincipalSupported() {
      return this.datastorePrincipalSupported;
   }

/**
 * 如果此主机支持使用主体用户访问数据存储，则为true;
 * false否则。
 */
@versionClass(version2.class)
   public void setDatastorePrincipalSupported(boolean datastorePrincipalSupported) {
      this.datastorePrincipalSupported=datastorePrincipalSupported;
   }

/**
 * 如果主机支持SAN存储，则为true;false否则。
 */
@versionClass(version2.class)
   public boolean isSanSupported() {
      return this.sanSupported;
   }

/**
 * 如果主机支持SAN存储，则为true;false否则。
 */
@versionClass(version2.class)
   public void setSanSupported(boolean sanSupported) {
      this.sanSupported=sanSupported;
   }

/**
 * 如果主机支持NFS存储，则为true;false否则
 */
@versionClass(version2.class)
   public boolean isNfsSupported() {
      return this.nfsSupported;
   }

/**
 * 如果主机支持NFS存储，则为true;false否则
 */
@versionClass(version2.class)
   public void setNfsSupported(boolean nfsSupported) {
      this.nfsSupported=nfsSupported;
   }

/**
 * 如果主机支持iScsi存储，则为真;false否则。
 */
@versionClass(version2.class)
   public boolean isIscsiSupported() {
      return this.iscsiSupported;
   }

/**
 * 如果主机支持iScsi存储，则为真;false否则。
 */
@versionClass(version2.class)
   public void setIscsiSupported(boolean iscsiSupported) {
      this.iscsiSupported=iscsiSupported;
   }

/**
 * 如果主机支持VLAN标记，则为真;否则为假。
 */
@versionClass(version2.class)
   public boolean isVlanTaggingSupported() {
      return this.vlanTaggingSupported;
   }

/**
 * 如果主机支持VLAN标记，则为真;否则为假。
 */
@versionClass(version2.class)
   public void setVlanTaggingSupported(boolean vlanTaggingSupported) {
      this.vlanTaggingSupported=vlanTaggingSupported;
   }

/**
 * 如果该主机支持将多个物理网卡组合使用，则为true;false否则。
 */
@versionClass(version2.class)
   public boolean isNicTeamingSupported() {
      return this.nicTeamingSupported;
   }

/**
 * 如果该主机支持将多个物理网卡组合使用，则为true;false否则。
 */
@versionClass(version2.class)
   public void setNicTeamingSupported(boolean nicTeamingSupported) {
      this.nicTeamingSupported=nicTeamingSupported;
   }

/**
 * 如果主机支持客户机使用大容量内存，则为true;否则为false。
 */
@versionClass(version2.class)
   public boolean isHighGuestMemSupported() {
      return this.highGuestMemSupported;
   }

/**
 * 如果主机支持客户机使用大容量内存，则为true;否则为false。
 */
@versionClass(version2.class)
   public void setHighGuestMemSupported(boolean highGuestMemSupported) {
      this.highGuestMemSupported=highGuestMemSupported;
   }

/**
 * 如果主机支持维护模式，则为true;否则为false。
 */
@versionClass(version2.class)
   public boolean isMaintenanceModeSupported() {
      return this.maintenanceModeSupported;
   }

/**
 * 如果主机支持维护模式，则为true;否则为false。
 */
@versionClass(version2.class)
   public void setMaintenanceModeSupported(boolean maintenanceModeSupported) {
      this.maintenanceModeSupported=maintenanceModeSupported;
   }

/**
 * 如果主机支持重新定位已挂起的VM，则为True;否则为false。
 */
@versionClass(version2.class)
   public boolean isSuspendedRelocateSupported() {
      return this.suspendedRelocateSupported;
   }

/**
 * 如果主机支持重新定位已挂起的VM，则为True;否则为false。
 */
@versionClass(version2.class)
   public void setSuspendedRelocateSupported(boolean suspendedRelocateSupported) {
      this.suspendedRelocateSupported=suspendedRelocateSupported;
   }

/**
 * 如果主机支持受限的快照重新定位，则为true;否则为false。
 */
@versionClass(version2.class)
   public boolean isRestrictedSnapshotRelocateSupported() {
      return this.restrictedSnapshotRelocateSupported;
   }

/**
 * 如果主机支持受限的快照重新定位，则为true;否则为false。
 */
@versionClass(version2.class)
   public void setRestrictedSnapshotRelocateSupported(boolean restrictedSnapshotRelocateSupported) {
      this.restrictedSnapshotRelocateSupported=restrictedSnapshotRelocateSupported;
   }

/**
 * 如果主机支持每个VM单独的交换文件，则为true;否则为false。
 */
@versionClass(version2.class)
   public boolean isPerVmSwapFiles() {
      return this.perVmSwapFiles;
   }

/**
 * 如果主机支持每个VM单独的交换文件，则为true;否则为false。
 */
@versionClass(version2.class)
   public void setPerVmSwapFiles(boolean perVmSwapFiles) {
      this.perVmSwapFiles=perVmSwapFiles;
   }

/**
 * 如果主机支持本地交换数据存储，则为true;否则为false。
 */
@versionClass(version2.class)
   public boolean isLocalSwapDatastoreSupported() {
      return this.localSwapDatastoreSupported;
   }

/**
 * 如果主机支持本地交换数据存储，则为true;否则为false。
 */
@versionClass(version2.class)
   public void setLocalSwapDatastoreSupported(boolean localSwapDatastoreSupported) {
      this.localSwapDatastoreSupported=localSwapDatastoreSupported;
   }

/**
 * 如果主机支持在使用不同交换位置的主机之间迁移VM，则为true;
 * 否则为false。
 */
@versionClass(version2.class)
   public boolean isUnsharedSwapVMotionSupported() {
      return this.unsharedSwapVMotionSupported;
   }

/**
 * 如果主机支持在使用不同交换位置的主机之间迁移VM，则为true;
 * 否则为false。
 */
@versionClass(version2.class)
   public void setUnsharedSwapVMotionSupported(boolean unsharedSwapVMotionSupported) {
      this.unsharedSwapVMotionSupported=unsharedSwapVMotionSupported;
   }

/**
 * 如果主机支持后台快照，则为true;否则为false。
 */
@versionClass(version2.class)
   public boolean isBackgroundSnapshotsSupported() {
      return this.backgroundSnapshotsSupported;
   }

/**
 * 如果主机支持后台快照，则为true;否则为false。
 */
@versionClass(version2.class)
   public void setBackgroundSnapshotsSupported(boolean backgroundSnapshotsSupported) {
      this.backgroundSnapshotsSupported=backgroundSnapshotsSupported;
   }

/**
 * 如果主机支持为PCI设备预先指定单元号，则为true;否则为false。
 */
@versionClass(version2.class)
   public boolean isPreAssignedPCIUnitNumbersSupported() {
      return this.preAssignedPCIUnitNumbersSupported;
   }

/**
 * 如果主机支持为PCI设备预先指定单元号，则为true;否则为false。
 */
@versionClass(version2.class)
   public void setPreAssignedPCIUnitNumbersSupported(boolean preAssignedPCIUnitNumbersSupported) {
      this.preAssignedPCIUnitNumbersSupported=preAssignedPCIUnitNumbersSupported;
   }

/**
 * 如果主机支持截图，则为true;否则为false。
 */
@versionClass(version2.class)
   public boolean isScreenshotSupported() {
      return this.screenshotSupported;
   }

/**
 * 如果主机支持截图，则为true;否则为false。
 */
@versionClass(version2.class)
   public void setScreenshotSupported(boolean screenshotSupported) {
      this.screenshotSupported=screenshotSupported;
   }

/**
 * 如果主机支持缩放截图，则为true;否则为false。
 */
@versionClass(version2.class)
   public boolean isScaledScreenshotSupported() {
      return this.scaledScreenshotSupported;
   }

/**
 * 如果主机支持缩放截图，则为true;否则为false。
 */
@versionClass(version2.class)
   public void setScaledScreenshotSupported(boolean scaledScreenshotSupported) {
      this.scaledScreenshotSupported=scaledScreenshotSupported;
   }

/**
 * 如果主机支持将VM的存储重新定位到另一个数据存储，则为真;
 * 否则为false。
 * @deprecated use {@link #getStorageVMotionSupported}
 */
@optional
@versionClass(version5.class)
@Deprecated
   public Boolean isStorageVMotionSupported() {
      return this.storageVMotionSupported;
   }

/**
 * 如果主机支持将VM的存储重新定位到另一个数据存储，则为真;
 * 否则为false。
 */
@optional
@versionClass(version5.class)
   public Boolean getStorageVMotionSupported() {
      return storageVMotionSupported;
   }

/**
 * 如果主机支持将VM的存储重新定位到另一个数据存储，则为真;
 * 否则为false。
 */
@optional
@versionClass(version5.class)
   public void setStorageVMotionSupported(Boolean storageVMotionSupported) {
      this.storageVMotionSupported=storageVMotionSupported;
   }

/**
 * 如果主机支持同时迁移虚拟机及其存储，则为TRUE;
 * false否则。
 * @deprecated use {@link #getVmotionWithStorageVMotionSupported}
 */
@optional
@versionClass(version5.class)
@Deprecated
   public Boolean isVmotionWithStorageVMotionSupported() {
      return this.vmotionWithStorageVMotionSupported;
   }

/**
 * 如果主机支持同时迁移虚拟机及其存储，则为TRUE;
 * false否则。
 */
@optional
@versionClass(version5.class)
   public Boolean getVmotionWithStorageVMotionSupported() {
      return vmotionWithStorageVMotionSupported;
   }

/**
 * 如果主机支持同时迁移虚拟机及其存储，则为TRUE;
 * false否则。
 */
@optional
@versionClass(version5.class)
   public void setVmotionWithStorageVMotionSupported(Boolean vmotionWithStorageVMotionSupported) {
      this.vmotionWithStorageVMotionSupported=vmotionWithStorageVMotionSupported;
   }

/**
 * 如果主机支持跨网络迁移VM，则为true;否则为false。
 * @deprecated use {@link #getVmotionAcrossNetworkSupported}
 */
@optional
@versionClass(version9.class)
@Deprecated
   public Boolean isVmotionAcrossNetworkSupported() {
      return this.vmotionAcrossNetworkSupported;
   }

/**
 * 如果主机支持跨网络迁移VM，则为true;否则为false。
 */
@optional
@versionClass(version9.class)
   public Boolean getVmotionAcrossNetworkSupported() {
      return vmotionAcrossNetworkSupported;
   }

/**
 * 如果主机支持跨网络迁移VM，则为true;否则为false。
 */
@optional
@versionClass(version9.class)
   public void setVmotionAcrossNetworkSupported(Boolean vmotionAcrossNetworkSupported) {
      this.vmotionAcrossNetworkSupported=vmotionAcrossNetworkSupported;
   }

/**
 * 如果主机支持为HBR选择网卡，则为TRUE;
 * false否则。
 * @deprecated use {@link #getHbrNicSelectionSupported}
 */
@optional
@versionClass(version8.class)
@Deprecated
   public Boolean isHbrNicSelectionSupported() {
      return this.hbrNicSelectionSupported;
   }

/**
 * 如果主机支持为HBR选择网卡，则为TRUE;
 * false否则。
 */
@optional
@versionClass(version8.class)
   public Boolean getHbrNicSelectionSupported() {
      return hbrNicSelectionSupported;
   }

/**
 * 如果主机支持为HBR选择网卡，则为TRUE;
 * false否则。
 */
@optional
@versionClass(version8.class)
   public void setHbrNicSelectionSupported(Boolean hbrNicSelectionSupported) {
      this.hbrNicSelectionSupported=hbrNicSelectionSupported;
   }

/**
 * 如果主机支持为VR NFC选择网卡，则为TRUE;
 * false否则。
 * @deprecated use {@link #getVrNfcNicSelectionSupported}
 */
@optional
@versionClass(dev.class)
@Deprecated
   public Boolean isVrNfcNicSelectionSupported() {
      return this.vrNfcNicSelectionSupported;
   }

/**
 * 如果主机支持为VR NFC选择网卡，则为TRUE;
 * false否则。
 */
@optional
@versionClass(dev.class)
   public Boolean getVrNfcNicSelectionSupported() {
      return vrNfcNicSelectionSupported;
   }

/**
 * 如果主机支持为VR NFC选择网卡，则为TRUE;
 * false否则。
 */
@optional
@versionClass(dev.class)
   public void setVrNfcNicSelectionSupported(Boolean vrNfcNicSelectionSupported) {
      this.vrNfcNicSelectionSupported=vrNfcNicSelectionSupported;
   }

/**
 * 如果该主机支持虚拟机上的录制/重放功能，则为真;否则为假。
 * @deprecated use {@link #getRecordReplaySupported}
 */
@optional
@versionClass(version5.class)
@Deprecated
   public Boolean isRecordReplaySupported() {
      return this.recordReplaySupported;
   }

/**
 * 如果该主机支持虚拟机上的录制/重放功能，则为真;否则为假。
 */
@optional
@versionClass(version5.class)
   public Boolean getRecordReplaySupported() {
      return recordReplaySupported;
   }

/**
 * 如果该主机支持虚拟机上的录制/重放功能，则为真;否则为假。
 */
@optional
@versionClass(version5.class)
   public void setRecordReplaySupported(Boolean recordReplaySupported) {
      this.recordReplaySupported=recordReplaySupported;
   }

/**
 * 如果该主机支持虚拟机上的容错功能，则为真;否则为假。
 * @deprecated use {@link #getFtSupported}
 */
@optional
@versionClass(version5.class)
@Deprecated
   public Boolean isFtSupported() {
      // Returns the same Boolean object as getFtSupported. Only the @Deprecated marker differs,
      // and that affects compiler warnings at call sites, not behaviour.
      return this.ftSupported;
   }

/**
 * 如果该主机支持虚拟机上的容错功能，则为真;否则为假。
 */
@optional
@versionClass(version5.class)
   public Boolean getFtSupported() {
      // Comparing two such results with == relies on identity. Autoboxing and Boolean.valueOf
      // reuse Boolean.TRUE and Boolean.FALSE, but an object made with the Boolean constructor is a
      // separate instance. Objects.equals is reliable and also handles null.
      return ftSupported;
   }

/**
 * 如果该主机支持虚拟机上的容错功能，则为真;否则为假。
 */
@optional
@versionClass(version5.class)
   public void setFtSupported(Boolean ftSupported) {
      // Stores the wrapper as passed. Autoboxing a literal, as in setFtSupported(true), stores
      // Boolean.TRUE, and passing null clears the flag to not reported.
      this.ftSupported=ftSupported;
   }

/**
 * 主机不支持录制/重放的原因。
 */
@optional
@versionClass(version5.class)
@Deprecated
   public String getReplayUnsupportedReason() {
      // Both accessors for this String carry @Deprecated, and their Javadoc names no replacement.
      // They still read and write the field normally.
      return this.replayUnsupportedReason;
   }

/**
 * 主机不支持录制/重放的原因。
 */
@optional
@versionClass(version5.class)
@Deprecated
   public void setReplayUnsupportedReason(String replayUnsupportedReason) {
      // An empty string and null are stored as different values. toString prints the empty string
      // as nothing after the equals sign, and null as the word null.
      this.replayUnsupportedReason=replayUnsupportedReason;
   }

/**
 * 录制/重放的兼容性问题列表。
 */
@map
@optional
@versionClass(version6.class)
   public String[] getReplayCompatibilityIssues() {
      // Returns the live array, not a copy. Assigning into an element of the result changes what
      // this object holds; copy the array first if it must be edited independently.
      return replayCompatibilityIssues;
   }

/**
 * 录制/重放的兼容性问题列表。
 */
@map
@optional
@versionClass(version6.class)
   public void setReplayCompatibilityIssues(String[] replayCompatibilityIssues) {
      // Stores the caller's array reference, so later edits the caller makes to that array show up
      // here. A zero-length array and null are kept as given, and the getter returns whichever was
      // stored.
      this.replayCompatibilityIssues=replayCompatibilityIssues;
   }

/**
 * 如果此主机支持检查点容错，则为真;否则为假。
 * @deprecated use {@link #getCheckpointFtSupported}
 */
@optional
@versionClass(dev.class)
@Deprecated
   public Boolean isCheckpointFtSupported() {
      return this.checkpointFtSupported;
   }

/**
 * 如果此主机支持检查点容错，则为真;否则为假。
 */
@optional
@versionClass(dev.class)
   public Boolean getCheckpointFtSupported() {
      return checkpointFtSupported;
   }

/**
 * 如果此主机支持检查点容错，则为真;否则为假。
 */
@optional
@versionClass(dev.class)
   public void setCheckpointFtSupported(Boolean checkpointFtSupported) {
      this.checkpointFtSupported=checkpointFtSupported;
   }

/**
 * 容错的兼容性问题列表。
 */
@map
@optional
@versionClass(version6.class)
   public String[] getFtCompatibilityIssues() {
      return ftCompatibilityIssues;
   }

/**
 * 容错的兼容性问题列表。
 */
@map
@optional
@versionClass(version6.class)
   public void setFtCompatibilityIssues(String[] ftCompatibilityIssues) {
      this.ftCompatibilityIssues=ftCompatibilityIssues;
   }

/**
 * 检查点容错的兼容性问题列表。
 */
@map
@optional
@versionClass(dev.class)
   public String[] getCheckpointFtCompatibilityIssues() {
      return checkpointFtCompatibilityIssues;
   }

/**
 * 检查点容错的兼容性问题列表。
 */
@map
@optional
@versionClass(dev.class)
   public void setCheckpointFtCompatibilityIssues(String[] checkpointFtCompatibilityIssues) {
      this.checkpointFtCompatibilityIssues=checkpointFtCompatibilityIssues;
   }

/**
 * 如果主机支持使用SSL指纹登录，则为真;
 * false否则。
 * @deprecated use {@link #getLoginBySSLThumbprintSupported}
 */
@optional
@versionClass(version5.class)
@Deprecated
   public Boolean isLoginBySSLThumbprintSupported() {
      return this.loginBySSLThumbprintSupported;
   }

/**
 * 如果主机支持使用SSL指纹登录，则为真;
 * false否则。
 */
@optional
@versionClass(version5.class)
   public Boolean getLoginBySSLThumbprintSupported() {
      return loginBySSLThumbprintSupported;
   }

/**
 * 如果主机支持使用SSL指纹登录，则为真;
 * false否则。
 */
@optional
@versionClass(version5.class)
   public void setLoginBySSLThumbprintSupported(Boolean loginBySSLThumbprintSupported) {
      this.loginBySSLThumbprintSupported=loginBySSLThumbprintSupported;
   }

/**
 * 如果主机支持从虚拟机快照克隆，则为真;否则为假。
 * @deprecated use {@link #getCloneFromSnapshotSupported}
 */
@optional
@versionClass(version5.class)
@Deprecated
   public Boolean isCloneFromSnapshotSupported() {
      return this.cloneFromSnapshotSupported;
   }

/**
 * 如果主机支持从虚拟机快照克隆，则为真;否则为假。
 */
@optional
@versionClass(version5.class)
   public Boolean getCloneFromSnapshotSupported() {
      return cloneFromSnapshotSupported;
   }

/**
 * 如果主机支持从虚拟机快照克隆，则为真;否则为假。
 */
@optional
@versionClass(version5.class)
   public void setCloneFromSnapshotSupported(Boolean cloneFromSnapshotSupported) {
      this.cloneFromSnapshotSupported=cloneFromSnapshotSupported;
   }

/**
 * 如果主机支持使用增量磁盘文件作为虚拟磁盘后备，则为真;
 * false否则。
 * @deprecated use {@link #getDeltaDiskBackingsSupported}
 */
@optional
@versionClass(version5.class)
@Deprecated
   public Boolean isDeltaDiskBackingsSupported() {
      return this.deltaDiskBackingsSupported;
   }

/**
 * 如果主机支持使用增量磁盘文件作为虚拟磁盘后备，则为真;
 * false否则。
 */
@optional
@versionClass(version5.class)
   public Boolean getDeltaDiskBackingsSupported() {
      return deltaDiskBackingsSupported;
   }

/**
 * 如果主机支持使用增量磁盘文件作为虚拟磁盘后备，则为真;
 * false否则。
 */
@optional
@versionClass(version5.class)
   public void setDeltaDiskBackingsSupported(Boolean deltaDiskBackingsSupported) {
      this.deltaDiskBackingsSupported=deltaDiskBackingsSupported;
   }

/**
 * 如果主机支持按虚拟机的网络流量整形，则为真;否则为假。
 * @deprecated use {@link #getPerVMNetworkTrafficShapingSupported}
 */
@optional
@versionClass(version4.class)
@Deprecated
   public Boolean isPerVMNetworkTrafficShapingSupported() {
      return this.perVMNetworkTrafficShapingSupported;
   }

/**
 * 如果主机支持按虚拟机的网络流量整形，则为真;否则为假。
 */
@optional
@versionClass(version4.class)
   public Boolean getPerVMNetworkTrafficShapingSupported() {
      return perVMNetworkTrafficShapingSupported;
   }

/**
 * 如果主机支持按虚拟机的网络流量整形，则为真;否则为假。
 */
@optional
@versionClass(version4.class)
   public void setPerVMNetworkTrafficShapingSupported(Boolean perVMNetworkTrafficShapingSupported) {
      this.perVMNetworkTrafficShapingSupported=perVMNetworkTrafficShapingSupported;
   }

/**
 * 如果主机支持TPM，则为true;
 * false否则。
 * @deprecated use {@link #getTpmSupported}
 */
@optional
@versionClass(version5.class)
@Deprecated
   public Boolean isTpmSupported() {
      return this.tpmSupported;
   }

/**
 * 如果主机支持TPM，则为true;
 * false否则。
 */
@optional
@versionClass(version5.class)
   public Boolean getTpmSupported() {
      return tpmSupported;
   }

/**
 * 如果主机支持TPM，则为true;
 * false否则。
 */
@optional
@versionClass(version5.class)
   public void setTpmSupported(Boolean tpmSupported) {
      this.tpmSupported=tpmSupported;
   }

/**
 * 主机支持的CPU特性列表。
 */
@list
@optional
@versionClass(version5.class)
   public CpuIdInfo[] getSupportedCpuFeature() {
      // Returns the shared array. Its CpuIdInfo elements are the same objects the setter or
      // constructor received, so changing one through this result changes it for every holder.
      return supportedCpuFeature;
   }

/**
 * 主机支持的CPU特性列表。
 */
@list
@optional
@versionClass(version5.class)
   public void setSupportedCpuFeature(CpuIdInfo[] supportedCpuFeature) {
      // No defensive copy is made. If the caller later replaces an element of the array it passed,
      // getSupportedCpuFeature returns the changed array.
      this.supportedCpuFeature=supportedCpuFeature;
   }

/**
 * 如果主机支持虚拟执行使用信息，则为真;否则为假。
 * @deprecated use {@link #getVirtualExecUsageSupported}
 */
@optional
@versionClass(version5.class)
@Deprecated
   public Boolean isVirtualExecUsageSupported() {
      return this.virtualExecUsageSupported;
   }

/**
 * 如果主机支持虚拟执行使用信息，则为真;否则为假。
 */
@optional
@versionClass(version5.class)
   public Boolean getVirtualExecUsageSupported() {
      return virtualExecUsageSupported;
   }

/**
 * 如果主机支持虚拟执行使用信息，则为真;否则为假。
 */
@optional
@versionClass(version5.class)
   public void setVirtualExecUsageSupported(Boolean virtualExecUsageSupported) {
      this.virtualExecUsageSupported=virtualExecUsageSupported;
   }

/**
 * 如果主机支持存储IO资源管理，则为true。
 * @deprecated use {@link #getStorageIORMSupported}
 */
@optional
@versionClass(version6.class)
@Deprecated
   public Boolean isStorageIORMSupported() {
      return this.storageIORMSupported;
   }

/**
 * 如果主机支持存储IO资源管理，则为true。
 */
@optional
@versionClass(version6.class)
   public Boolean getStorageIORMSupported() {
      return storageIORMSupported;
   }

/**
 * 如果主机支持存储IO资源管理，则为true。
 */
@optional
@versionClass(version6.class)
   public void setStorageIORMSupported(Boolean storageIORMSupported) {
      this.storageIORMSupported=storageIORMSupported;
   }

/**
 * 如果主机支持VMDirectPath Gen 2，则为真;否则为假。
 * @deprecated use {@link #getVmDirectPathGen2Supported}
 */
@optional
@versionClass(version6.class)
@Deprecated
   public Boolean isVmDirectPathGen2Supported() {
      return this.vmDirectPathGen2Supported;
   }

/**
 * 如果主机支持VMDirectPath Gen 2，则为真;否则为假。
 */
@optional
@versionClass(version6.class)
   public Boolean getVmDirectPathGen2Supported() {
      return vmDirectPathGen2Supported;
   }

/**
 * 如果主机支持VMDirectPath Gen 2，则为真;否则为假。
 */
@optional
@versionClass(version6.class)
   public void setVmDirectPathGen2Supported(Boolean vmDirectPathGen2Supported) {
      this.vmDirectPathGen2Supported=vmDirectPathGen2Supported;
   }

/**
 * 此主机不支持VMDirectPath Gen 2的原因。
 */
@map
@optional
@versionClass(version6.class)
   public String[] getVmDirectPathGen2UnsupportedReason() {
      // To turn entries into the nested enum, call VmDirectPathGen2UnsupportedReason.valueOf on
      // each one. It throws IllegalArgumentException for any entry that is not exactly one of the
      // three constant names, and NullPointerException for a null entry.
      return vmDirectPathGen2UnsupportedReason;
   }

/**
 * 此主机不支持VMDirectPath Gen 2的原因。
 */
@map
@optional
@versionClass(version6.class)
   public void setVmDirectPathGen2UnsupportedReason(String[] vmDirectPathGen2UnsupportedReason) {
      this.vmDirectPathGen2UnsupportedReason=vmDirectPathGen2UnsupportedReason;
   }

/**
 * 关于此主机不支持VMDirectPath Gen 2的附加信息。
 */
@optional
@versionClass(version6.class)
   public String getVmDirectPathGen2UnsupportedReasonExtended() {
      // Returns null when unset. This text is not derived from the reason array, so the two can
      // disagree or be set independently.
      return vmDirectPathGen2UnsupportedReasonExtended;
   }

/**
 * 关于此主机不支持VMDirectPath Gen 2的附加信息。
 */
@optional
@versionClass(version6.class)
   public void setVmDirectPathGen2UnsupportedReasonExtended(String vmDirectPathGen2UnsupportedReasonExtended) {
      this.vmDirectPathGen2UnsupportedReasonExtended=vmDirectPathGen2UnsupportedReasonExtended;
   }

/**
 * 支持的VMFS主版本列表。
 */
@map
@optional
@versionClass(version7.class)
   public int[] getSupportedVmfsMajorVersion() {
      // Returns the live int array. Callers that want to sort or change it should copy it first,
      // for example with java.util.Arrays.copyOf, so this object's contents stay as stored.
      return supportedVmfsMajorVersion;
   }

/**
 * 支持的VMFS主版本列表。
 */
@map
@optional
@versionClass(version7.class)
   public void setSupportedVmfsMajorVersion(int[] supportedVmfsMajorVersion) {
      this.supportedVmfsMajorVersion=supportedVmfsMajorVersion;
   }

/**
 * 如果主机支持vStorage API，则为真;否则为false
 * @deprecated use {@link #getVStorageCapable}
 */
@optional
@versionClass(version6.class)
@Deprecated
   public Boolean isVStorageCapable() {
      return this.vStorageCapable;
   }

/**
 * 如果主机支持vStorage API，则为真;否则为false
 */
@optional
@versionClass(version6.class)
   public Boolean getVStorageCapable() {
      return vStorageCapable;
   }

/**
 * 如果主机支持vStorage API，则为真;否则为false
 */
@optional
@versionClass(version6.class)
   public void setVStorageCapable(Boolean vStorageCapable) {
      this.vStorageCapable=vStorageCapable;
   }

/**
 * 如果主机支持快照重新布局，则为真;否则为false。
 * @deprecated use {@link #getSnapshotRelayoutSupported}
 */
@optional
@versionClass(version7.class)
@Deprecated
   public Boolean isSnapshotRelayoutSupported() {
      return this.snapshotRelayoutSupported;
   }

/**
 * 如果主机支持快照重新布局，则为真;否则为false。
 */
@optional
@versionClass(version7.class)
   public Boolean getSnapshotRelayoutSupported() {
      return snapshotRelayoutSupported;
   }

/**
 * 如果主机支持快照重新布局，则为真;否则为false。
 */
@optional
@versionClass(version7.class)
   public void setSnapshotRelayoutSupported(Boolean snapshotRelayoutSupported) {
      this.snapshotRelayoutSupported=snapshotRelayoutSupported;
   }

/**
 * 如果主机防火墙支持IP规则，则为true;
 * false否则。
 * @deprecated use {@link #getFirewallIpRulesSupported}
 */
@optional
@versionClass(version7.class)
@Deprecated
   public Boolean isFirewallIpRulesSupported() {
      return this.firewallIpRulesSupported;
   }

/**
 * 如果主机防火墙支持IP规则，则为true;
 * false否则。
 */
@optional
@versionClass(version7.class)
   public Boolean getFirewallIpRulesSupported() {
      return firewallIpRulesSupported;
   }

/**
 * 如果主机防火墙支持IP规则，则为true;
 * false否则。
 */
@optional
@versionClass(version7.class)
   public void setFirewallIpRulesSupported(Boolean firewallIpRulesSupported) {
      this.firewallIpRulesSupported=firewallIpRulesSupported;
   }

/**
 * 如果主机支持服务包信息，则为真，否则为false。
 * @deprecated use {@link #getServicePackageInfoSupported}
 */
@optional
@versionClass(version7.class)
@Deprecated
   public Boolean isServicePackageInfoSupported() {
      return this.servicePackageInfoSupported;
   }

/**
 * 如果主机支持服务包信息，则为真，否则为false。
 */
@optional
@versionClass(version7.class)
   public Boolean getServicePackageInfoSupported() {
      return servicePackageInfoSupported;
   }

/**
 * 如果主机支持服务包信息，则为真，否则为false。
 */
@optional
@versionClass(version7.class)
   public void setServicePackageInfoSupported(Boolean servicePackageInfoSupported) {
      this.servicePackageInfoSupported=servicePackageInfoSupported;
   }

/**
 * 此主机支持同时运行的最大VM数。
 */
@optional
@versionClass(version7.class)
   public Integer getMaxHostRunningVms() {
      // Independent of getMaxRunningVMs: either, both or neither may be null, and equal values are
      // not guaranteed. No getter here falls back from one to the other.
      return this.maxHostRunningVms;
   }

/**
 * 此主机支持同时运行的最大VM数。
 */
@optional
@versionClass(version7.class)
   public void setMaxHostRunningVms(Integer maxHostRunningVms) {
      this.maxHostRunningVms=maxHostRunningVms;
   }

/**
 * 此主机支持的最大虚拟CPU数。
 */
@optional
@versionClass(version7.class)
   public Integer getMaxHostSupportedVcpus() {
      // Independent of getMaxSupportedVcpus. Unboxing either result into an int throws
      // NullPointerException when that limit was never set.
      return this.maxHostSupportedVcpus;
   }

/**
 * 此主机支持的最大虚拟CPU数。
 */
@optional
@versionClass(version7.class)
   public void setMaxHostSupportedVcpus(Integer maxHostSupportedVcpus) {
      this.maxHostSupportedVcpus=maxHostSupportedVcpus;
   }

/**
 * 如果主机支持高级系统资源，则为真。
 * @deprecated use {@link #getAdvancedSystemResourcesSupported}
 */
@optional
@versionClass(dev.class)
@Deprecated
   public Boolean isAdvancedSystemResourcesSupported() {
      return this.advancedSystemResourcesSupported;
   }

/**
 * 如果主机支持高级系统资源，则为真。
 */
@optional
@versionClass(dev.class)
   public Boolean getAdvancedSystemResourcesSupported() {
      return advancedSystemResourcesSupported;
   }

/**
 * 如果主机支持高级系统资源，则为真。
 */
@optional
@versionClass(dev.class)
   public void setAdvancedSystemResourcesSupported(Boolean advancedSystemResourcesSupported) {
      this.advancedSystemResourcesSupported=advancedSystemResourcesSupported;
   }

/**
 * 如果主机支持挂载VMFS数据存储，则为true，否则为false
 * @deprecated use {@link #getVmfsDatastoreMountCapable}
 */
@optional
@versionClass(version7.class)
@Deprecated
   public Boolean isVmfsDatastoreMountCapable() {
      return this.vmfsDatastoreMountCapable;
   }

/**
 * 如果主机支持挂载VMFS数据存储，则为true，否则为false
 */
@optional
@versionClass(version7.class)
   public Boolean getVmfsDatastoreMountCapable() {
      return vmfsDatastoreMountCapable;
   }

/**
 * 如果主机支持挂载VMFS数据存储，则为true，否则为false
 */
@optional
@versionClass(version7.class)
   public void setVmfsDatastoreMountCapable(Boolean vmfsDatastoreMountCapable) {
      this.vmfsDatastoreMountCapable=vmfsDatastoreMountCapable;
   }

/**
 * 如果主机支持超过8台主机共享访问VMFS数据存储，则为真，
 * 否则为假。
 * @deprecated use {@link #getEightPlusHostVmfsSharedAccessSupported}
 */
@optional
@versionClass(version8.class)
@Deprecated
   public Boolean isEightPlusHostVmfsSharedAccessSupported() {
      return this.eightPlusHostVmfsSharedAccessSupported;
   }

/**
 * 如果主机支持超过8台主机共享访问VMFS数据存储，则为真，
 * 否则为假。
 */
@optional
@versionClass(version8.class)
   public Boolean getEightPlusHostVmfsSharedAccessSupported() {
      return eightPlusHostVmfsSharedAccessSupported;
   }

/**
 * 如果主机支持超过8台主机共享访问VMFS数据存储，则为真，
 * 否则为假。
 */
@optional
@versionClass(version8.class)
   public void setEightPlusHostVmfsSharedAccessSupported(Boolean eightPlusHostVmfsSharedAccessSupported) {
      this.eightPlusHostVmfsSharedAccessSupported=eightPlusHostVmfsSharedAccessSupported;
   }

/**
 * 如果主机支持嵌套的硬件虚拟化，则为true，否则为false。
 * @deprecated use {@link #getNestedHVSupported}
 */
@optional
@versionClass(version8.class)
@Deprecated
   public Boolean isNestedHVSupported() {
      return this.nestedHVSupported;
   }

/**
 * 如果主机支持嵌套的硬件虚拟化，则为true，否则为false。
 */
@optional
@versionClass(version8.class)
   public Boolean getNestedHVSupported() {
      return nestedHVSupported;
   }

/**
 * 如果主机支持嵌套的硬件虚拟化，则为true，否则为false。
 */
@optional
@versionClass(version8.class)
   public void setNestedHVSupported(Boolean nestedHVSupported) {
      this.nestedHVSupported=nestedHVSupported;
   }

/**
 * 如果主机支持虚拟PMC(虚拟性能监控计数器)，则为真
 * 否则为false。
 * @deprecated use {@link #getVPMCSupported}
 */
@optional
@versionClass(version8.class)
@Deprecated
   public Boolean isVPMCSupported() {
      return this.vPMCSupported;
   }

/**
 * 如果主机支持虚拟PMC(虚拟性能监控计数器)，则为真
 * 否则为false。
 */
@optional
@versionClass(version8.class)
   public Boolean getVPMCSupported() {
      return vPMCSupported;
   }

/**
 * 如果主机支持虚拟PMC(虚拟性能监控计数器)，则为真
 * 否则为false。
 */
@optional
@versionClass(version8.class)
   public void setVPMCSupported(Boolean vPMCSupported) {
      this.vPMCSupported=vPMCSupported;
   }

/**
 * 如果主机支持通过VMCI(虚拟机通信接口)进行虚拟机间通信，则为真。
 * @deprecated use {@link #getInterVMCommunicationThroughVMCISupported}
 */
@optional
@versionClass(version8.class)
@Deprecated
   public Boolean isInterVMCommunicationThroughVMCISupported() {
      return this.interVMCommunicationThroughVMCISupported;
   }

/**
 * 如果主机支持通过VMCI(虚拟机通信接口)进行虚拟机间通信，则为真。
 */
@optional
@versionClass(version8.class)
   public Boolean getInterVMCommunicationThroughVMCISupported() {
      return interVMCommunicationThroughVMCISupported;
   }

/**
 * 如果主机支持通过VMCI(虚拟机通信接口)进行虚拟机间通信，则为真。
 */
@optional
@versionClass(version8.class)
   public void setInterVMCommunicationThroughVMCISupported(Boolean interVMCommunicationThroughVMCISupported) {
      this.interVMCommunicationThroughVMCISupported=interVMCommunicationThroughVMCISupported;
   }

/**
 * 如果主机支持计划的硬件升级，则为真。
 * @deprecated use {@link #getScheduledHardwareUpgradeSupported}
 */
@optional
@versionClass(version8.class)
@Deprecated
   public Boolean isScheduledHardwareUpgradeSupported() {
      return this.scheduledHardwareUpgradeSupported;
   }

/**
 * 如果主机支持计划的硬件升级，则为真。
 */
@optional
@versionClass(version8.class)
   public Boolean getScheduledHardwareUpgradeSupported() {
      return scheduledHardwareUpgradeSupported;
   }

/**
 * 如果主机支持计划的硬件升级，则为真。
 */
@optional
@versionClass(version8.class)
   public void setScheduledHardwareUpgradeSupported(Boolean scheduledHardwareUpgradeSupported) {
      this.scheduledHardwareUpgradeSupported=scheduledHardwareUpgradeSupported;
   }

/**
 * 如果主机支持功能能力，则为真。
 * @deprecated use {@link #getFeatureCapabilitiesSupported}
 */
@optional
@versionClass(version8.class)
@Deprecated
   public Boolean isFeatureCapabilitiesSupported() {
      return this.featureCapabilitiesSupported;
   }

/**
 * 如果主机支持功能能力，则为真。
 */
@optional
@versionClass(version8.class)
   public Boolean getFeatureCapabilitiesSupported() {
      return featureCapabilitiesSupported;
   }

/**
 * 如果主机支持功能能力，则为真。
 */
@optional
@versionClass(version8.class)
   public void setFeatureCapabilitiesSupported(Boolean featureCapabilitiesSupported) {
      this.featureCapabilitiesSupported=featureCapabilitiesSupported;
   }

/**
 * 如果主机支持调整虚拟机的延迟敏感度，则为true。
 * @deprecated use {@link #getLatencySensitivitySupported}
 */
@optional
@versionClass(version8.class)
@Deprecated
   public Boolean isLatencySensitivitySupported() {
      return this.latencySensitivitySupported;
   }

/**
 * 如果主机支持调整虚拟机的延迟敏感度，则为true。
 */
@optional
@versionClass(version8.class)
   public Boolean getLatencySensitivitySupported() {
      return latencySensitivitySupported;
   }

/**
 * 如果主机支持调整虚拟机的延迟敏感度，则为true。
 */
@optional
@versionClass(version8.class)
   public void setLatencySensitivitySupported(Boolean latencySensitivitySupported) {
      this.latencySensitivitySupported=latencySensitivitySupported;
   }

/**
 * 如果主机支持存储策略，则为true。
 * @deprecated use {@link #getStoragePolicySupported}
 */
@optional
@versionClass(version9.class)
@Deprecated
   public Boolean isStoragePolicySupported() {
      return this.storagePolicySupported;
   }

/**
 * 如果主机支持存储策略，则为true。
 */
@optional
@versionClass(version9.class)
   public Boolean getStoragePolicySupported() {
      return storagePolicySupported;
   }

/**
 * 如果主机支持存储策略，则为true。
 */
@optional
@versionClass(version9.class)
   public void setStoragePolicySupported(Boolean storagePolicySupported) {
      this.storagePolicySupported=storagePolicySupported;
   }

/**
 * 如果主机支持虚拟机的3D加速，则为真。
 * @deprecated use {@link #getAccel3dSupported}
 */
@optional
@versionClass(version8.class)
@Deprecated
   public Boolean isAccel3dSupported() {
      return this.accel3dSupported;
   }

/**
 * 如果主机支持虚拟机的3D加速，则为真。
 */
@optional
@versionClass(version8.class)
   public Boolean getAccel3dSupported() {
      return accel3dSupported;
   }

/**
 * 如果主机支持虚拟机的3D加速，则为真。
 */
@optional
@versionClass(version8.class)
   public void setAccel3dSupported(Boolean accel3dSupported) {
      this.accel3dSupported=accel3dSupported;
   }

/**
 * 如果主机能够识别可靠内存，则为真;否则为假。
 * @deprecated use {@link #getReliableMemoryAware}
 */
@optional
@versionClass(version9.class)
@Deprecated
   public Boolean isReliableMemoryAware() {
      return this.reliableMemoryAware;
   }

/**
 * 如果主机能够识别可靠内存，则为真;否则为假。
 */
@optional
@versionClass(version9.class)
   public Boolean getReliableMemoryAware() {
      return reliableMemoryAware;
   }

/**
 * 如果主机能够识别可靠内存，则为真;否则为假。
 */
@optional
@versionClass(version9.class)
   public void setReliableMemoryAware(Boolean reliableMemoryAware) {
      this.reliableMemoryAware=reliableMemoryAware;
   }

/**
 * 如果主机支持创建多个网络堆栈实例，则为真。
 * @deprecated use {@link #getMultipleNetworkStackInstanceSupported}
 */
@optional
@versionClass(version9.class)
@Deprecated
   public Boolean isMultipleNetworkStackInstanceSupported() {
      return this.multipleNetworkStackInstanceSupported;
   }

/**
 * 如果主机支持创建多个网络堆栈实例，则为真。
 */
@optional
@versionClass(version9.class)
   public Boolean getMultipleNetworkStackInstanceSupported() {
      return multipleNetworkStackInstanceSupported;
   }

/**
 * 如果主机支持创建多个网络堆栈实例，则为真。
 */
@optional
@versionClass(version9.class)
   public void setMultipleNetworkStackInstanceSupported(Boolean multipleNetworkStackInstanceSupported) {
      this.multipleNetworkStackInstanceSupported=multipleNetworkStackInstanceSupported;
   }

/**
 * 如果主机支持消息总线代理，则为真，否则就是假的。
 * @deprecated use {@link #getMessageBusProxySupported}
 */
@optional
@versionClass(dev.class)
@Deprecated
   public Boolean isMessageBusProxySupported() {
      return this.messageBusProxySupported;
   }

/**
 * 如果主机支持消息总线代理，则为真，否则就是假的。
 */
@optional
@versionClass(dev.class)
   public Boolean getMessageBusProxySupported() {
      return messageBusProxySupported;
   }

/**
 * 如果主机支持消息总线代理，则为真，否则就是假的。
 */
@optional
@versionClass(dev.class)
   public void setMessageBusProxySupported(Boolean messageBusProxySupported) {
      this.messageBusProxySupported=messageBusProxySupported;
   }

/**
 * 如果主机支持vSAN服务，则为真。
 * @deprecated use {@link #getVsanSupported}
 */
@optional
@versionClass(version9.class)
@Deprecated
   public Boolean isVsanSupported() {
      return this.vsanSupported;
   }

/**
 * 如果主机支持vSAN服务，则为真。
 */
@optional
@versionClass(version9.class)
   public Boolean getVsanSupported() {
      return vsanSupported;
   }

/**
 * 如果主机支持vSAN服务，则为真。
 */
@optional
@versionClass(version9.class)
   public void setVsanSupported(Boolean vsanSupported) {
      this.vsanSupported=vsanSupported;
   }

/**
 * 如果主机支持vFlash，则为真。
 * @deprecated use {@link #getVFlashSupported}
 */
@optional
@versionClass(version9.class)
@Deprecated
   public Boolean isVFlashSupported() {
      return this.vFlashSupported;
   }

/**
 * 如果主机支持vFlash，则为真。
 */
@optional
@versionClass(version9.class)
   public Boolean getVFlashSupported() {
      return vFlashSupported;
   }

/**
 * 如果主机支持vFlash，则为真。
 */
@optional
@versionClass(version9.class)
   public void setVFlashSupported(Boolean vFlashSupported) {
      // Like every setter here, it returns void rather than this, so calls cannot be chained.
      // Building a fully set object in one expression needs the long constructor.
      this.vFlashSupported=vFlashSupported;
   }

   // Replaces the parent's toString but keeps its output: the parent's text is added at the end
   // through super.toString().
   @Override
   public String toString() {
      // The starting capacity of 3000 characters is only a sizing hint. Seventy-five labels with
      // values and separators, plus the parent text, can exceed it, and StringBuilder then grows
      // on its own, so a poor estimate affects speed, not the result.
      final StringBuilder objString = new StringBuilder(3000);
      // The header is a fixed literal of the fully qualified class name. It prints the same text
      // even for a subclass instance, unlike getClass().getName().
      objString.append("com.vmware.vim.binding.vim.host.Capability").append(":\n");
      // These appends follow the field and @propertyOrder order. A newly added field needs its own
      // line here, or it is silently left out of the output.
      objString.append("recursiveResourcePoolsSupported = ").append(this.recursiveResourcePoolsSupported).append(",\n");
      objString.append("cpuMemoryResourceConfigurationSupported = ").append(this.cpuMemoryResourceConfigurationSupported).append(",\n");
      // Each entry has the form name = value followed by a comma and newline; if rebootSupported
      // is true, this line yields rebootSupported = true,. Primitive flags always print true or
      // false.
      objString.append("rebootSupported = ").append(this.rebootSupported).append(",\n");
      objString.append("shutdownSupported = ").append(this.shutdownSupported).append(",\n");
      objString.append("vmotionSupported = ").append(this.vmotionSupported).append(",\n");
      // Wrapper values print through String.valueOf, so a flag that was never set appears as null
      // rather than false. This is how the output shows a not-reported flag.
      objString.append("vmotionEncryptionSupported = ").append(this.vmotionEncryptionSupported).append(",\n");
      objString.append("standbySupported = ").append(this.standbySupported).append(",\n");
      objString.append("ipmiSupported = ").append(this.ipmiSupported).append(",\n");
      // Integer limits print as plain decimal numbers: a limit of 1024 gives maxSupportedVMs =
      // 1024,. An unset limit prints as null.
      objString.append("maxSupportedVMs = ").append(this.maxSupportedVMs).append(",\n");
      objString.append("maxRunningVMs = ").append(this.maxRunningVMs).append(",\n");
      objString.append("maxSupportedVcpus = ").append(this.maxSupportedVcpus).append(",\n");
      objString.append("maxRegisteredVMs = ").append(this.maxRegisteredVMs).append(",\n");
      objString.append("datastorePrincipalSupported = ").append(this.datastorePrincipalSupported).append(",\n");
      objString.append("sanSupported = ").append(this.sanSupported).append(",\n");
      objString.append("nfsSupported = ").append(this.nfsSupported).append(",\n");
      objString.append("iscsiSupported = ").append(this.iscsiSupported).append(",\n");
      objString.append("vlanTaggingSupported = ").append(this.vlanTaggingSupported).append(",\n");
      objString.append("nicTeamingSupported = ").append(this.nicTeamingSupported).append(",\n");
      objString.append("highGuestMemSupported = ").append(this.highGuestMemSupported).append(",\n");
      objString.append("maintenanceModeSupported = ").append(this.maintenanceModeSupported).append(",\n");
      objString.append("suspendedRelocateSupported = ").append(this.suspendedRelocateSupported).append(",\n");
      objString.append("restrictedSnapshotRelocateSupported = ").append(this.restrictedSnapshotRelocateSupported).append(",\n");
      objString.append("perVmSwapFiles = ").append(this.perVmSwapFiles).append(",\n");
      objString.append("localSwapDatastoreSupported = ").append(this.localSwapDatastoreSupported).append(",\n");
      objString.append("unsharedSwapVMotionSupported = ").append(this.unsharedSwapVMotionSupported).append(",\n");
      objString.append("backgroundSnapshotsSupported = ").append(this.backgroundSnapshotsSupported).append(",\n");
      objString.append("preAssignedPCIUnitNumbersSupported = ").append(this.preAssignedPCIUnitNumbersSupported).append(",\n");
      objString.append("screenshotSupported = ").append(this.screenshotSupported).append(",\n");
      objString.append("scaledScreenshotSupported = ").append(this.scaledScreenshotSupported).append(",\n");
      objString.append("storageVMotionSupported = ").append(this.storageVMotionSupported).append(",\n");
      objString.append("vmotionWithStorageVMotionSupported = ").append(this.vmotionWithStorageVMotionSupported).append(",\n");
      objString.append("vmotionAcrossNetworkSupported = ").append(this.vmotionAcrossNetworkSupported).append(",\n");
      objString.append("hbrNicSelectionSupported = ").append(this.hbrNicSelectionSupported).append(",\n");
      objString.append("vrNfcNicSelectionSupported = ").append(this.vrNfcNicSelectionSupported).append(",\n");
      objString.append("recordReplaySupported = ").append(this.recordReplaySupported).append(",\n");
      objString.append("ftSupported = ").append(this.ftSupported).append(",\n");
      // A String value is appended without quotes. A reason containing a comma or a newline blends
      // into the separators around it, so the output is for reading, not for parsing back.
      objString.append("replayUnsupportedReason = ").append(this.replayUnsupportedReason).append(",\n");
      // Arrays go through StringBuilder.append(Object), which uses the array's own toString: a
      // type code plus an identity hash, not the element list. Two objects holding equal issue
      // lists generally print different text here.
      objString.append("replayCompatibilityIssues = ").append(this.replayCompatibilityIssues).append(",\n");
      objString.append("checkpointFtSupported = ").append(this.checkpointFtSupported).append(",\n");
      objString.append("ftCompatibilityIssues = ").append(this.ftCompatibilityIssues).append(",\n");
      objString.append("checkpointFtCompatibilityIssues = ").append(this.checkpointFtCompatibilityIssues).append(",\n");
      objString.append("loginBySSLThumbprintSupported = ").append(this.loginBySSLThumbprintSupported).append(",\n");
      objString.append("cloneFromSnapshotSupported = ").append(this.cloneFromSnapshotSupported).append(",\n");
      objString.append("deltaDiskBackingsSupported = ").append(this.deltaDiskBackingsSupported).append(",\n");
      objString.append("perVMNetworkTrafficShapingSupported = ").append(this.perVMNetworkTrafficShapingSupported).append(",\n");
      objString.append("tpmSupported = ").append(this.tpmSupported).append(",\n");
      // Printed in the same identity form. The toString of each CpuIdInfo element is never called
      // from here, so feature details do not appear; java.util.Arrays.toString would show them.
      objString.append("supportedCpuFeature = ").append(this.supportedCpuFeature).append(",\n");
      objString.append("virtualExecUsageSupported = ").append(this.virtualExecUsageSupported).append(",\n");
      objString.append("storageIORMSupported = ").append(this.storageIORMSupported).append(",\n");
      objString.append("vmDirectPathGen2Supported = ").append(this.vmDirectPathGen2Supported).append(",\n");
      objString.append("vmDirectPathGen2UnsupportedReason = ").append(this.vmDirectPathGen2UnsupportedReason).append(",\n");
      objString.append("vmDirectPathGen2UnsupportedReasonExtended = ").append(this.vmDirectPathGen2UnsupportedReasonExtended).append(",\n");
      // The int array prints as a type code followed by an identity hash, not the version numbers.
      // java.util.Arrays.toString would list the numbers instead.
      objString.append("supportedVmfsMajorVersion = ").append(this.supportedVmfsMajorVersion).append(",\n");
      objString.append("vStorageCapable = ").append(this.vStorageCapable).append(",\n");
      objString.append("snapshotRelayoutSupported = ").append(this.snapshotRelayoutSupported).append(",\n");
      objString.append("firewallIpRulesSupported = ").append(this.firewallIpRulesSupported).append(",\n");
      objString.append("servicePackageInfoSupported = ").append(this.servicePackageInfoSupported).append(",\n");
      objString.append("maxHostRunningVms = ").append(this.maxHostRunningVms).append(",\n");
      objString.append("maxHostSupportedVcpus = ").append(this.maxHostSupportedVcpus).append(",\n");
      objString.append("advancedSystemResourcesSupported = ").append(this.advancedSystemResourcesSupported).append(",\n");
      objString.append("vmfsDatastoreMountCapable = ").append(this.vmfsDatastoreMountCapable).append(",\n");
      objString.append("eightPlusHostVmfsSharedAccessSupported = ").append(this.eightPlusHostVmfsSharedAccessSupported).append(",\n");
      objString.append("nestedHVSupported = ").append(this.nestedHVSupported).append(",\n");
      objString.append("vPMCSupported = ").append(this.vPMCSupported).append(",\n");
      objString.append("interVMCommunicationThroughVMCISupported = ").append(this.interVMCommunicationThroughVMCISupported).append(",\n");
      objString.append("scheduledHardwareUpgradeSupported = ").append(this.scheduledHardwareUpgradeSupported).append(",\n");
      objString.append("featureCapabilitiesSupported = ").append(this.featureCapabilitiesSupported).append(",\n");
      objString.append("latencySensitivitySupported = ").append(this.latencySensitivitySupported).append(",\n");
      objString.append("storagePolicySupported = ").append(this.storagePolicySupported).append(",\n");
      objString.append("accel3dSupported = ").append(this.accel3dSupported).append(",\n");
      objString.append("reliableMemoryAware = ").append(this.reliableMemoryAware).append(",\n");
      objString.append("multipleNetworkStackInstanceSupported = ").append(this.multipleNetworkStackInstanceSupported).append(",\n");
      objString.append("messageBusProxySupported = ").append(this.messageBusProxySupported).append(",\n");
      objString.append("vsanSupported = ").append(this.vsanSupported).append(",\n");
      // The last entry gets no trailing comma. The newline that ends it comes from the next append
      // instead.
      objString.append("vFlashSupported = ").append(this.vFlashSupported);
      // The parent's text is appended after a newline and an "inherited from" label, so whatever
      // DynamicDataImpl's toString returns follows this class's list.
      objString.append("\ninherited from ").append(super.toString());
      // The builder is a local variable, so each call uses a fresh one and concurrent calls share
      // no buffer. The fields are still read one by one without synchronization while this runs.
      return objString.toString();
   }
}
