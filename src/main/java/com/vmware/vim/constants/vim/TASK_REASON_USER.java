/*
 * Builds dynamicType and userName paths under the obj prefix for a TaskReasonUser value; for
 * example, "u" gives "u.userName".
 */
package com.vmware.vim.constants.vim;

public final class TASK_REASON_USER {
  public static final String NS_TYPE_ = "vim25:TaskReasonUser";
  public static final String TYPE_ = "TaskReasonUser";

  public final String DYNAMIC_TYPE;
  public final String USER_NAME;

  public TASK_REASON_USER(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.USER_NAME = obj + '.' + "userName";
  }
}
