/*
 * Carries a day number on top of the interval, minute and hour that MonthlyTaskSchedulerImpl
 * receives through its constructor. The five-argument call up the chain comes first, as Java
 * requires, and day is set after it; the empty constructor leaves day at 0. toString writes day
 * and then the parent's text, which nests further inherited-from sections below it.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.MonthlyByDayTaskScheduler;

import java.util.Calendar;

public class MonthlyByDayTaskSchedulerImpl extends MonthlyTaskSchedulerImpl
                                           implements MonthlyByDayTaskScheduler
{
   private static final long serialVersionUID = 1L;

   /**
    * No bounds are enforced, so 0, 31 or 99 are all stored and printed exactly as given.
    */
   private int day;

   public MonthlyByDayTaskSchedulerImpl()
   {
   }

   public MonthlyByDayTaskSchedulerImpl(Calendar activeTime,
                                        Calendar expireTime,
                                        int interval,
                                        int minute,
                                        int hour,
                                        int day)
   {
      super(activeTime,
            expireTime,
            interval,
            minute,
            hour);

      this.day = day;
   }

   public int getDay()
   {
      return day;
   }

   public void setDay(int day)
   {
      this.day = day;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      
      objString.append("com.vmware.vim.binding.impl.vim.scheduler.MonthlyByDayTaskSchedulerImpl");
      objString.append(":\n");

      objString.append("day = ");
      objString.append(day);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
