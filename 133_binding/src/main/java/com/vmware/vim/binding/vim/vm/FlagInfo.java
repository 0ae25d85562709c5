package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VirtualMachine.FlagInfo data object contains general flags that are used
 * to specify behavior for the virtual machine. A virtual machine is comprised
 * not just of virtual hardware, such as CPU, memory and peripherals, but also
 * soft state settings that are persistent, such as whether logging is enabled.
 * These flags are stored in the FlagInfo data object.
 */
@versionClass(version2.class)
@wsdlName("VirtualMachineFlagInfo")
@data
@propertyOrder({ "disableAcceleration", "enableLogging", "useToe",
    "runWithDebugInfo", "monitorType", "htSharing", "snapshotDisabled",
    "snapshotLocked", "diskUuidEnabled", "virtualMmuUsage",
    "virtualExecUsage", "snapshotPowerOffBehavior", "recordReplayEnabled",
    "faultToleranceType", "cbrcCacheEnabled" })
public interface FlagInfo extends DynamicData {

    /**
     * Specifies the hyper-threading sharing policy of a virtual machine.
     */
    @versionClass(version2.class)
    @wsdlName("VirtualMachineHtSharing")
    public enum HtSharing {
        /**
         * htSharing is stored as a String rather than as this enum, so these constant names are
         * the strings the property is expected to hold: HtSharing.any.name() gives "any". Renaming
         * a constant changes the string it maps to. Reordering changes only ordinal(), which runs
         * 0 for any, 1 for none and 2 for internal. Turning a value from getHtSharing back into a
         * constant with HtSharing.valueOf needs a null check first, because the property is
         * optional and valueOf(null) throws NullPointerException. The match is also
         * case-sensitive, so "Any" or "NONE" throws IllegalArgumentException instead of resolving.
         */
        any,
        /**
         * none is an ordinary constant here, not the absence of a value. A null htSharing means
         * the property is unset, while the string "none" is a value that has been set, and code
         * reading the property has to keep the two cases apart.
         */
        none,
        /**
         * Unlike the other enums in this type, these constants carry no description of their own,
         * and the list has no closing semicolon, which Java allows only while the enum body
         * declares nothing else. Adding a field or method requires a semicolon after the last
         * constant, and adding a constant after this one requires a comma here.
         */
        internal
    }

    /**
     * Specifies what sort of performance data should be collected internally.
     */
    @versionClass(version2.class)
    @wsdlName("VirtualMachineFlagInfoMonitorType")
    public enum MonitorType {

        /**
         * No performance statistics are gathered.
         */
        release,
        /**
         * Detailed performance counters are gathered.
         */
        debug,
        /**
         * Aggregate performance statistics are gathered.
         */
        stats;
    }

    /**
     * Specifies if the virtual MMU is allowed to be used by the virtual
     * machine, and if it may be selected automatically.
     */
    @versionClass(version2.class)
    @wsdlName("VirtualMachineFlagInfoVirtualMmuUsage")
    public enum VirtualMmuUsage {

        /**
         * The use of the virtual MMU virtualization mode is automatically
         * determined.
         */
        automatic,
        /**
         * The virtual machine must use the virtual MMU virtualization mode.
         */
        on,
        /**
         * The virtual machine must not use the virtual MMU virtualization mode.
         */
        off;
    }

    /**
     * Specifies if the hardware virtualization of the virtual machine is
     * allowed.
     */
    @versionClass(version5.class)
    @wsdlName("VirtualMachineFlagInfoVirtualExecUsage")
    public enum VirtualExecUsage {

        /**
         * The use of hardware virtualization is automatically determined.
         */
        hvAuto,
        /**
         * The virtual machine must use hardware virtualization.
         */
        hvOn,
        /**
         * The virtual machine must not use hardware virtualization.
         */
        hvOff;
    }

    /**
     * Specifies the behavior of the power off operation on a virtual machine
     * with snapshots.
     */
    @versionClass(version2.class)
    @wsdlName("VirtualMachinePowerOffBehavior")
    public enum PowerOffBehavior {

        /**
         * On power off, the virtual machine is powered off and all snapshots
         * are lost.
         */
        powerOff,
        /**
         * On power off, the virtual machine is powered off and all disks are
         * reverted to the current snapshot.
         */
        revert,
        /**
         * On power off, the user is asked how to proceed.
         */
        prompt,
        /**
         * On power off, the virtual machine is powered off and all disks are
         * preserved in their current state.
         */
        take;
    }

    /**
     * Specifies whether acceleration is disabled for the virtual machine.
     *
     * @return the disableAcceleration
     */
    @Deprecated
    @optional
    @versionClass(version2.class)
    Boolean isDisableAcceleration();

    /**
     * Specifies whether acceleration is disabled for the virtual machine.
     *
     * @return the disableAcceleration
     */
    @optional
    @versionClass(version2.class)
    Boolean getDisableAcceleration();

