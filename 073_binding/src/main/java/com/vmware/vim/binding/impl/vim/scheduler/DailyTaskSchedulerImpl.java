/*
 * Adds an hour to the interval and minute kept by HourlyTaskSchedulerImpl, so one object carries
 * the fields of every class down the chain to RecurrentTaskSchedulerImpl. The constructor forwards
 * the first four arguments up the chain before setting hour. toString nests each class's text in
 * turn: hour first, then minute, then interval, then the base class's output.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.DailyTaskScheduler;

import java.util.Calendar;

public class DailyTaskSchedulerImpl extends HourlyTaskSchedulerImpl
                                    implements DailyTaskScheduler
{
   private static final long serialVersionUID = 1L;

   /**
    * No range check is made, so a value such as 25 or -1 is kept and printed unchanged.
    */
   private int hour;

   public DailyTaskSchedulerImpl()
   {
   }

   public DailyTaskSchedulerImpl(Calendar activeTime,
                                 Calendar expireTime,
                                 int interval,
                                 int minute,
                                 int hour)
   {
      super(activeTime,
            expireTime,
            interval,
            minute);

      this.hour = hour;
   }

   public int getHour()
   {
      return hour;
   }

   public void setHour(int hour)
   {
      this.hour = hour;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      
      objString.append("com.vmware.vim.binding.impl.vim.scheduler.DailyTaskSchedulerImpl");
      objString.append(":\n");

      objString.append("hour = ");
      objString.append(hour);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
