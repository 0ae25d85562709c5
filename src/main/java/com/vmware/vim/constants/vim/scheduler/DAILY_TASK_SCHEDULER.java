/*
 * Derives the property paths of a DailyTaskScheduler beneath a given parent path. The type names
 * are static, and each instance carries the final paths for one location.
 */
package com.vmware.vim.constants.vim.scheduler;

public final class DAILY_TASK_SCHEDULER {
   public static final String TYPE_ = "DailyTaskScheduler";
   public static final String NS_TYPE_ = "vim25:DailyTaskScheduler";

   public final String DYNAMIC_TYPE;
   public final String ACTIVE_TIME;
   public final String EXPIRE_TIME;
   public final String INTERVAL;
   public final String MINUTE;
   public final String HOUR;

   /**
    * Parent "info.scheduler" gives HOUR "info.scheduler.hour" and INTERVAL
    * "info.scheduler.interval"; the other paths are built the same way.
    */
   public DAILY_TASK_SCHEDULER(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      ACTIVE_TIME = parent + ".activeTime";
      EXPIRE_TIME = parent + ".expireTime";
      INTERVAL = parent + ".interval";
      MINUTE = parent + ".minute";
      HOUR = parent + ".hour";
   }

}
