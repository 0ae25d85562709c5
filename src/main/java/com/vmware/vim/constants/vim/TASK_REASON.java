/*
 * Builds the dynamicType path under a given prefix for a TaskReason value; for example, "r" gives
 * "r.dynamicType".
 */
package com.vmware.vim.constants.vim;

public final class TASK_REASON {
  public static final String NS_TYPE_ = "vim25:TaskReason";
  public static final String TYPE_ = "TaskReason";

  public final String DYNAMIC_TYPE;

  public TASK_REASON(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
  }
}
