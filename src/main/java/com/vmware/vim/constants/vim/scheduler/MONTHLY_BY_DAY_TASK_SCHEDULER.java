/*
 * Builds the property paths of a MonthlyByDayTaskScheduler under a caller-given parent path. The
 * shared time, interval, hour and minute paths sit alongside the day-of-month path, and every path
 * is final once the constructor runs.
 */
package com.vmware.vim.constants.vim.scheduler;

public final class MONTHLY_BY_DAY_TASK_SCHEDULER {
   public static final String TYPE_ = "MonthlyByDayTaskScheduler";
   public static final String NS_TYPE_ = "vim25:MonthlyByDayTaskScheduler";

   public final String DYNAMIC_TYPE;
   public final String ACTIVE_TIME;
   public final String EXPIRE_TIME;
   public final String INTERVAL;
   public final String MINUTE;
   public final String HOUR;
   public final String DAY;

   /**
    * DAY adds ".day" to the parent, so parent "task.scheduler" yields "task.scheduler.day" next to
    * "task.scheduler.hour".
    */
   public MONTHLY_BY_DAY_TASK_SCHEDULER(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      ACTIVE_TIME = parent + ".activeTime";
      EXPIRE_TIME = parent + ".expireTime";
      INTERVAL = parent + ".interval";
      MINUTE = parent + ".minute";
      HOUR = parent + ".hour";
      DAY = parent + ".day";
   }

}
