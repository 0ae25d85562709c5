/*
 * Maps a parent path onto the property paths of an HourlyTaskScheduler: the dynamic type, active
 * and expire times, interval and minute, next to its static type names.
 */
package com.vmware.vim.constants.vim.scheduler;

public final class HOURLY_TASK_SCHEDULER {
   public static final String TYPE_ = "HourlyTaskScheduler";
   public static final String NS_TYPE_ = "vim25:HourlyTaskScheduler";

   public final String DYNAMIC_TYPE;
   public final String ACTIVE_TIME;
   public final String EXPIRE_TIME;
   public final String INTERVAL;
   public final String MINUTE;

   /**
    * For parent "s", the five fields read "s.dynamicType", "s.activeTime", "s.expireTime",
    * "s.interval" and "s.minute".
    */
   public HOURLY_TASK_SCHEDULER(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      ACTIVE_TIME = parent + ".activeTime";
      EXPIRE_TIME = parent + ".expireTime";
      INTERVAL = parent + ".interval";
      MINUTE = parent + ".minute";
   }

}
