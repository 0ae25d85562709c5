package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.VMcrypt_IntegrityProtection;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code FlagInfo} data object type provides a set of additional options,
 * or overrides, affecting virtual machine execution.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineFlagInfo")
@data

@propertyOrder({"disableAcceleration","enableLogging","useToe","runWithDebugInfo","monitorType","htSharing","snapshotDisabled","snapshotLocked","diskUuidEnabled","virtualMmuUsage","virtualExecUsage","snapshotPowerOffBehavior","recordReplayEnabled","faultToleranceType","cbrcCacheEnabled","vvtdEnabled","vbsEnabled","cryptoIntegrityProtectionType"})
public class FlagInfo extends DynamicDataImpl {

   // Changing this value makes instances serialized earlier fail to deserialize with
   // InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * Whether or not VT should be disabled. Gets the disable acceleration
    * setting.
    */
   public Boolean disableAcceleration;
   /**
    * Whether or not to use logging. Gets the logging setting.
    */
   public Boolean enableLogging;
   /**
    * Whether or not to use the TCP/IP offload engine. Gets the setting for
    * using TCP segmentation offload option.
    */
   public Boolean useToe;
   /**
    * Whether or not to use debugging information. Gets the setting for using
    * debugging information.
    */
   public Boolean runWithDebugInfo;
   /**
    * Name of the monitor type to use. Gets the monitor type.
    */
   public String monitorType;
   /**
    * Whether or not to share processors. This property is of type
    * {@link com.vmware.vim.binding.vim.vm.FlagInfo.HtSharing}.
    */
   public String htSharing;
   /**
    * Whether or not to disable the ability to create snapshots.
    */
   public Boolean snapshotDisabled;
   /**
    * Whether or not to lock the snapshot into the location where it was
    * created.
    */
   public Boolean snapshotLocked;
   /**
    * Flag to inform the guest that disk UUID is enabled for the virtual
    * machine.
    */
   public Boolean diskUuidEnabled;
   /**
    * Set the Virtual MMU mode configuration for virtual machine. This property
    * is of type
    * {@link com.vmware.vim.binding.vim.vm.FlagInfo.VirtualMmuUsage}.
    */
   public String virtualMmuUsage;
   /**
    * Set the Virtual Execution mode configuration for virtual machine. This
    * property is of type
    * {@link com.vmware.vim.binding.vim.vm.FlagInfo.VirtualExecUsage}.
    */
   public String virtualExecUsage;
   /**
    * The behavior of the virtual machine upon power off. This property is of
    * type
    * {@link com.vmware.vim.binding.vim.vm.FlagInfo.PowerOffBehavior}.
    */
   public String snapshotPowerOffBehavior;
   /**
    * Whether or not record/replay is enabled.
    */
   public Boolean recordReplayEnabled;
   /**
    * Fault tolerance compatibility type of the virtual machine.
    */
   public String faultToleranceType;
   /**
    * Flag to enable the CBRC (Content Based Read Cache) filter for the virtual
    * machine.
    */
   public Boolean cbrcCacheEnabled;
   /**
    * Flag to enable the Intel BIOS Virtualization Technology Directed I/O
    * (VT-d) driver for the virtual machine.
    */
   public Boolean vvtdEnabled;
   /**
    * Flag to enable the Virtualization Based Security driver for the virtual
    * machine.
    */
   public Boolean vbsEnabled;
   /**
    * Type of integrity protection to be applied for the virtual machine.
    */
   public String cryptoIntegrityProtectionType;

   // Leaves every property null, meaning unset. Each one is marked @optional, so nothing here
   // requires a value.
   public FlagInfo() {
   }

