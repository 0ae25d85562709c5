/*
 * Derives the paths of a RecurrentTaskScheduler's properties from a parent path. These are the
 * dynamic type, active and expire times and interval, and the type names are kept static.
 */
package com.vmware.vim.constants.vim.scheduler;

public final class RECURRENT_TASK_SCHEDULER {
   public static final String TYPE_ = "RecurrentTaskScheduler";
   public static final String NS_TYPE_ = "vim25:RecurrentTaskScheduler";

   public final String DYNAMIC_TYPE;
   public final String ACTIVE_TIME;
   public final String EXPIRE_TIME;
   public final String INTERVAL;

   /**
    * Parent "s" gives INTERVAL "s.interval" and EXPIRE_TIME "s.expireTime".
    */
   public RECURRENT_TASK_SCHEDULER(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      ACTIVE_TIME = parent + ".activeTime";
      EXPIRE_TIME = parent + ".expireTime";
      INTERVAL = parent + ".interval";
   }

}
