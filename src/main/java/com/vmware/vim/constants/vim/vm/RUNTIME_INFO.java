/*
 * Builds the dotted property paths of a virtual machine's runtime info beneath a prefix supplied
 * by the caller, so one class serves wherever this data object is nested. The constructor appends
 * a fixed segment to the prefix for every property. For each nested data object it also creates a
 * helper instance whose prefix is that property's path, so chained field access yields longer
 * paths. Only the two type names are static. Every path is fixed per instance once the constructor
 * returns.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.host.FEATURE_MASK;

/**
 * Property path constants for the VirtualMachineRuntimeInfo data object.
 */
public final class RUNTIME_INFO {
  /**
   * Bare type name. NS_TYPE_ below is the same name with the vim25 namespace prefix in front.
   */
  public static final String TYPE_ = "VirtualMachineRuntimeInfo";
  public static final String NS_TYPE_ = "vim25:VirtualMachineRuntimeInfo";
  public final String DYNAMIC_TYPE;

    public final String DEVICE;
    /**
     * Array-valued properties get three paths: the property itself, one ending in "._length" and
     * one ending in ".length". The same triple recurs below for offlineFeatureRequirement,
     * featureRequirement and featureMask.
     */
    public final String DEVICE_LENGTH_;
    public final String DEVICE_LENGTH_PC;
    /**
     * Helper for the nested device entries. It is built from the same path as DEVICE, so its own
     * paths continue from "<prefix>.device".
     */
    public final DEVICE_RUNTIME_INFO DEVICE_;

    public final String HOST;
    public final String CONNECTION_STATE;
    public final String POWER_STATE;
    public final String VM_FAILOVER_IN_PROGRESS;
    public final String FAULT_TOLERANCE_STATE;
    public final String DAS_VM_PROTECTION;
    public final RUNTIME_INFO_DAS_PROTECTION_STATE DAS_VM_PROTECTION_;

    public final String TOOLS_INSTALLER_MOUNTED;
    public final String SUSPEND_TIME;
    public final String BOOT_TIME;
    public final String SUSPEND_INTERVAL;
    public final String QUESTION;
    public final QUESTION_INFO QUESTION_;

    public final String MEMORY_OVERHEAD;
    public final String MAX_CPU_USAGE;
    public final String MAX_MEMORY_USAGE;
    public final String NUM_MKS_CONNECTIONS;
    public final String RECORD_REPLAY_STATE;
    public final String CLEAN_POWER_OFF;
    public final String NEED_SECONDARY_REASON;
    public final String ONLINE_STANDBY;
    public final String MIN_REQUIRED_EVCMODE_KEY;
    public final String CONSOLIDATION_NEEDED;
    public final String OFFLINE_FEATURE_REQUIREMENT;
    public final String OFFLINE_FEATURE_REQUIREMENT_LENGTH_;
    public final String OFFLINE_FEATURE_REQUIREMENT_LENGTH_PC;
    public final FEATURE_REQUIREMENT OFFLINE_FEATURE_REQUIREMENT_;
    /**
     * This String field shares its name with the FEATURE_REQUIREMENT type used just below. Java
     * keeps field and type names apart, so declarations and "new" still resolve to the type;
     * FEATURE_MASK and its imported type work the same way.
     */
    public final String FEATURE_REQUIREMENT;
    public final String FEATURE_REQUIREMENT_LENGTH_;
    public final String FEATURE_REQUIREMENT_LENGTH_PC;
    public final FEATURE_REQUIREMENT FEATURE_REQUIREMENT_;
    public final String FEATURE_MASK;
    public final String FEATURE_MASK_LENGTH_;
    public final String FEATURE_MASK_LENGTH_PC;
    public final FEATURE_MASK FEATURE_MASK_;
    public final String V_FLASH_CACHE_ALLOCATION;
    public final String PAUSED;
    public final String SNAPSHOT_IN_BACKGROUND;
    public final String QUIESCED_FORK_PARENT;
    public final String INSTANT_CLONE_FROZEN;
    public final String CRYPTO_STATE;
    public final String SUSPENDED_TO_MEMORY;
    public final String OP_NOTIFICATION_TIMEOUT;
    public final String IOMMU_ACTIVE;




