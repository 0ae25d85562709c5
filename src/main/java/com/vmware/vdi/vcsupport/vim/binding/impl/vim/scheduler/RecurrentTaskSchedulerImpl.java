package com.vmware.vdi.vcsupport.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.RecurrentTaskScheduler;

import java.util.Calendar;

/**
 * Common base of the hourly, daily and monthly schedules, holding the interval. The interval is
 * not checked, so 0 or negative values are kept as given.
 */
public class RecurrentTaskSchedulerImpl extends RecurrentTaskScheduler {
   private static final long serialVersionUID = 1L;

   private int interval;

   public RecurrentTaskSchedulerImpl() {
   }

   public RecurrentTaskSchedulerImpl(Calendar activeTime,
                                 Calendar expireTime,
                                 int interval) {
      super(activeTime, expireTime, interval);

      this.interval = interval;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.RecurrentTaskScheduler#getInterval
    */
   @Override
   public int getInterval() {
      return interval;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.RecurrentTaskScheduler#setInterval
    */
   @Override
   public void setInterval(int interval) {
      this.interval = interval;
   }

   @Override
   public String toString() {
      // Prints the interval, then appends the TaskSchedulerImpl output.
      StringBuilder sb = new StringBuilder(40);

      sb.append(RecurrentTaskSchedulerImpl.class.getName()).append(":\n");

      sb.append("interval = ").append(interval).append("\n");

      sb.append("inherited from ").append(super.toString());

      return sb.toString();
   }
}
