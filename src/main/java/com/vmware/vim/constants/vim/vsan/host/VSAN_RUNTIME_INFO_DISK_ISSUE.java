/*
 * Builds paths for one disk issue entry, its disk id and issue fields. It is reached through
 * VSAN_RUNTIME_INFO's diskIssues list.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class VSAN_RUNTIME_INFO_DISK_ISSUE {

  public VSAN_RUNTIME_INFO_DISK_ISSUE(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.DISK_ID = currentToken + ".diskId";
    this.ISSUE = currentToken + ".issue";
  }

  public final String DYNAMIC_TYPE;
  public final String DISK_ID;
  public final String ISSUE;

  public static final String TYPE_ = "VsanHostRuntimeInfoDiskIssue";
  public static final String NS_TYPE_ = "vim25:VsanHostRuntimeInfoDiskIssue";
}