  /**
   * The constructor only concatenates strings, so a null prefix produces paths such as
   * "null.powerState" rather than an exception. Example: with prefix "runtime", POWER_STATE
   * becomes "runtime.powerState" and DEVICE_LENGTH_ becomes "runtime.device._length".
   */
  public RUNTIME_INFO(String pPrefix) {
    this.DYNAMIC_TYPE = pPrefix + ".dynamicType";

    this.DEVICE = pPrefix + ".device";
    this.DEVICE_LENGTH_ = pPrefix + ".device._length";
    this.DEVICE_LENGTH_PC = pPrefix + ".device.length";
    this.DEVICE_ = new DEVICE_RUNTIME_INFO(pPrefix + ".device");

    this.HOST = pPrefix + ".host";
    this.CONNECTION_STATE = pPrefix + ".connectionState";
    this.POWER_STATE = pPrefix + ".powerState";
    this.VM_FAILOVER_IN_PROGRESS = pPrefix + ".vmFailoverInProgress";
    this.FAULT_TOLERANCE_STATE = pPrefix + ".faultToleranceState";
    this.DAS_VM_PROTECTION = pPrefix + ".dasVmProtection";
    // Each RUNTIME_INFO creates its own nested helpers, six in all, so building one instance
    // allocates six more objects.
    this.DAS_VM_PROTECTION_ = new RUNTIME_INFO_DAS_PROTECTION_STATE(pPrefix + ".dasVmProtection");

    this.TOOLS_INSTALLER_MOUNTED = pPrefix + ".toolsInstallerMounted";
    this.SUSPEND_TIME = pPrefix + ".suspendTime";
    this.BOOT_TIME = pPrefix + ".bootTime";
    this.SUSPEND_INTERVAL = pPrefix + ".suspendInterval";
    this.QUESTION = pPrefix + ".question";
    this.QUESTION_ = new QUESTION_INFO(pPrefix + ".question");

    this.MEMORY_OVERHEAD = pPrefix + ".memoryOverhead";
    this.MAX_CPU_USAGE = pPrefix + ".maxCpuUsage";
    this.MAX_MEMORY_USAGE = pPrefix + ".maxMemoryUsage";
    this.NUM_MKS_CONNECTIONS = pPrefix + ".numMksConnections";
    this.RECORD_REPLAY_STATE = pPrefix + ".recordReplayState";
    this.CLEAN_POWER_OFF = pPrefix + ".cleanPowerOff";
    this.NEED_SECONDARY_REASON = pPrefix + ".needSecondaryReason";
    this.ONLINE_STANDBY = pPrefix + ".onlineStandby";
    this.MIN_REQUIRED_EVCMODE_KEY = pPrefix + ".minRequiredEVCModeKey";
    this.CONSOLIDATION_NEEDED = pPrefix + ".consolidationNeeded";
    this.OFFLINE_FEATURE_REQUIREMENT = pPrefix + ".offlineFeatureRequirement";
    this.OFFLINE_FEATURE_REQUIREMENT_LENGTH_ = pPrefix + ".offlineFeatureRequirement._length";
    this.OFFLINE_FEATURE_REQUIREMENT_LENGTH_PC = pPrefix + ".offlineFeatureRequirement.length";
    // Both feature-requirement lists use one helper type and differ only in the prefix they pass,
    // so their nested paths cannot collide. For example, "runtime.offlineFeatureRequirement" and
    // "runtime.featureRequirement" stay distinct.
    this.OFFLINE_FEATURE_REQUIREMENT_ = new FEATURE_REQUIREMENT(pPrefix + ".offlineFeatureRequirement");
    this.FEATURE_REQUIREMENT = pPrefix + ".featureRequirement";
    this.FEATURE_REQUIREMENT_LENGTH_ = pPrefix + ".featureRequirement._length";
    this.FEATURE_REQUIREMENT_LENGTH_PC = pPrefix + ".featureRequirement.length";
    this.FEATURE_REQUIREMENT_ = new FEATURE_REQUIREMENT(pPrefix + ".featureRequirement");
    this.FEATURE_MASK = pPrefix + ".featureMask";
    this.FEATURE_MASK_LENGTH_ = pPrefix + ".featureMask._length";
    this.FEATURE_MASK_LENGTH_PC = pPrefix + ".featureMask.length";
    // FEATURE_MASK after "new" resolves to the imported host type, not to the String field
    // assigned just above.
    this.FEATURE_MASK_ = new FEATURE_MASK(pPrefix + ".featureMask");
    this.V_FLASH_CACHE_ALLOCATION = pPrefix + ".vFlashCacheAllocation";
    this.PAUSED = pPrefix + ".paused";
    this.SNAPSHOT_IN_BACKGROUND = pPrefix + ".snapshotInBackground";
    this.QUIESCED_FORK_PARENT = pPrefix + ".quiescedForkParent";
    this.INSTANT_CLONE_FROZEN = pPrefix + ".instantCloneFrozen";
    this.CRYPTO_STATE = pPrefix + ".cryptoState";
    this.SUSPENDED_TO_MEMORY = pPrefix + ".suspendedToMemory";
    this.OP_NOTIFICATION_TIMEOUT = pPrefix + ".opNotificationTimeout";
    this.IOMMU_ACTIVE = pPrefix + ".iommuActive";
  }
}
