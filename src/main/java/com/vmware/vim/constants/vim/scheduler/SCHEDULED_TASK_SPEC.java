/*
 * Builds the property paths of a ScheduledTaskSpec under a parent path. It covers name,
 * description, enabled flag and notification, plus nested builders for the scheduler and action.
 * Its fields match the first nine of SCHEDULED_TASK_INFO, built the same way.
 */
package com.vmware.vim.constants.vim.scheduler;

import com.vmware.vim.constants.vim.action.ACTION;

public final class SCHEDULED_TASK_SPEC {
   public static final String TYPE_ = "ScheduledTaskSpec";
   public static final String NS_TYPE_ = "vim25:ScheduledTaskSpec";

   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String DESCRIPTION;
   public final String ENABLED;
   public final String SCHEDULER;
   public final TASK_SCHEDULER SCHEDULER_;
   public final String ACTION;
   public final ACTION ACTION_;
   public final String NOTIFICATION;

   public SCHEDULED_TASK_SPEC(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      NAME = parent + ".name";
      DESCRIPTION = parent + ".description";
      ENABLED = parent + ".enabled";
      SCHEDULER = parent + ".scheduler";
      // Parent "spec" gives SCHEDULER_.ACTIVE_TIME "spec.scheduler.activeTime".
      SCHEDULER_ = new TASK_SCHEDULER(parent + ".scheduler");
      ACTION = parent + ".action";
      ACTION_ = new ACTION(parent + ".action");
      NOTIFICATION = parent + ".notification";
   }

}
