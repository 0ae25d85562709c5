/*
 * Builds the paths of a OnceTaskScheduler's properties under a parent path, including the run-at
 * time that sits next to the active and expire times.
 */
package com.vmware.vim.constants.vim.scheduler;

public final class ONCE_TASK_SCHEDULER {
   public static final String TYPE_ = "OnceTaskScheduler";
   public static final String NS_TYPE_ = "vim25:OnceTaskScheduler";

   public final String DYNAMIC_TYPE;
   public final String ACTIVE_TIME;
   public final String EXPIRE_TIME;
   public final String RUN_AT;

   /**
    * RUN_AT is the parent plus ".runAt"; for example, "spec.scheduler" gives
    * "spec.scheduler.runAt".
    */
   public ONCE_TASK_SCHEDULER(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      ACTIVE_TIME = parent + ".activeTime";
      EXPIRE_TIME = parent + ".expireTime";
      RUN_AT = parent + ".runAt";
   }

}
