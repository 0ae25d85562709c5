package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FlagInfo;

/**
 * The VirtualMachineFlagInfo data object type contains boolean flags for a
 * virtual machine.
 * 
 */
public class FlagInfoImpl extends FlagInfo {
  /**
   * Fixed at 1 so serialized instances stay readable while the fields stay the same.
   */
  private static final long serialVersionUID=1L;
  /**
   * Each flag is a Boolean, not a boolean, so it has three states: true, false, or null for not
   * set. The default constructor leaves all of them null.
   */
  private Boolean disableAcceleration;
  private Boolean enableLogging;
  private Boolean useToe;
  private Boolean runWithDebugInfo;
  /**
   * String settings are stored as given, with no check against any set of allowed values here.
   */
  private String monitorType;
  private String htSharing;
  private Boolean snapshotDisabled;
  private Boolean snapshotLocked;
  private Boolean diskUuidEnabled;
  private String virtualMmuUsage;
  private String virtualExecUsage;
  private String snapshotPowerOffBehavior;
  private Boolean recordReplayEnabled;
  /** The default constructor for FlagInfoImpl. */
  public FlagInfoImpl() {}
  /**
   * A constructor for FlagInfoImpl accepting all the instance variables defined
   * in the Vim API.
   */
  public FlagInfoImpl(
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
        Boolean recordReplayEnabled) {
    // Every argument is assigned directly, so null values are kept as null and are not replaced by
    // false or by empty strings.
    super();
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
  }

  /**
   * Get the value of the disableAcceleration property.
   * @return Boolean the disableAcceleration
   */
  public Boolean isDisableAcceleration() {
    // May return null. Assigning the result to a primitive boolean auto-unboxes it and throws
    // NullPointerException when the flag is unset.
    return this.disableAcceleration;
  }
  /**
   * Reads the same field as isDisableAcceleration, so the is- and get- forms always agree.
   */
  public Boolean getDisableAcceleration() {
    return this.disableAcceleration;
  }
  /**
   * Set the value of the disableAcceleration property.
   * @param disableAcceleration the disableAcceleration of type Boolean
   */
  public void setDisableAcceleration(Boolean disableAcceleration) {
    // Passing null clears the flag back to not set, which is different from passing false.
    this.disableAcceleration = disableAcceleration;
  }

  /**
   * Get the value of the enableLogging property.
   * @return Boolean the enableLogging
   */
  public Boolean isEnableLogging() {
    // May return null; check before unboxing.
    return this.enableLogging;
  }
  public Boolean getEnableLogging() {
    return this.enableLogging;
  }
  /**
   * Set the value of the enableLogging property.
   * @param enableLogging the enableLogging of type Boolean
   */
  public void setEnableLogging(Boolean enableLogging) {
    this.enableLogging = enableLogging;
  }

  /**
   * Get the value of the useToe property.
   * @return Boolean the useToe
   */
  public Boolean isUseToe() {
    return this.useToe;
  }
  public Boolean getUseToe() {
    return this.useToe;
  }
  /**
   * Set the value of the useToe property.
   * @param useToe the useToe of type Boolean
   */
  public void setUseToe(Boolean useToe) {
    this.useToe = useToe;
  }

  /**
   * Get the value of the runWithDebugInfo property.
   * @return Boolean the runWithDebugInfo
   */
  public Boolean isRunWithDebugInfo() {
    return this.runWithDebugInfo;
  }
  /**
   * Same field as isRunWithDebugInfo; both forms return null when the flag is unset.
   */
  public Boolean getRunWithDebugInfo() {
    return this.runWithDebugInfo;
  }
  /**
   * Set the value of the runWithDebugInfo property.
   * @param runWithDebugInfo the runWithDebugInfo of type Boolean
   */
  public void setRunWithDebugInfo(Boolean runWithDebugInfo) {
    this.runWithDebugInfo = runWithDebugInfo;
  }

  /**
   * Get the value of the monitorType property.
   * @return String the monitorType
   */
  public String getMonitorType() {
    return this.monitorType;
  }
  /**
   * Set the value of the monitorType property.
   * @param monitorType the monitorType of type String
   */
  public void setMonitorType(String monitorType) {
    // Accepts any string, including null and empty, without validation.
    this.monitorType = monitorType;
  }

  /**
   * Get the value of the htSharing property.
   * @return String the htSharing
   */
  public String getHtSharing() {
    return this.htSharing;
  }
  /**
   * Set the value of the htSharing property.
   * @param htSharing the htSharing of type String
   */
  public void setHtSharing(String htSharing) {
    this.htSharing = htSharing;
  }

  /**
   * Get the value of the snapshotDisabled property.
   * @return Boolean the snapshotDisabled
   */
  public Boolean isSnapshotDisabled() {
    return this.snapshotDisabled;
  }
  /**
   * Same value as isSnapshotDisabled, including null.
   */
  public Boolean getSnapshotDisabled() {
    return this.snapshotDisabled;
  }
  /**
   * Set the value of the snapshotDisabled property.
   * @param snapshotDisabled the snapshotDisabled of type Boolean
   */
  public void setSnapshotDisabled(Boolean snapshotDisabled) {
    this.snapshotDisabled = snapshotDisabled;
  }

