package com.vmware.vdi.vcsupport.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.AfterStartupTaskScheduler;

import java.util.Calendar;

/**
 * Scheduler that adds only a minute count to the active and expire times kept by
 * TaskSchedulerImpl. The value is stored as given, with no range check.
 */
public class AfterStartupTaskSchedulerImpl extends AfterStartupTaskScheduler {
   private static final long serialVersionUID = 1L;

   private int minute;

   /**
    * The no-arg form leaves minute at 0, which cannot be told apart from an explicit 0.
    */
   public AfterStartupTaskSchedulerImpl() {
   }

   public AfterStartupTaskSchedulerImpl(Calendar activeTime,
                                 Calendar expireTime,
                                 int minute) {
      super(activeTime, expireTime, minute);

      this.minute = minute;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.AfterStartupTaskScheduler#getMinute
    */
   @Override
   public int getMinute() {
      return minute;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.AfterStartupTaskScheduler#setMinute
    */
   @Override
   public void setMinute(int minute) {
      this.minute = minute;
   }

   /**
    * Prints this class's field first, then the whole superclass output after "inherited from ".
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);

      sb.append(AfterStartupTaskSchedulerImpl.class.getName()).append(":\n");

      sb.append("minute = ").append(minute).append("\n");

      sb.append("inherited from ").append(super.toString());

      return sb.toString();
   }
}
