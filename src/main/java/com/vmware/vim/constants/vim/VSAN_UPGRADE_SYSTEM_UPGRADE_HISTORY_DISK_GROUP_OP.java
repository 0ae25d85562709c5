/*
 * Builds property paths for a VsanUpgradeSystemUpgradeHistoryDiskGroupOp. It has the four
 * history-entry fields of the plain history item, plus operation and diskMapping, and the last of
 * these gets a nested path object.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.vsan.host.DISK_MAPPING;

public final class VSAN_UPGRADE_SYSTEM_UPGRADE_HISTORY_DISK_GROUP_OP {
  
  public final String DYNAMIC_TYPE;
  public final String TIMESTAMP;
  public final String HOST;
  public final String MESSAGE;
  public final String TASK;
  public final String OPERATION;
  public final String DISK_MAPPING;
  public final DISK_MAPPING DISK_MAPPING_;
  
  public VSAN_UPGRADE_SYSTEM_UPGRADE_HISTORY_DISK_GROUP_OP(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    TIMESTAMP = prefix + ".timestamp";
    HOST = prefix + ".host";
    MESSAGE = prefix + ".message";
    TASK = prefix + ".task";
    OPERATION = prefix + ".operation";
    DISK_MAPPING = prefix + ".diskMapping";
    // The String field DISK_MAPPING shares its name with the imported type, but after new the name
    // can only mean the type, so this line compiles and builds the nested object.
    DISK_MAPPING_ = new DISK_MAPPING(prefix + ".diskMapping");
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemUpgradeHistoryDiskGroupOp";
  public static final String TYPE_ = "VsanUpgradeSystemUpgradeHistoryDiskGroupOp";
}
