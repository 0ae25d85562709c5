package com.vmware.vdi.vcsupport.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.HourlyTaskScheduler;

import java.util.Calendar;

/**
 * Adds a minute to the interval kept by RecurrentTaskSchedulerImpl. This minute is a separate
 * field from the one in AfterStartupTaskSchedulerImpl, and the two classes share no state.
 */
public class HourlyTaskSchedulerImpl extends HourlyTaskScheduler {
   private static final long serialVersionUID = 1L;

   private int minute;

   public HourlyTaskSchedulerImpl() {
   }

   public HourlyTaskSchedulerImpl(Calendar activeTime,
                                 Calendar expireTime,
                                 int interval,
                                 int minute) {
      super(activeTime, expireTime, interval, minute);

      this.minute = minute;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.HourlyTaskScheduler#getMinute
    */
   @Override
   public int getMinute() {
      return minute;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.HourlyTaskScheduler#setMinute
    */
   @Override
   public void setMinute(int minute) {
      this.minute = minute;
   }

   @Override
   public String toString() {
      // Output is this class's field, then the chain of superclass toString results after
      // "inherited from ".
      StringBuilder sb = new StringBuilder(40);

      sb.append(HourlyTaskSchedulerImpl.class.getName()).append(":\n");

      sb.append("minute = ").append(minute).append("\n");

      sb.append("inherited from ").append(super.toString());

      return sb.toString();
   }
}
