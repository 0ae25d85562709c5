/*
 * Derives the property paths of a MonthlyTaskScheduler from a parent path. It covers active and
 * expire times, interval, minute and hour, with the type names held as static constants.
 */
package com.vmware.vim.constants.vim.scheduler;

public final class MONTHLY_TASK_SCHEDULER {
   public static final String TYPE_ = "MonthlyTaskScheduler";
   public static final String NS_TYPE_ = "vim25:MonthlyTaskScheduler";

   public final String DYNAMIC_TYPE;
   public final String ACTIVE_TIME;
   public final String EXPIRE_TIME;
   public final String INTERVAL;
   public final String MINUTE;
   public final String HOUR;

   /**
    * Parent "info.scheduler" produces "info.scheduler.minute" and "info.scheduler.hour", among
    * others.
    */
   public MONTHLY_TASK_SCHEDULER(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      ACTIVE_TIME = parent + ".activeTime";
      EXPIRE_TIME = parent + ".expireTime";
      INTERVAL = parent + ".interval";
      MINUTE = parent + ".minute";
      HOUR = parent + ".hour";
   }

}