  /**
   * Get the value of the snapshotLocked property.
   * @return Boolean the snapshotLocked
   */
  public Boolean isSnapshotLocked() {
    return this.snapshotLocked;
  }
  /**
   * Same value as isSnapshotLocked, including null.
   */
  public Boolean getSnapshotLocked() {
    return this.snapshotLocked;
  }
  /**
   * Set the value of the snapshotLocked property.
   * @param snapshotLocked the snapshotLocked of type Boolean
   */
  public void setSnapshotLocked(Boolean snapshotLocked) {
    this.snapshotLocked = snapshotLocked;
  }

  /**
   * Get the value of the diskUuidEnabled property.
   * @return Boolean the diskUuidEnabled
   */
  public Boolean isDiskUuidEnabled() {
    return this.diskUuidEnabled;
  }
  public Boolean getDiskUuidEnabled() {
    return this.diskUuidEnabled;
  }
  /**
   * Set the value of the diskUuidEnabled property.
   * @param diskUuidEnabled the diskUuidEnabled of type Boolean
   */
  public void setDiskUuidEnabled(Boolean diskUuidEnabled) {
    this.diskUuidEnabled = diskUuidEnabled;
  }

  /**
   * Get the value of the virtualMmuUsage property.
   * @return String the virtualMmuUsage
   */
  public String getVirtualMmuUsage() {
    return this.virtualMmuUsage;
  }
  /**
   * Set the value of the virtualMmuUsage property.
   * @param virtualMmuUsage the virtualMmuUsage of type String
   */
  public void setVirtualMmuUsage(String virtualMmuUsage) {
    this.virtualMmuUsage = virtualMmuUsage;
  }

  /**
   * Get the value of the virtualExecUsage property.
   * @return String the virtualExecUsage
   */
  public String getVirtualExecUsage() {
    return this.virtualExecUsage;
  }
  /**
   * Set the value of the virtualExecUsage property.
   * @param virtualExecUsage the virtualExecUsage of type String
   */
  public void setVirtualExecUsage(String virtualExecUsage) {
    this.virtualExecUsage = virtualExecUsage;
  }

  /**
   * Get the value of the snapshotPowerOffBehavior property.
   * @return String the snapshotPowerOffBehavior
   */
  public String getSnapshotPowerOffBehavior() {
    return this.snapshotPowerOffBehavior;
  }
  /**
   * Set the value of the snapshotPowerOffBehavior property.
   * @param snapshotPowerOffBehavior the snapshotPowerOffBehavior of type String
   */
  public void setSnapshotPowerOffBehavior(String snapshotPowerOffBehavior) {
    this.snapshotPowerOffBehavior = snapshotPowerOffBehavior;
  }

  /**
   * Get the value of the recordReplayEnabled property.
   * @return Boolean the recordReplayEnabled
   */
  public Boolean isRecordReplayEnabled() {
    return this.recordReplayEnabled;
  }
  /**
   * Same field as isRecordReplayEnabled.
   */
  public Boolean getRecordReplayEnabled() {
    return this.recordReplayEnabled;
  }
  /**
   * Set the value of the recordReplayEnabled property.
   * @param recordReplayEnabled the recordReplayEnabled of type Boolean
   */
  public void setRecordReplayEnabled(Boolean recordReplayEnabled) {
    this.recordReplayEnabled = recordReplayEnabled;
  }

  public String toString() {
    // 520 is only the starting capacity, and the builder grows if the values are longer.
    final StringBuilder str = new StringBuilder(520);
    str.append(FlagInfoImpl.class.getName()); 
    str.append(":\n");
    str.append("disableAcceleration"); 
    str.append(" = "); 
    // Unset flags print as "null", so the output tells not-set apart from false.
    str.append(this.disableAcceleration);
    str.append(",\n");
    str.append("enableLogging"); 
    str.append(" = "); 
    str.append(this.enableLogging);
    str.append(",\n");
    str.append("useToe"); 
    str.append(" = "); 
    str.append(this.useToe);
    str.append(",\n");
    str.append("runWithDebugInfo"); 
    str.append(" = "); 
    str.append(this.runWithDebugInfo);
    str.append(",\n");
    str.append("monitorType"); 
    str.append(" = "); 
    str.append(this.monitorType);
    str.append(",\n");
    str.append("htSharing"); 
    str.append(" = "); 
    str.append(this.htSharing);
    str.append(",\n");
    str.append("snapshotDisabled"); 
    str.append(" = "); 
    str.append(this.snapshotDisabled);
    str.append(",\n");
    str.append("snapshotLocked"); 
    str.append(" = "); 
    str.append(this.snapshotLocked);
    str.append(",\n");
    str.append("diskUuidEnabled"); 
    str.append(" = "); 
    str.append(this.diskUuidEnabled);
    str.append(",\n");
    str.append("virtualMmuUsage"); 
    str.append(" = "); 
    // String settings print their text directly, or "null" when unset.
    str.append(this.virtualMmuUsage);
    str.append(",\n");
    str.append("virtualExecUsage"); 
    str.append(" = "); 
    str.append(this.virtualExecUsage);
    str.append(",\n");
    str.append("snapshotPowerOffBehavior"); 
    str.append(" = "); 
    str.append(this.snapshotPowerOffBehavior);
    str.append(",\n");
    str.append("recordReplayEnabled"); 
    str.append(" = "); 
    str.append(this.recordReplayEnabled);
    str.append('\n');
    // The superclass text is appended after all thirteen fields.
    str.append("inherited from ");
    str.append(super.toString());
    return str.toString();
  }

}
