/*
 * Stores an interval count beside the active and expire times that go to RecurrentTaskScheduler.
 * It is the parent of HourlyTaskSchedulerImpl and, through it, of DailyTaskSchedulerImpl, so its
 * interval field and toString section appear in both of those objects.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.RecurrentTaskScheduler;

import java.util.Calendar;

public class RecurrentTaskSchedulerImpl extends RecurrentTaskScheduler
{
   private static final long serialVersionUID = 1L;

   /**
    * Accepted as any int; the 0 that the empty constructor leaves and negative values are stored
    * and printed without complaint.
    */
   private int interval;

   public RecurrentTaskSchedulerImpl()
   {
   }

   public RecurrentTaskSchedulerImpl(Calendar activeTime,
                                     Calendar expireTime,
                                     int interval)
   {
      super(activeTime,
            expireTime);

      this.interval = interval;
   }

   public int getInterval()
   {
      return interval;
   }

   public void setInterval(int interval)
   {
      this.interval = interval;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      
      objString.append("com.vmware.vim.binding.impl.vim.scheduler.RecurrentTaskSchedulerImpl");
      objString.append(":\n");

      objString.append("interval = ");
      objString.append(interval);

      objString.append("\ninherited from ");
      // Deepest shown link in the toString chain: for a daily object the text reads hour, then
      // minute, then interval, each under its own class name.
      objString.append(super.toString());

      return objString.toString();
   }
}
