/*
 * Builds property paths for a TaskReasonSchedule value under the obj prefix; for example, "s"
 * gives NAME "s.name" and SCHEDULED_TASK "s.scheduledTask".
 */
package com.vmware.vim.constants.vim;

public final class TASK_REASON_SCHEDULE {
  public static final String NS_TYPE_ = "vim25:TaskReasonSchedule";
  public static final String TYPE_ = "TaskReasonSchedule";

  public final String DYNAMIC_TYPE;
  public final String NAME;
  public final String SCHEDULED_TASK;

  public TASK_REASON_SCHEDULE(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.NAME = obj + '.' + "name";
    this.SCHEDULED_TASK = obj + '.' + "scheduledTask";
  }
}