   // Parameters follow the same order as @propertyOrder. Runs of same-typed parameters, such as
   // the first four Booleans, or virtualMmuUsage, virtualExecUsage and snapshotPowerOffBehavior,
   // still compile if swapped, so call sites must keep to this order.
   public FlagInfo(
         Boolean disableAcceleration,
         Boolean enableLogging,
         Boolean useToe,
         Boolean runWithDebugInfo,
         String monitorType,
         String htSharing,
         Boolean snapshotDisabled,
         Boolean snapshotLocked,
         Boolean diskUuidEnabled,
         String virtualMmuUsage,
         String virtualExecUsage,
         String snapshotPowerOffBehavior,
         Boolean recordReplayEnabled,
         String faultToleranceType,
         Boolean cbrcCacheEnabled,
         Boolean vvtdEnabled,
         Boolean vbsEnabled,
         String cryptoIntegrityProtectionType) {
      // Values are stored as given, with no checks. A String field can hold text that matches no
      // constant of its enum, and null leaves that property unset.
      this.disableAcceleration = disableAcceleration;
      this.enableLogging = enableLogging;
      this.useToe = useToe;
      this.runWithDebugInfo = runWithDebugInfo;
      this.monitorType = monitorType;
      this.htSharing = htSharing;
      this.snapshotDisabled = snapshotDisabled;
      this.snapshotLocked = snapshotLocked;
      this.diskUuidEnabled = diskUuidEnabled;
      this.virtualMmuUsage = virtualMmuUsage;
      this.virtualExecUsage = virtualExecUsage;
      this.snapshotPowerOffBehavior = snapshotPowerOffBehavior;
      this.recordReplayEnabled = recordReplayEnabled;
      this.faultToleranceType = faultToleranceType;
      this.cbrcCacheEnabled = cbrcCacheEnabled;
      this.vvtdEnabled = vvtdEnabled;
      this.vbsEnabled = vbsEnabled;
      this.cryptoIntegrityProtectionType = cryptoIntegrityProtectionType;
   }