    /**
     * Specifies whether acceleration is disabled for the virtual machine.
     *
     * @param disableAcceleration
     *            the disableAcceleration to set
     */
    @optional
    @versionClass(version2.class)
    void setDisableAcceleration(Boolean disableAcceleration);

    /**
     * Specifies whether the logging is to be enabled (true) or disabled (false)
     * for the virtual machine.
     *
     * @return the enableLogging
     */
    @Deprecated
    @optional
    @versionClass(version2.class)
    Boolean isEnableLogging();

    /**
     * Specifies whether the logging is to be enabled (true) or disabled (false)
     * for the virtual machine.
     *
     * @return the enableLogging
     */
    @optional
    @versionClass(version2.class)
    Boolean getEnableLogging();

    /**
     * Specifies whether the logging is to be enabled (true) or disabled (false)
     * for the virtual machine.
     *
     * @param enableLogging
     *            the enableLogging to set
     */
    @optional
    @versionClass(version2.class)
    void setEnableLogging(Boolean enableLogging);

    /**
     * Specifies if the TCP/IP segmentation offload is enabled (true) or
     * disabled (false) for the virtual machine.
     *
     * @return the useToe
     */
    @Deprecated
    @optional
    @versionClass(version2.class)
    Boolean isUseToe();

    /**
     * Specifies if the TCP/IP segmentation offload is enabled (true) or
     * disabled (false) for the virtual machine.
     *
     * @return the useToe
     */
    @optional
    @versionClass(version2.class)
    Boolean getUseToe();

    /**
     * Specifies if the TCP/IP segmentation offload is enabled (true) or
     * disabled (false) for the virtual machine.
     *
     * @param useToe
     *            the useToe to set
     */
    @optional
    @versionClass(version2.class)
    void setUseToe(Boolean useToe);

    /**
     * Specifies whether the virtual machine is running with debugging
     * information.
     *
     * @return the runWithDebugInfo
     */
    @optional
    @versionClass(version2.class)
    @Deprecated
    Boolean isRunWithDebugInfo();

    /**
     * Specifies whether the virtual machine is running with debugging
     * information.
     *
     * @return the runWithDebugInfo
     */
    @optional
    @versionClass(version2.class)
    @Deprecated
    Boolean getRunWithDebugInfo();

    /**
     * Specifies whether the virtual machine is running with debugging
     * information.
     *
     * @param runWithDebugInfo
     *            the runWithDebugInfo to set
     */
    @optional
    @versionClass(version2.class)
    @Deprecated
    void setRunWithDebugInfo(Boolean runWithDebugInfo);

    /**
     * Specifies what sort of performance data should be collected internally.
     *
     * @return the monitorType
     */
    @optional
    @versionClass(version2.class)
    String getMonitorType();

    /**
     * Specifies what sort of performance data should be collected internally.
     *
     * @param monitorType
     *            the monitorType to set
     */
    @optional
    @versionClass(version2.class)
    void setMonitorType(String monitorType);

    /**
     * Specifies the Hyper-threading policy of VM.
     *
     * @return the htSharing
     */
    @optional
    @versionClass(version2.class)
    String getHtSharing();

    /**
     * Specifies the Hyper-threading policy of VM.
     *
     * @param htSharing
     *            the htSharing to set
     */
    @optional
    @versionClass(version2.class)
    void setHtSharing(String htSharing);

    /**
     * Specifies if the virtual machine snapshots will not be allowed to be
     * taken.
     *
     * @return the snapshotDisabled
     */
    @Deprecated
    @optional
    @versionClass(version2.class)
    Boolean isSnapshotDisabled();

    /**
     * Specifies if the virtual machine snapshots will not be allowed to be
     * taken.
     *
     * @return the snapshotDisabled
     */
    @optional
    @versionClass(version2.class)
    @Deprecated
    Boolean getSnapshotDisabled();

    /**
     * Specifies if the virtual machine snapshots will not be allowed to be
     * taken.
     *
     * @param snapshotDisabled
     *            the snapshotDisabled to set
     */
    @optional
    @Deprecated
    @versionClass(version2.class)
    void setSnapshotDisabled(Boolean snapshotDisabled);

    /**
     * Specifies whether the snapshot configuration of the virtual machine is
     * locked.
     *
     * @return the snapshotLocked
     */
    @Deprecated
    @optional
    @versionClass(version2.class)
    Boolean isSnapshotLocked();

    /**
     * Specifies whether the snapshot configuration of the virtual machine is
     * locked.
     *
     * @return the snapshotLocked
     */
    @optional
    @versionClass(version2.class)
    Boolean getSnapshotLocked();

