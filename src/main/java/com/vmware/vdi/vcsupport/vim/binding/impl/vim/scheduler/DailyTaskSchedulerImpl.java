package com.vmware.vdi.vcsupport.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.DailyTaskScheduler;

import java.util.Calendar;

/**
 * Adds an hour to the interval and minute kept by HourlyTaskSchedulerImpl. Every argument is
 * stored as given, with no range check.
 */
public class DailyTaskSchedulerImpl extends DailyTaskScheduler {
   private static final long serialVersionUID = 1L;

   private int hour;

   public DailyTaskSchedulerImpl() {
   }

   public DailyTaskSchedulerImpl(Calendar activeTime,
                                 Calendar expireTime,
                                 int interval,
                                 int minute,
                                 int hour) {
      // Interval and minute go up the chain first. Hour is set only after the superclass
      // constructors return.
      super(activeTime, expireTime, interval, minute, hour);

      this.hour = hour;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.DailyTaskScheduler#getHour
    */
   @Override
   public int getHour() {
      return hour;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.DailyTaskScheduler#setHour
    */
   @Override
   public void setHour(int hour) {
      this.hour = hour;
   }

   @Override
   public String toString() {
      // 40 is only a starting capacity; the builder grows when the inherited text is longer.
      StringBuilder sb = new StringBuilder(40);

      sb.append(DailyTaskSchedulerImpl.class.getName()).append(":\n");

      sb.append("hour = ").append(hour).append("\n");

      sb.append("inherited from ").append(super.toString());

      return sb.toString();
   }
}
