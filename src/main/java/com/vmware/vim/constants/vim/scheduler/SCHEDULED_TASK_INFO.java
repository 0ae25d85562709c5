/*
 * Derives the property paths of a ScheduledTaskInfo under a parent path. Besides flat paths for
 * its name, run times, state, result and related fields, it nests a TASK_SCHEDULER builder and an
 * ACTION builder at the scheduler and action paths. This lets callers chain down to deeper
 * properties, and each instance's paths are fixed at construction.
 */
package com.vmware.vim.constants.vim.scheduler;

import com.vmware.vim.constants.vim.action.ACTION;

public final class SCHEDULED_TASK_INFO {
   public static final String TYPE_ = "ScheduledTaskInfo";
   public static final String NS_TYPE_ = "vim25:ScheduledTaskInfo";

   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String DESCRIPTION;
   public final String ENABLED;
   public final String SCHEDULER;
   public final TASK_SCHEDULER SCHEDULER_;
   public final String ACTION;
   public final ACTION ACTION_;
   public final String NOTIFICATION;
   public final String SCHEDULED_TASK;
   public final String ENTITY;
   public final String LAST_MODIFIED_TIME;
   public final String LAST_MODIFIED_USER;
   public final String NEXT_RUN_TIME;
   public final String PREV_RUN_TIME;
   public final String STATE;
   public final String ERROR;
   public final String RESULT;
   public final String PROGRESS;
   public final String ACTIVE_TASK;
   public final String TASK_OBJECT;

   public SCHEDULED_TASK_INFO(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      NAME = parent + ".name";
      DESCRIPTION = parent + ".description";
      ENABLED = parent + ".enabled";
      SCHEDULER = parent + ".scheduler";
      // The nested scheduler paths hang off parent ".scheduler", so parent "info" yields
      // SCHEDULER_.EXPIRE_TIME "info.scheduler.expireTime".
      SCHEDULER_ = new TASK_SCHEDULER(parent + ".scheduler");
      ACTION = parent + ".action";
      // ACTION_ receives parent + ".action", the same string held in ACTION.
      ACTION_ = new ACTION(parent + ".action");
      NOTIFICATION = parent + ".notification";
      // The remaining fields are flat paths with no nested builder, such as "info.nextRunTime" or
      // "info.state" for parent "info".
      SCHEDULED_TASK = parent + ".scheduledTask";
      ENTITY = parent + ".entity";
      LAST_MODIFIED_TIME = parent + ".lastModifiedTime";
      LAST_MODIFIED_USER = parent + ".lastModifiedUser";
      NEXT_RUN_TIME = parent + ".nextRunTime";
      PREV_RUN_TIME = parent + ".prevRunTime";
      STATE = parent + ".state";
      ERROR = parent + ".error";
      RESULT = parent + ".result";
      PROGRESS = parent + ".progress";
      ACTIVE_TASK = parent + ".activeTask";
      TASK_OBJECT = parent + ".taskObject";
   }

}
