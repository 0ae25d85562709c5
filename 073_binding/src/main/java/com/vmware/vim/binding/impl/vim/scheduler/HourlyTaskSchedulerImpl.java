/*
 * Keeps a minute alongside the interval held by RecurrentTaskSchedulerImpl, which gets it through
 * the constructor together with the active and expire times. Values are stored without validation.
 * toString prints minute and then appends the parent's text after an inherited-from line, so
 * DailyTaskSchedulerImpl's output shows minute in the middle.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.HourlyTaskScheduler;

import java.util.Calendar;

public class HourlyTaskSchedulerImpl extends RecurrentTaskSchedulerImpl
                                     implements HourlyTaskScheduler
{
   private static final long serialVersionUID = 1L;

   /**
    * DailyTaskSchedulerImpl declares no minute of its own and fills this field through its
    * constructor chain.
    */
   private int minute;

   public HourlyTaskSchedulerImpl()
   {
   }

   public HourlyTaskSchedulerImpl(Calendar activeTime,
                                  Calendar expireTime,
                                  int interval,
                                  int minute)
   {
      super(activeTime,
            expireTime,
            interval);

      this.minute = minute;
   }

   public int getMinute()
   {
      return minute;
   }

   public void setMinute(int minute)
   {
      this.minute = minute;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      
      objString.append("com.vmware.vim.binding.impl.vim.scheduler.HourlyTaskSchedulerImpl");
      objString.append(":\n");

      objString.append("minute = ");
      objString.append(minute);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