   /**
    * Each possible value specifies a processor share setting.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachineHtSharing")
   @Deprecated
   public static enum HtSharing {

      /**
       * The String field htSharing holds these constant names as text, so renaming a constant
       * changes the value that field must contain. Deprecated like the htSharing accessors.
       */
      any,
      none,
      internal,

   }

   /**
    * Each possible value specifies an associated action the virtual machine
    * will take when it powers off.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachinePowerOffBehavior")
   public static enum PowerOffBehavior {

      /**
       * Values for the String field snapshotPowerOffBehavior. This enum is tagged version2, while
       * the class itself is version1.
       */
      powerOff,
      revert,
      prompt,
      take,

   }

   /**
    * Available values for the monitor type.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineFlagInfoMonitorType")
   public static enum MonitorType {

      /**
       * Values for monitorType, which is a plain String and is not checked against these names.
       */
      release,
      debug,
      stats,

   }

   /**
    * Enum of possible values for vhv mode configuration.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineFlagInfoVirtualMmuUsage")
   public static enum VirtualMmuUsage {

      /**
       * Values for virtualMmuUsage. The getter's comment lists the same three names, so renaming
       * one means updating both.
       */
      automatic,
      on,
      off,

   }

   /**
    * Enum of possible values for virtual execution mode configuration.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualMachineFlagInfoVirtualExecUsage")
   public static enum VirtualExecUsage {

      /**
       * Values for virtualExecUsage. Both this enum and that property are tagged version5, later
       * than the version2 MMU setting.
       */
      hvAuto,
      hvOn,
      hvOff,

   }

   /**
    * Indicates whether acceleration is disabled or not.
    */
   /**
    * <i>Deprecated:</i> <i>Deprecated</i> Use the
    * {@link com.vmware.vim.binding.vim.vm.FlagInfo#getDisableAcceleration
    * getDisableAcceleration()} method.
    */
   @optional

   @versionClass(version1.class)
   @Deprecated
   public Boolean isDisableAcceleration() {
      // Returns the boxed field, the same one read by getDisableAcceleration. It may be null, and
      // unboxing it into a primitive boolean then throws NullPointerException.
      return this.disableAcceleration;
   }

   /**
    * Gets the disable acceleration setting.
    */
   @optional

   @versionClass(version1.class)
   public Boolean getDisableAcceleration() {
      return this.disableAcceleration;
   }

   // Passing null leaves the setting unset. Every property here is marked @optional.
   @optional

   @versionClass(version1.class)
   public void setDisableAcceleration(Boolean disableAcceleration) {
      this.disableAcceleration = disableAcceleration;
   }

   /**
    * Indicates whether logging is enabled or not.
    */
   /**
    * <i>Deprecated:</i> <i>Deprecated</i> Use the
    * {@link com.vmware.vim.binding.vim.vm.FlagInfo#getEnableLogging
    * getEnableLogging()} method.
    */
   @optional

   @versionClass(version1.class)
   @Deprecated
   public Boolean isEnableLogging() {
      return this.enableLogging;
   }

   /**
    * Gets the logging setting.
    */
   @optional

   @versionClass(version1.class)
   public Boolean getEnableLogging() {
      return this.enableLogging;
   }

   @optional

   @versionClass(version1.class)
   public void setEnableLogging(Boolean enableLogging) {
      this.enableLogging = enableLogging;
   }

   /**
    * Indicates whether toe is used or not.
    */
   /**
    * <i>Deprecated:</i> <i>Deprecated</i> Use the
    * {@link com.vmware.vim.binding.vim.vm.FlagInfo#getUseToe getUseToe()}
    * method.
    */
   @optional

   @versionClass(version1.class)
   @Deprecated
   public Boolean isUseToe() {
      return this.useToe;
   }

   /**
    * Gets the setting for using TCP segmentation offload option.
    */
   @optional

   @versionClass(version1.class)
   public Boolean getUseToe() {
      return this.useToe;
   }

   @optional

   @versionClass(version1.class)
   public void setUseToe(Boolean useToe) {
      this.useToe = useToe;
   }

   /**
    * Indicates if runWithDebugInfo is turned on or not.
    */
   @optional

   @versionClass(version1.class)
   @Deprecated
   public Boolean isRunWithDebugInfo() {
      // Unlike most properties here, the get- accessor and setter of runWithDebugInfo are
      // deprecated as well, not only the is- form.
      return this.runWithDebugInfo;
   }

   /**
    * Gets the setting for using debugging information.
    */
   @optional

   @versionClass(version1.class)
   @Deprecated
   public Boolean getRunWithDebugInfo() {
      return this.runWithDebugInfo;
   }

   @optional

   @versionClass(version1.class)
   @Deprecated
   public void setRunWithDebugInfo(Boolean runWithDebugInfo) {
      this.runWithDebugInfo = runWithDebugInfo;
   }

   /**
    * Gets the monitor type. This property is of type String.
    */
   @optional

   @versionClass(version2.class)
   public String getMonitorType() {
      return this.monitorType;
   }

   @optional

   @versionClass(version2.class)
   public void setMonitorType(String monitorType) {
      this.monitorType = monitorType;
   }

   /**
    * Gets the setting for sharing processors. This property is of type String.
    */
   @optional

   @versionClass(version1.class)
   @Deprecated
   public String getHtSharing() {
      return this.htSharing;
   }

   @optional

   @versionClass(version1.class)
   @Deprecated
   public void setHtSharing(String htSharing) {
      this.htSharing = htSharing;
   }

   /**
    * Gets the setting for using snapshots.
    */
   @optional

   @versionClass(version2.class)
   @Deprecated
   public Boolean isSnapshotDisabled() {
      // All three snapshotDisabled accessors are deprecated, while snapshotLocked keeps a getter
      // and setter that are not.
      return this.snapshotDisabled;
   }

   @optional

   @versionClass(version2.class)
   @Deprecated
   public Boolean getSnapshotDisabled() {
      return this.snapshotDisabled;
   }

   @optional

   @versionClass(version2.class)
   @Deprecated
   public void setSnapshotDisabled(Boolean snapshotDisabled) {
      this.snapshotDisabled = snapshotDisabled;
   }

   /**
    * Gets the setting for using the snapshot locked option.
    */
   @optional

   @versionClass(version2.class)
   @Deprecated
   public Boolean isSnapshotLocked() {
      return this.snapshotLocked;
   }

   /**
    * Gets the setting for using the snapshot locked option.
    */
   @optional

   @versionClass(version2.class)
   public Boolean getSnapshotLocked() {
      return this.snapshotLocked;
   }

   @optional

   @versionClass(version2.class)
   public void setSnapshotLocked(Boolean snapshotLocked) {
      this.snapshotLocked = snapshotLocked;
   }

   /**
    * Get the setting for disk UUID.
    */
   @optional

   @versionClass(version2.class)
   @Deprecated
   public Boolean isDiskUuidEnabled() {
      return this.diskUuidEnabled;
   }

   /**
    * Get the setting for disk UUID.
    */
   @optional

   @versionClass(version2.class)
   public Boolean getDiskUuidEnabled() {
      return this.diskUuidEnabled;
   }

   @optional

   @versionClass(version2.class)
   public void setDiskUuidEnabled(Boolean diskUuidEnabled) {
      this.diskUuidEnabled = diskUuidEnabled;
   }

   /**
    * Gets virtual MMU (Memory Management Unit) mode setting. Possible values
    * are: automatic, on or off. This property is of type String.
    */
   @optional

   @versionClass(version2.class)
   public String getVirtualMmuUsage() {
      return this.virtualMmuUsage;
   }

   @optional

   @versionClass(version2.class)
   public void setVirtualMmuUsage(String virtualMmuUsage) {
      this.virtualMmuUsage = virtualMmuUsage;
   }

   /**
    * Gets virtual execution mode setting. Possible values are: hvAuto, hvOn or
    * hvOff. This property is of type String.
    */
   @optional

   @versionClass(version5.class)
   public String getVirtualExecUsage() {
      return this.virtualExecUsage;
   }

   @optional

   @versionClass(version5.class)
   public void setVirtualExecUsage(String virtualExecUsage) {
      this.virtualExecUsage = virtualExecUsage;
   }

   /**
    * Gets the behavior of this virtual machine when it is powered off. This
    * property is of type String.
    */
   @optional

   @versionClass(version2.class)
   public String getSnapshotPowerOffBehavior() {
      return this.snapshotPowerOffBehavior;
   }

   @optional

   @versionClass(version2.class)
   public void setSnapshotPowerOffBehavior(String snapshotPowerOffBehavior) {
      this.snapshotPowerOffBehavior = snapshotPowerOffBehavior;
   }

   /**
    * Returns whether or not record/replay is enabled.
    */
   @optional

   @versionClass(version5.class)
   @Deprecated
   public Boolean isRecordReplayEnabled() {
      // Every accessor of recordReplayEnabled is deprecated, including the setter.
      return this.recordReplayEnabled;
   }

   /**
    * Returns whether record/replay is enabled.
    */
   @optional

   @versionClass(version5.class)
   @Deprecated
   public Boolean getRecordReplayEnabled() {
      return this.recordReplayEnabled;
   }

   /**
    * Sets whether record/replay is enabled.
    */
   @optional

   @versionClass(version5.class)
   @Deprecated
   public void setRecordReplayEnabled(Boolean recordReplayEnabled) {
      this.recordReplayEnabled = recordReplayEnabled;
   }

   /**
    * Fault tolerance compatibility type of the virtual machine.
    */
   @optional

   @versionClass(version10.class)
   public String getFaultToleranceType() {
      // No nested enum here lists the allowed values, so this String is stored and returned
      // exactly as given.
      return this.faultToleranceType;
   }

   /**
    * Fault tolerance compatibility type of the virtual machine.
    */
   @optional

   @versionClass(version10.class)
   public void setFaultToleranceType(String faultToleranceType) {
      this.faultToleranceType = faultToleranceType;
   }

   /**
    * Returns whether the CBRC cache feature is enabled.
    */
   @optional

   @versionClass(version11.class)
   @Deprecated
   public Boolean isCbrcCacheEnabled() {
      return this.cbrcCacheEnabled;
   }

   /**
    * Returns whether the CBRC cache feature is enabled.
    */
   @optional

   @versionClass(version11.class)
   public Boolean getCbrcCacheEnabled() {
      return this.cbrcCacheEnabled;
   }

   /**
    * Sets whether the CBRC cache feature is enabled.
    */
   @optional

   @versionClass(version11.class)
   public void setCbrcCacheEnabled(Boolean cbrcCacheEnabled) {
      this.cbrcCacheEnabled = cbrcCacheEnabled;
   }

   /**
    * Gets whether the Intel BIOS Virtualization Technology Directed I/O (VT-d)
    * driver is enabled.
    */
   @optional

   @versionClass(version12.class)
   @Deprecated
   public Boolean isVvtdEnabled() {
      return this.vvtdEnabled;
   }

   /**
    * Gets whether the Intel BIOS Virtualization Technology Directed I/O (VT-d)
    * driver is enabled.
    */
   @optional

   @versionClass(version12.class)
   public Boolean getVvtdEnabled() {
      return this.vvtdEnabled;
   }

   /**
    * Sets whether the Intel BIOS Virtualization Technology Directed I/O (VT-d)
    * driver is enabled.
    */
   @optional

   @versionClass(version12.class)
   public void setVvtdEnabled(Boolean vvtdEnabled) {
      this.vvtdEnabled = vvtdEnabled;
   }

   /**
    * Gets whether the Virtualization Based Security  driver is enabled.
    */
   @optional

   @versionClass(version12.class)
   @Deprecated
   public Boolean isVbsEnabled() {
      return this.vbsEnabled;
   }

   /**
    * Gets whether the Virtualization Based Security  driver is enabled.
    */
   @optional

   @versionClass(version12.class)
   public Boolean getVbsEnabled() {
      return this.vbsEnabled;
   }

   /**
    * Sets whether the Virtualization Based Security  driver is enabled.
    */
   @optional

   @versionClass(version12.class)
   public void setVbsEnabled(Boolean vbsEnabled) {
      this.vbsEnabled = vbsEnabled;
   }

   /**
    * Gets the setting for type of integrity protection to be applied for the
    * virtual machine. This property is of type String.
    */
   @optional

   @versionClass(VMcrypt_IntegrityProtection.class)
   public String getCryptoIntegrityProtectionType() {
      // Tagged with a named version class instead of a numbered one like the other properties.
      return this.cryptoIntegrityProtectionType;
   }

   @optional

   @versionClass(VMcrypt_IntegrityProtection.class)
   public void setCryptoIntegrityProtectionType(String cryptoIntegrityProtectionType) {
      this.cryptoIntegrityProtectionType = cryptoIntegrityProtectionType;
   }

   /**
    * Return the contents of this object as a string.
    */
   @Override
   public String toString() {
      // 800 is only an initial capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.vm.FlagInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n" );
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints an empty bracket pair, so the
      // two cases stay distinct in the output.
      if(getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element except the last. With three dynamic properties, the loop
         // writes two commas.
         for (int i=0; i<getDynamicProperty().length; ++i) {
           // The string concatenation turns a null element into the text "null" before indenting,
           // so a null entry does not stop the loop.
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i< getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Both branches reach this separator, so it is written whether the array is null or not.
      objString.append(",\n" );
      // The deprecated is- accessors return the same field as the get- ones, so the output is the
      // same either way. A null Boolean is appended as the text "null".
      objString.append("   ").append("disableAcceleration = ").append(isDisableAcceleration()).append(",\n" );
      objString.append("   ").append("enableLogging = ").append(isEnableLogging()).append(",\n" );
      objString.append("   ").append("useToe = ").append(isUseToe()).append(",\n" );
      objString.append("   ").append("runWithDebugInfo = ").append(isRunWithDebugInfo()).append(",\n" );
      objString.append("   ").append("monitorType = ").append(getMonitorType()).append(",\n" );
      objString.append("   ").append("htSharing = ").append(getHtSharing()).append(",\n" );
      objString.append("   ").append("snapshotDisabled = ").append(isSnapshotDisabled()).append(",\n" );
      objString.append("   ").append("snapshotLocked = ").append(isSnapshotLocked()).append(",\n" );
      objString.append("   ").append("diskUuidEnabled = ").append(isDiskUuidEnabled()).append(",\n" );
      objString.append("   ").append("virtualMmuUsage = ").append(getVirtualMmuUsage()).append(",\n" );
      objString.append("   ").append("virtualExecUsage = ").append(getVirtualExecUsage()).append(",\n" );
      objString.append("   ").append("snapshotPowerOffBehavior = ").append(getSnapshotPowerOffBehavior()).append(",\n" );
      objString.append("   ").append("recordReplayEnabled = ").append(isRecordReplayEnabled()).append(",\n" );
      objString.append("   ").append("faultToleranceType = ").append(getFaultToleranceType()).append(",\n" );
      objString.append("   ").append("cbrcCacheEnabled = ").append(isCbrcCacheEnabled()).append(",\n" );
      objString.append("   ").append("vvtdEnabled = ").append(isVvtdEnabled()).append(",\n" );
      objString.append("   ").append("vbsEnabled = ").append(isVbsEnabled()).append(",\n" );
      // The last property ends with a bare newline instead of ",\n", so the output has no trailing
      // comma. A property added after this one must take over the bare newline, and this line must
      // get the comma.
      objString.append("   ").append("cryptoIntegrityProtectionType = ").append(getCryptoIntegrityProtectionType()).append("\n" );
      objString.append("}");
      return objString.toString();
   }

}
