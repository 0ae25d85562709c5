package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the ScheduledHardwareUpgradeInfo data object.
 */
public final class SCHEDULED_HARDWARE_UPGRADE_INFO {
  public static final String TYPE_ = "ScheduledHardwareUpgradeInfo";
  public static final String NS_TYPE_ = "vim25:ScheduledHardwareUpgradeInfo";
  public final String DYNAMIC_TYPE;

  public final String UPGRADE_POLICY;

  public final String VERSION_KEY;

  public final String SCHEDULED_HARDWARE_UPGRADE_STATUS;

  public final String FAULT;



 /**
  * Creates a new SCHEDULED_HARDWARE_UPGRADE_INFO instance
  * @param pPrefix the prefix of the newly created instance.
  */
  public SCHEDULED_HARDWARE_UPGRADE_INFO(String pPrefix) {
    // Each path is the prefix plus a dotted property name, so prefix "x" gives FAULT "x.fault". No
    // array length paths are built here.
    this.DYNAMIC_TYPE = pPrefix + ".dynamicType";
    this.UPGRADE_POLICY = pPrefix + ".upgradePolicy";
    this.VERSION_KEY = pPrefix + ".versionKey";
    this.SCHEDULED_HARDWARE_UPGRADE_STATUS = pPrefix + ".scheduledHardwareUpgradeStatus";
    this.FAULT = pPrefix + ".fault";
  }
}
