/*
 * Holds a minute value on top of the active and expire times passed to TaskSchedulerImpl, as a
 * plain bean with no checks. The full constructor sends the two Calendar values up and then keeps
 * minute. The empty constructor leaves minute at 0 until setMinute is called, and toString prints
 * minute before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.AfterStartupTaskScheduler;

import java.util.Calendar;

public class AfterStartupTaskSchedulerImpl extends TaskSchedulerImpl
                                           implements AfterStartupTaskScheduler
{
   private static final long serialVersionUID = 1L;

   /**
    * Any int is kept as given, whether from the constructor or setMinute; negative values are
    * stored and printed unchanged.
    */
   private int minute;

   public AfterStartupTaskSchedulerImpl()
   {
   }

   public AfterStartupTaskSchedulerImpl(Calendar activeTime,
                                        Calendar expireTime,
                                        int minute)
   {
      super(activeTime,
            expireTime);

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
      
      objString.append("com.vmware.vim.binding.impl.vim.scheduler.AfterStartupTaskSchedulerImpl");
      objString.append(":\n");

      objString.append("minute = ");
      objString.append(minute);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
