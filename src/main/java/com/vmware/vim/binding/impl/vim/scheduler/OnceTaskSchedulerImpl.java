/*
 * Holds a single runAt time on top of the active and expire times it passes to OnceTaskScheduler.
 * The Calendar reference is stored as given, so a caller who later changes that same Calendar
 * object changes this one too. toString prints runAt followed by the parent's text.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.OnceTaskScheduler;

import java.util.Calendar;

public class OnceTaskSchedulerImpl extends OnceTaskScheduler
{
   private static final long serialVersionUID = 1L;

   /**
    * Null after the empty constructor until setRunAt is called; toString then prints runAt = null.
    */
   private Calendar runAt;

   public OnceTaskSchedulerImpl()
   {
   }

   public OnceTaskSchedulerImpl(Calendar activeTime,
                                Calendar expireTime,
                                Calendar runAt)
   {
      super(activeTime,
            expireTime);

      this.runAt = runAt;
   }

   public Calendar getRunAt()
   {
      return runAt;
   }

   public void setRunAt(Calendar runAt)
   {
      this.runAt = runAt;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      
      objString.append("com.vmware.vim.binding.impl.vim.scheduler.OnceTaskSchedulerImpl");
      objString.append(":\n");

      objString.append("runAt = ");
      objString.append(runAt);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
