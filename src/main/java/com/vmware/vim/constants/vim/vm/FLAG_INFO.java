/*
 * Derives one property path per VM flag setting by appending its field name to the parent prefix.
 * Every field here is a single string, with no length variants and no nested path objects. All
 * paths are set in the constructor and, being final, cannot change afterwards.
 */
package com.vmware.vim.constants.vim.vm;

public final class FLAG_INFO
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineFlagInfo";
    public static final String TYPE_ = "VirtualMachineFlagInfo";
    public final String DYNAMIC_TYPE;
    public final String DISABLE_ACCELERATION;
    public final String ENABLE_LOGGING;
    public final String USE_TOE;
    public final String RUN_WITH_DEBUG_INFO;
    public final String MONITOR_TYPE;
    public final String HT_SHARING;
    public final String SNAPSHOT_DISABLED;
    public final String SNAPSHOT_LOCKED;
    public final String DISK_UUID_ENABLED;
    public final String VIRTUAL_MMU_USAGE;
    public final String VIRTUAL_EXEC_USAGE;
    public final String SNAPSHOT_POWER_OFF_BEHAVIOR;
    public final String RECORD_REPLAY_ENABLED;
    public final String FAULT_TOLERANCE_TYPE;
    public final String CBRC_CACHE_ENABLED;
    public final String VVTD_ENABLED;
    public final String VBS_ENABLED;

    /**
     * No check is made on parent: by string concatenation, null yields paths such as
     * 'null.useToe', and an empty string yields '.useToe' with a leading dot.
     */
    public FLAG_INFO(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.DISABLE_ACCELERATION = parent + ".disableAcceleration";
        this.ENABLE_LOGGING = parent + ".enableLogging";
        this.USE_TOE = parent + ".useToe";
        this.RUN_WITH_DEBUG_INFO = parent + ".runWithDebugInfo";
        // For parent 'config.flags', MONITOR_TYPE is 'config.flags.monitorType' and HT_SHARING is
        // 'config.flags.htSharing'.
        this.MONITOR_TYPE = parent + ".monitorType";
        this.HT_SHARING = parent + ".htSharing";
        this.SNAPSHOT_DISABLED = parent + ".snapshotDisabled";
        this.SNAPSHOT_LOCKED = parent + ".snapshotLocked";
        this.DISK_UUID_ENABLED = parent + ".diskUuidEnabled";
        this.VIRTUAL_MMU_USAGE = parent + ".virtualMmuUsage";
        this.VIRTUAL_EXEC_USAGE = parent + ".virtualExecUsage";
        this.SNAPSHOT_POWER_OFF_BEHAVIOR = parent + ".snapshotPowerOffBehavior";
        this.RECORD_REPLAY_ENABLED = parent + ".recordReplayEnabled";
        this.FAULT_TOLERANCE_TYPE = parent + ".faultToleranceType";
        this.CBRC_CACHE_ENABLED = parent + ".cbrcCacheEnabled";
        this.VVTD_ENABLED = parent + ".vvtdEnabled";
        this.VBS_ENABLED = parent + ".vbsEnabled";
    }
}
