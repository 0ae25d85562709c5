/*
 * Builds the property paths of a MonthlyByWeekdayTaskScheduler under a parent path, adding offset
 * and weekday paths to the common scheduling ones. Each instance's paths are fixed once it is
 * built.
 */
package com.vmware.vim.constants.vim.scheduler;

public final class MONTHLY_BY_WEEKDAY_TASK_SCHEDULER {
   public static final String TYPE_ = "MonthlyByWeekdayTaskScheduler";
   public static final String NS_TYPE_ = "vim25:MonthlyByWeekdayTaskScheduler";

   public final String DYNAMIC_TYPE;
   public final String ACTIVE_TIME;
   public final String EXPIRE_TIME;
   public final String INTERVAL;
   public final String MINUTE;
   public final String HOUR;
   public final String OFFSET;
   public final String WEEKDAY;

   /**
    * OFFSET and WEEKDAY append ".offset" and ".weekday". Parent "x" gives "x.offset" and
    * "x.weekday", and likewise for the six other fields.
    */
   public MONTHLY_BY_WEEKDAY_TASK_SCHEDULER(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      ACTIVE_TIME = parent + ".activeTime";
      EXPIRE_TIME = parent + ".expireTime";
      INTERVAL = parent + ".interval";
      MINUTE = parent + ".minute";
      HOUR = parent + ".hour";
      OFFSET = parent + ".offset";
      WEEKDAY = parent + ".weekday";
   }

}
