package com.vmware.vdi.vcsupport.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.MonthlyTaskScheduler;

import java.util.Calendar;

/**
 * Adds no fields. It is the common parent of the by-day and by-weekday schedules and passes every
 * value on to DailyTaskSchedulerImpl.
 */
public class MonthlyTaskSchedulerImpl extends MonthlyTaskScheduler {
   private static final long serialVersionUID = 1L;

   public MonthlyTaskSchedulerImpl() {
   }

   public MonthlyTaskSchedulerImpl(Calendar activeTime,
                                 Calendar expireTime,
                                 int interval,
                                 int minute,
                                 int hour) {
      super(activeTime,
            expireTime,
            interval,
            minute,
            hour);

   }

   @Override
   public String toString() {
      // A capacity of 0 is legal; the builder grows on the first append.
      StringBuilder sb = new StringBuilder(0);

      sb.append(MonthlyTaskSchedulerImpl.class.getName()).append(":\n");

      // A blank line stands where the field list would be.
      sb.append("\n");

      sb.append("inherited from ").append(super.toString());

      return sb.toString();
   }
}
