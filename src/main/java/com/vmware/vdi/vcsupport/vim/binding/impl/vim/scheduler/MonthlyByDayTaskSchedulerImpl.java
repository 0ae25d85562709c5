package com.vmware.vdi.vcsupport.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.MonthlyByDayTaskScheduler;

import java.util.Calendar;

/**
 * Monthly schedule fixed to a day number. Interval, minute and hour are held up the chain. Day is
 * the only field here, and it is never checked against the length of a month.
 */
public class MonthlyByDayTaskSchedulerImpl extends MonthlyByDayTaskScheduler {
   private static final long serialVersionUID = 1L;

   private int day;

   /**
    * Day stays 0 until it is set.
    */
   public MonthlyByDayTaskSchedulerImpl() {
   }

   public MonthlyByDayTaskSchedulerImpl(Calendar activeTime,
                                 Calendar expireTime,
                                 int interval,
                                 int minute,
                                 int hour,
                                 int day) {
      super(activeTime, expireTime, interval, minute, hour, day);

      this.day = day;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.MonthlyByDayTaskScheduler#getDay
    */
   @Override
   public int getDay() {
      return day;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.MonthlyByDayTaskScheduler#setDay
    */
   @Override
   public void setDay(int day) {
      this.day = day;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);

      sb.append(MonthlyByDayTaskSchedulerImpl.class.getName()).append(":\n");

      sb.append("day = ").append(day).append("\n");

      sb.append("inherited from ").append(super.toString());

      return sb.toString();
   }
}
