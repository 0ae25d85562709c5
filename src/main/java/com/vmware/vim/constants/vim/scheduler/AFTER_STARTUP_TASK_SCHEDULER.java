/*
 * Turns a parent property path into the full paths of an AfterStartupTaskScheduler's properties.
 * The type names stay static, while each instance fixes its paths at construction.
 */
package com.vmware.vim.constants.vim.scheduler;

public final class AFTER_STARTUP_TASK_SCHEDULER {
   public static final String TYPE_ = "AfterStartupTaskScheduler";
   public static final String NS_TYPE_ = "vim25:AfterStartupTaskScheduler";

   public final String DYNAMIC_TYPE;
   public final String ACTIVE_TIME;
   public final String EXPIRE_TIME;
   public final String MINUTE;

   /**
    * With parent "spec.scheduler", MINUTE becomes "spec.scheduler.minute" and ACTIVE_TIME becomes
    * "spec.scheduler.activeTime".
    */
   public AFTER_STARTUP_TASK_SCHEDULER(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      ACTIVE_TIME = parent + ".activeTime";
      EXPIRE_TIME = parent + ".expireTime";
      MINUTE = parent + ".minute";
   }

}
