/*
 * Turns a caller-given prefix into three dotted paths by appending a property name, so for prefix
 * "t" TASK_TYPE_ID is "t.taskTypeId" and CANCELABLE is "t.cancelable".
 */
package com.vmware.vim.constants.vim.action;

public final class CREATE_TASK_ACTION {
  public static final String NS_TYPE_ = "vim25:CreateTaskAction";
  public static final String TYPE_ = "CreateTaskAction";

  public final String DYNAMIC_TYPE;
  public final String TASK_TYPE_ID;
  public final String CANCELABLE;

  public CREATE_TASK_ACTION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    TASK_TYPE_ID = prefix + ".taskTypeId";
    CANCELABLE = prefix + ".cancelable";
  }

}
