/*
 * Builds paths for a vSAN host runtime info value. It covers two lists, membershipList and
 * diskIssues, and for each it builds a String path, two length paths ("._length" and ".length")
 * and an element helper. It ends with the accessGenNo path. The whole tree is built in the
 * constructor and never changes.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class VSAN_RUNTIME_INFO {

  public VSAN_RUNTIME_INFO(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.MEMBERSHIP_LIST = currentToken + ".membershipList";
    this.MEMBERSHIP_LIST_LENGTH_ = currentToken + ".membershipList._length";
    this.MEMBERSHIP_LIST_LENGTH_PC = currentToken + ".membershipList.length";
    // The element helper gets the list path with no index, so for prefix "r",
    // MEMBERSHIP_LIST_.HOSTNAME is "r.membershipList.hostname".
    this.MEMBERSHIP_LIST_ = new MEMBERSHIP_INFO(currentToken + ".membershipList");
    this.DISK_ISSUES = currentToken + ".diskIssues";
    this.DISK_ISSUES_LENGTH_ = currentToken + ".diskIssues._length";
    this.DISK_ISSUES_LENGTH_PC = currentToken + ".diskIssues.length";
    // Disk issue paths work the same way: DISK_ISSUES_.ISSUE is "r.diskIssues.issue" for prefix
    // "r".
    this.DISK_ISSUES_ = new VSAN_RUNTIME_INFO_DISK_ISSUE(currentToken + ".diskIssues");
    this.ACCESS_GEN_NO = currentToken + ".accessGenNo";
  }

  public final String DYNAMIC_TYPE;
  public final String MEMBERSHIP_LIST;
  public final String MEMBERSHIP_LIST_LENGTH_;
  public final String MEMBERSHIP_LIST_LENGTH_PC;
  public final MEMBERSHIP_INFO MEMBERSHIP_LIST_;
  public final String DISK_ISSUES;
  public final String DISK_ISSUES_LENGTH_;
  public final String DISK_ISSUES_LENGTH_PC;
  public final VSAN_RUNTIME_INFO_DISK_ISSUE DISK_ISSUES_;
  public final String ACCESS_GEN_NO;

  public static final String TYPE_ = "VsanHostRuntimeInfo";
  public static final String NS_TYPE_ = "vim25:VsanHostRuntimeInfo";
}