    /**
     * Specifies whether the snapshot configuration of the virtual machine is
     * locked.
     *
     * @param snapshotLocked
     *            the snapshotLocked to set
     */
    @optional
    @versionClass(version2.class)
    void setSnapshotLocked(Boolean snapshotLocked);

    /**
     * Specifies whether disks comprising the virtual machine should present
     * unique identifiers to the guest or no identifiers at all.
     *
     * @return the diskUuidEnabled
     */
    @Deprecated
    @optional
    @versionClass(version2.class)
    Boolean isDiskUuidEnabled();

    /**
     * Specifies whether disks comprising the virtual machine should present
     * unique identifiers to the guest or no identifiers at all.
     *
     * @return the diskUuidEnabled
     */
    @optional
    @versionClass(version2.class)
    Boolean getDiskUuidEnabled();

    /**
     * Specifies whether disks comprising the virtual machine should present
     * unique identifiers to the guest or no identifiers at all.
     *
     * @param diskUuidEnabled
     *            the diskUuidEnabled to set
     */
    @optional
    @versionClass(version2.class)
    void setDiskUuidEnabled(Boolean diskUuidEnabled);

    /**
     * Specifies whether the virtual MMU is used by the virtual machine; one of
     * the VirtualMmuUsage values.
     *
     * @return the virtualMmuUsage
     */
    @optional
    @versionClass(version2.class)
    String getVirtualMmuUsage();

    /**
     * Specifies whether the virtual MMU is used by the virtual machine; one of
     * the VirtualMmuUsage values.
     *
     * @param virtualMmuUsage
     *            the virtualMmuUsage to set
     */
    @optional
    @versionClass(version2.class)
    void setVirtualMmuUsage(String virtualMmuUsage);

    /**
     * Specifies whether the guest operating system can have access to hardware
     * virtualization capabilities; one of the VirtualExecUsage values.
     *
     * @return the virtualExecUsage
     */
    @optional
    @versionClass(version5.class)
    String getVirtualExecUsage();

    /**
     * Specifies whether the guest operating system can have access to hardware
     * virtualization capabilities; one of the VirtualExecUsage values.
     *
     * @param virtualExecUsage
     *            the virtualExecUsage to set
     */
    @optional
    @versionClass(version5.class)
    void setVirtualExecUsage(String virtualExecUsage);

    /**
     * Specifies the behavior of the power off operation on a virtual machine
     * with snapshots.
     *
     * @return the snapshotPowerOffBehavior
     */
    @optional
    @versionClass(version2.class)
    String getSnapshotPowerOffBehavior();

    /**
     * Specifies the behavior of the power off operation on a virtual machine
     * with snapshots.
     *
     * @param snapshotPowerOffBehavior
     *            the snapshotPowerOffBehavior to set
     */
    @optional
    @versionClass(version2.class)
    void setSnapshotPowerOffBehavior(String snapshotPowerOffBehavior);

    /**
     * Specifies whether the record-replay feature is enabled on a virtual
     * machine.
     *
     * @return the recordReplayEnabled
     */
    @optional
    @versionClass(version5.class)
    @Deprecated
    Boolean isRecordReplayEnabled();

    /**
     * Specifies whether the record-replay feature is enabled on a virtual
     * machine.
     *
     * @return the recordReplayEnabled
     */
    @optional
    @versionClass(version5.class)
    @Deprecated
    Boolean getRecordReplayEnabled();

    /**
     * Specifies whether the record-replay feature is enabled on a virtual
     * machine.
     *
     * @param recordReplayEnabled
     *            the recordReplayEnabled to set
     */
    @optional
    @versionClass(version5.class)
    @Deprecated
    void setRecordReplayEnabled(Boolean recordReplayEnabled);

    /**
     * Specifies the fault tolerance type of a virtual machine.
     *
     * @return the faultToleranceType
     */
    @optional
    @versionClass(version10.class)
    String getFaultToleranceType();

    /**
     * Specifies the fault tolerance type of a virtual machine.
     *
     * @param faultToleranceType
     *            the faultToleranceType to set
     */
    @optional
    @versionClass(version10.class)
    void setFaultToleranceType(String faultToleranceType);

    /**
     * Specifies whether the CBRC stack is used on this virtual machine.
     *
     * @return the cbrcCacheEnabled
     */
    @optional
    @Deprecated
    @versionClass(version11.class)
    Boolean isCbrcCacheEnabled();

    /**
     * Specifies whether the CBRC stack is used on this virtual machine.
     *
     * @return the cbrcCacheEnabled
     */
    @optional
    @versionClass(version11.class)
    Boolean getCbrcCacheEnabled();

    /**
     * Specifies whether the CBRC stack is used on this virtual machine.
     *
     * @param cbrcCacheEnabled
     *            the cbrcCacheEnabled to set
     */
    @optional
    @versionClass(version11.class)
    void setCbrcCacheEnabled(Boolean cbrcCacheEnabled);
}
