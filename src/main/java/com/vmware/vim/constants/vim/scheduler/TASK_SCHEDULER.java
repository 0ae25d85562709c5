/*
 * Derives the paths of a TaskScheduler's dynamic type, active time and expire time from a parent
 * path. The paths are fixed once the instance is built.
 */
package com.vmware.vim.constants.vim.scheduler;

public final class TASK_SCHEDULER {
   public static final String TYPE_ = "TaskScheduler";
   public static final String NS_TYPE_ = "vim25:TaskScheduler";

   public final String DYNAMIC_TYPE;
   public final String ACTIVE_TIME;
   public final String EXPIRE_TIME;

   /**
    * Parent "info.scheduler" yields "info.scheduler.activeTime" and "info.scheduler.expireTime".
    */
   public TASK_SCHEDULER(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      ACTIVE_TIME = parent + ".activeTime";
      EXPIRE_TIME = parent + ".expireTime";
   }

}
