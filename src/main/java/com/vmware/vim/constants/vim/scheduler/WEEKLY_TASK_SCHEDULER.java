/*
 * Builds the property paths of a WeeklyTaskScheduler under a parent path. It covers the shared
 * timing paths, interval, hour and minute, plus one path for each day of the week, Sunday through
 * Saturday. All are final and set in the constructor.
 */
package com.vmware.vim.constants.vim.scheduler;

public final class WEEKLY_TASK_SCHEDULER {
   public static final String TYPE_ = "WeeklyTaskScheduler";
   public static final String NS_TYPE_ = "vim25:WeeklyTaskScheduler";

   public final String DYNAMIC_TYPE;
   public final String ACTIVE_TIME;
   public final String EXPIRE_TIME;
   public final String INTERVAL;
   public final String MINUTE;
   public final String HOUR;
   public final String SUNDAY;
   public final String MONDAY;
   public final String TUESDAY;
   public final String WEDNESDAY;
   public final String THURSDAY;
   public final String FRIDAY;
   public final String SATURDAY;

   public WEEKLY_TASK_SCHEDULER(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      ACTIVE_TIME = parent + ".activeTime";
      EXPIRE_TIME = parent + ".expireTime";
      INTERVAL = parent + ".interval";
      MINUTE = parent + ".minute";
      HOUR = parent + ".hour";
      // Each day path appends the lower-case day name, so parent "s" gives "s.sunday" through
      // "s.saturday".
      SUNDAY = parent + ".sunday";
      MONDAY = parent + ".monday";
      TUESDAY = parent + ".tuesday";
      WEDNESDAY = parent + ".wednesday";
      THURSDAY = parent + ".thursday";
      FRIDAY = parent + ".friday";
      SATURDAY = parent + ".saturday";
   }

}
