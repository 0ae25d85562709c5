/*
 * Holds one path, dynamicType under the given prefix, for a TaskReasonSystem value, fixed in the
 * constructor.
 */
package com.vmware.vim.constants.vim;

public final class TASK_REASON_SYSTEM {
  public static final String NS_TYPE_ = "vim25:TaskReasonSystem";
  public static final String TYPE_ = "TaskReasonSystem";

  public final String DYNAMIC_TYPE;

  public TASK_REASON_SYSTEM(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
  }
}
