/*
 * Builds the property paths of a ScheduledTaskDetail under a parent path: dynamic type, label,
 * summary, key and frequency.
 */
package com.vmware.vim.constants.vim.scheduler;

public final class SCHEDULED_TASK_DESCRIPTION_SCHEDULER_DETAIL {
   public static final String TYPE_ = "ScheduledTaskDetail";
   public static final String NS_TYPE_ = "vim25:ScheduledTaskDetail";

   public final String DYNAMIC_TYPE;
   public final String LABEL;
   public final String SUMMARY;
   public final String KEY;
   public final String FREQUENCY;

   /**
    * Parent "d.schedulerInfo" gives LABEL "d.schedulerInfo.label" and FREQUENCY
    * "d.schedulerInfo.frequency".
    */
   public SCHEDULED_TASK_DESCRIPTION_SCHEDULER_DETAIL(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      LABEL = parent + ".label";
      SUMMARY = parent + ".summary";
      KEY = parent + ".key";
      FREQUENCY = parent + ".frequency";
   }

}
