package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The set of flags associated with a virtual machine.
 *
 * <p>flags are boolean settings that apply to a Virtual Machine as a
 * whole.
 * </p>
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineFlagInfo")
@data
@propertyOrder({"disableAcceleration", "enableLogging", "useToe",
                "runWithDebugInfo", "monitorType", "htSharing",
                "snapshotDisabled", "snapshotLocked", "diskUuidEnabled",
                "virtualMmuUsage", "virtualExecUsage",
                "snapshotPowerOffBehavior", "recordReplayEnabled"})
public interface FlagInfo extends DynamicData {
   /**
    * Do not use hardware virtualization in CPU for this virtual machine.
    * Default value is false.
    */
   @versionClass(version1.class)
   @optional
   @Deprecated
   Boolean isDisableAcceleration();

   /**
    * Do not use hardware virtualization in CPU for this virtual machine.
    * Default value is false.
    */
   @versionClass(version1.class)
   @optional
   Boolean getDisableAcceleration();

   /**
    * Do not use hardware virtualization in CPU for this virtual machine.
    * Default value is false.
    */
   @versionClass(version1.class)
   @optional
   void setDisableAcceleration(Boolean disableAcceleration);

   /**
    * If true, enable logging for this virtual machine. Default value is
    * true unless logging is disabled for this virtual machine.
    */
   @versionClass(version1.class)
   @optional
   @Deprecated
   Boolean isEnableLogging();

   /**
    * If true, enable logging for this virtual machine. Default value is
    * true unless logging is disabled for this virtual machine.
    */
   @versionClass(version1.class)
   @optional
   Boolean getEnableLogging();

   /**
    * If true, enable logging for this virtual machine. Default value is
    * true unless logging is disabled for this virtual machine.
    */
   @versionClass(version1.class)
   @optional
   void setEnableLogging(Boolean enableLogging);

   /**
    * Run virtual machine in Toe mode.
    */
   @versionClass(version1.class)
   @optional
   @Deprecated
   Boolean isUseToe();

   /**
    * Run virtual machine in Toe mode.
    */
   @versionClass(version1.class)
   @optional
   Boolean getUseToe();

   /**
    * Run virtual machine in Toe mode.
    */
   @versionClass(version1.class)
   @optional
   void setUseToe(Boolean useToe);

   /**
    * Run with debug info. Default value is false.
    */
   @versionClass(version1.class)
   @optional
   @Deprecated
   Boolean isRunWithDebugInfo();

   /**
    * Run with debug info. Default value is false.
    */
   @versionClass(version1.class)
   @optional
   @Deprecated
   Boolean getRunWithDebugInfo();

   /**
    * Run with debug info. Default value is false.
    */
   @versionClass(version1.class)
   @optional
   @Deprecated
   void setRunWithDebugInfo(Boolean runWithDebugInfo);

   /**
    * Monitor type.
    */
   @versionClass(version2.class)
   @optional
   String getMonitorType();

   /**
    * Monitor type.
    */
   @versionClass(version2.class)
   @optional
   void setMonitorType(String monitorType);

   /**
    * The hyperthreading scheduling policy for this virtual machine.
    * Possible values are "any", "none", and "internal".
    */
   @versionClass(version1.class)
   @optional
   String getHtSharing();

   /**
    * The hyperthreading scheduling policy for this virtual machine.
    * Possible values are "any", "none", and "internal".
    */
   @versionClass(version1.class)
   @optional
   void setHtSharing(String htSharing);

   /**
    * If true, disables snapshots for the virtual machine. The default is
    * false.
    */
   @versionClass(version2.class)
   @optional
   @Deprecated
   Boolean isSnapshotDisabled();

   /**
    * If true, disables snapshots for the virtual machine. The default is
    * false.
    */
   @versionClass(version2.class)
   @optional
   @Deprecated
   Boolean getSnapshotDisabled();

   /**
    * If true, disables snapshots for the virtual machine. The default is
    * false.
    */
   @versionClass(version2.class)
   @optional
   @Deprecated
   void setSnapshotDisabled(Boolean snapshotDisabled);

   /**
    * Flag to lock a virtual machine's snapshots in place or not. The
    * default is false.
    */
   @versionClass(version2.class)
   @optional
   @Deprecated
   Boolean isSnapshotLocked();

   /**
    * Flag to lock a virtual machine's snapshots in place or not. The
    * default is false.
    */
   @versionClass(version2.class)
   @optional
   Boolean getSnapshotLocked();

   /**
    * Flag to lock a virtual machine's snapshots in place or not. The
    * default is false.
    */
   @versionClass(version2.class)
   @optional
   void setSnapshotLocked(Boolean snapshotLocked);

   /**
    * Flag to enable disk UUIDs or not. The UUID is generated by the
    * virtual machine manager. It is bound to the BIOS uuid of the virtual
    * machine and cannot be changed.
    */
   @versionClass(version2.class)
   @optional
   @Deprecated
   Boolean isDiskUuidEnabled();

   /**
    * Flag to enable disk UUIDs or not. The UUID is generated by the
    * virtual machine manager. It is bound to the BIOS uuid of the virtual
    * machine and cannot be changed.
    */
   @versionClass(version2.class)
   @optional
   Boolean getDiskUuidEnabled();

   /**
    * Flag to enable disk UUIDs or not. The UUID is generated by the
    * virtual machine manager. It is bound to the BIOS uuid of the virtual
    * machine and cannot be changed.
    */
   @versionClass(version2.class)
   @optional
   void setDiskUuidEnabled(Boolean diskUuidEnabled);

