/*
 * Extends the hourly scheduler data with an hour field, giving a mutable schedule object whose
 * text form lists the hour before the inherited fields.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.integrity.DailyScheduler;

import java.util.Calendar;

public class DailySchedulerImpl extends com.vmware.vim.binding.impl.integrity.HourlySchedulerImpl implements DailyScheduler {
   private static final long serialVersionUID = 1L;
   
   private int hour;
   
   public DailySchedulerImpl() {
      /* default constructor */
   }
   /**
    * Passes the first four values to the hourly scheduler constructor and then stores the hour; no
    * range check is made, so any int is accepted.
    */
   public DailySchedulerImpl(final Calendar activeTime, final Calendar expireTime, final int interval, final int minute, final int hour) {
      super(activeTime, expireTime, interval, minute);
      this.hour = hour;
   }
   public int getHour() {
      return this.hour;
   }
   public void setHour(final int hour) {
      this.hour = hour;
      
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.integrity.DailySchedulerImpl").append(":\n");
      objString.append("hour").append(" = ");
      objString.append(hour).append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }

}
