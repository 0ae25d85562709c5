package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.MonthlyTaskScheduler;

import java.util.Calendar;

/**
 * Adds no fields of its own; the by-day and by-weekday schedulers extend it. All five constructor
 * arguments go straight to DailyTaskSchedulerImpl.
 */
public class MonthlyTaskSchedulerImpl extends MonthlyTaskScheduler
{
   private static final long serialVersionUID = 1L;

   public MonthlyTaskSchedulerImpl()
   {
   }

   public MonthlyTaskSchedulerImpl(Calendar activeTime,
                                   Calendar expireTime,
                                   int interval,
                                   int minute,
                                   int hour)
   {
      super(activeTime,
            expireTime,
            interval,
            minute,
            hour);

   }

   /**
    * With no fields of its own, this block is just the header, so the text shows an empty line
    * before "inherited from".
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      
      objString.append("com.vmware.vim.binding.impl.vim.scheduler.MonthlyTaskSchedulerImpl");
      objString.append(":\n");


      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