   /**
    * Setting to configure virtualMMU usage for the virtual machine.
    * Possible values are "automatic", "on", "off". The default value is
    * "automatic".
    */
   @versionClass(version2.class)
   @optional
   String getVirtualMmuUsage();

   /**
    * Setting to configure virtualMMU usage for the virtual machine.
    * Possible values are "automatic", "on", "off". The default value is
    * "automatic".
    */
   @versionClass(version2.class)
   @optional
   void setVirtualMmuUsage(String virtualMmuUsage);

   /**
    * Setting to configure virtualExec usage for the virtual machine.
    * Possible values are "hvAuto", "hvOn", "hvOff". The default value is
    * "hvAuto".
    */
   @versionClass(version5.class)
   @optional
   String getVirtualExecUsage();

   /**
    * Setting to configure virtualExec usage for the virtual machine.
    * Possible values are "hvAuto", "hvOn", "hvOff". The default value is
    * "hvAuto".
    */
   @versionClass(version5.class)
   @optional
   void setVirtualExecUsage(String virtualExecUsage);

   /**
    * This is a per VirtualMachine property indicating the action for the
    * hypervisor to take during a powerOff. Possible values are:
    * "powerOff" - Always perform a "hard-power-off" during a powerOff.
    * "revert" - Always revert to the current snapshot during a powerOff.
    * "prompt" - Prompt for an action/question during powerOff, if
    * possible, otherwise use "soft" option.
    */
   @versionClass(version2.class)
   @optional
   String getSnapshotPowerOffBehavior();

   /**
    * This is a per VirtualMachine property indicating the action for the
    * hypervisor to take during a powerOff. Possible values are:
    * "powerOff" - Always perform a "hard-power-off" during a powerOff.
    * "revert" - Always revert to the current snapshot during a powerOff.
    * "prompt" - Prompt for an action/question during powerOff, if
    * possible, otherwise use "soft" option.
    */
   @versionClass(version2.class)
   @optional
   void setSnapshotPowerOffBehavior(String snapshotPowerOffBehavior);

   /**
    * Flag to enable/disable running virtual machine with record/replay or
    * not. The default is false.
    */
   @versionClass(version5.class)
   @optional
   @Deprecated
   Boolean isRecordReplayEnabled();

   /**
    * Flag to enable/disable running virtual machine with record/replay or
    * not. The default is false.
    */
   @versionClass(version5.class)
   @optional
   Boolean getRecordReplayEnabled();

   /**
    * Flag to enable/disable running virtual machine with record/replay or
    * not. The default is false.
    */
   @versionClass(version5.class)
   @optional
   void setRecordReplayEnabled(Boolean recordReplayEnabled);

   // Each constant name is the exact string kept in htSharing, which the "any", "none" and
   // "internal" list on that property repeats. That property is typed String and its setter
   // accepts any text, so nothing here limits it to these three values. Renaming or re-casing a
   // constant breaks the match with strings already stored there. The enum is tagged version1,
   // like htSharing itself.
   @versionClass(version1.class)
   @wsdlName("VirtualMachineHtSharing")
   public enum HtSharing {
      /**
       * Schedule the VCPUs from two virtual machines with the same host
       * cookies on a shared CPU.
       */
      any,
      /**
       * Schedule the VCPUs from a virtual machine on only one LCPU of a
       * shared CPU.
       */
      none,
      /**
       * Schedule the VCPUs from the same virtual machine on a shared CPU.
       */
      internal,
   }

   // The names mirror the strings listed for snapshotPowerOffBehavior, and both the enum and that
   // property are tagged version2. The property is a plain String. PowerOffBehavior.valueOf on it
   // throws IllegalArgumentException for any other text and NullPointerException when the property
   // is unset, so check for null before converting.
   @versionClass(version2.class)
   @wsdlName("VirtualMachinePowerOffBehavior")
   public enum PowerOffBehavior {
      /**
       * Always perform a "hard-power-off" during a powerOff.
       */
      powerOff,
      /**
       * Always revert to the current snapshot during a powerOff.
       */
      revert,
      /**
       * Prompt for an action/question during powerOff, if possible,
       * otherwise use "soft" option.
       */
      prompt,
   }

   // The values for monitorType, a version2 String property. Only these names are defined, and
   // setMonitorType does not check its argument against them.
   @versionClass(version2.class)
   @wsdlName("VirtualMachineFlagInfoMonitorType")
   public enum MonitorType {
      /**
       * The constant names are also the strings carried in monitorType, so keep their spelling and
       * case.
       */
      release,
      debug,
      stats,
   }

   // The values for virtualMmuUsage, also a String property tagged version2. That property's
   // description makes "automatic" the default, so a null value stands for automatic, not off.
   @versionClass(version2.class)
   @wsdlName("VirtualMachineFlagInfoVirtualMmuUsage")
   public enum VirtualMmuUsage {
      /**
       * This is the value in effect when virtualMmuUsage is left null.
       */
      automatic,
      on,
      off,
   }

   // The values for virtualExecUsage, tagged version5 like that property, while the other usage
   // enum and monitorType's enum are version2. The property's description gives hvAuto as the
   // default, so a null virtualExecUsage means hvAuto. Java's valueOf matches case exactly, so
   // "HvAuto" or "auto" would not convert.
   @versionClass(version5.class)
   @wsdlName("VirtualMachineFlagInfoVirtualExecUsage")
   public enum VirtualExecUsage {
      /**
       * The "hv" prefix belongs to the value itself and must be kept when writing
       * virtualExecUsage.
       */
      hvAuto,
      hvOn,
      hvOff,
   }
}
