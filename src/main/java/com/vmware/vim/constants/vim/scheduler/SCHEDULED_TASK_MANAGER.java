/*
 * Names the ScheduledTaskManager's properties as static paths, with a description builder rooted
 * at "description" and two length spellings for the scheduledTask array.
 */
package com.vmware.vim.constants.vim.scheduler;

public final class SCHEDULED_TASK_MANAGER {
   public static final String TYPE_ = "ScheduledTaskManager";
   public static final String NS_TYPE_ = "vim25:ScheduledTaskManager";

   public static final String DESCRIPTION = "description";
   /**
    * Built once at class initialization, so DESCRIPTION_.STATE is "description.state" and
    * DESCRIPTION_.ACTION_LENGTH_ is "description.action._length".
    */
   public static final SCHEDULED_TASK_DESCRIPTION DESCRIPTION_ = new SCHEDULED_TASK_DESCRIPTION("description");
   public static final String SCHEDULED_TASK = "scheduledTask";
   public static final String SCHEDULED_TASK_LENGTH_ = "scheduledTask._length";
   public static final String SCHEDULED_TASK_LENGTH_PC = "scheduledTask.length";

}
