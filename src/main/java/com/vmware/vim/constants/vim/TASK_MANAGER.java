/*
 * Names the properties of a TaskManager object as static relative paths with no prefix, fixed at
 * class load rather than built per instance.
 */
package com.vmware.vim.constants.vim;

public final class TASK_MANAGER {
  public static final String NS_TYPE_ = "vim25:TaskManager";
  public static final String TYPE_ = "TaskManager";

  public static final String MAX_COLLECTOR = "maxCollector";
  public static final String DESCRIPTION = "description";
  public static final TASK_DESCRIPTION DESCRIPTION_ = new TASK_DESCRIPTION("description");
  public static final String RECENT_TASK = "recentTask";
  public static final String RECENT_TASK_LENGTH_ = "recentTask" + '.' + "_length";
  public static final String RECENT_TASK_LENGTH_PC = "recentTask" + '.' + "length";
}
