/*
 * A serializable data bean that adds one int minute setting to the scheduler state kept by its
 * superclass, with plain accessors and a multi-line toString.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.integrity.AfterStartupScheduler;

import java.util.Calendar;

public
class AfterStartupSchedulerImpl
   extends SchedulerImpl
   implements AfterStartupScheduler {
   private static final long serialVersionUID = 1L;

   private int minute;

   public AfterStartupSchedulerImpl() {
   }

   public AfterStartupSchedulerImpl(Calendar activeTime, Calendar expireTime, int minute) {
      // The two Calendars go to the superclass constructor and only minute is stored here; nothing
      // limits its range, so zero or negative values are kept as given.
      super(activeTime,expireTime);
      this.minute = minute;
   }

   public int getMinute() {
      return minute;
   }

   public void setMinute(int minute) {
      this.minute = minute;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.integrity.AfterStartupSchedulerImpl");
      objString.append(":\n");
      objString.append("minute = ");
      objString.append(minute);
      objString.append('\n');
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
