/*
 * Adds a minute value to the active time, expiry time and interval kept by RecurrentSchedulerImpl,
 * which receives those three constructor arguments unchanged and in order; toString lists the
 * minute, then the superclass text.
 */
package com.vmware.vim.binding.impl.integrity;

/**
 * Scheduler for RecurrentScheduler specifying run time interval of every hour.
 */
@SuppressWarnings("all")
public class HourlySchedulerImpl extends com.vmware.vim.binding.impl.integrity.RecurrentSchedulerImpl
      implements com.vmware.vim.binding.integrity.HourlyScheduler {
   private static final long serialVersionUID = 1L;

   /**
    * A primitive int, so it reads 0 after the no-argument constructor; there is no range check, so
    * negatives or values above 59 are stored as given.
    */
   private int minute;

   public HourlySchedulerImpl() {
   }

   public HourlySchedulerImpl(
         final java.util.Calendar activeTime,
         final java.util.Calendar expireTime,
         final int interval,
         final int minute) {
      super(
            activeTime,
            expireTime,
            interval);
      this.minute = minute;
   }

   public int getMinute() {
      return this.minute;
   }

   public void setMinute(final int minute) {
      this.minute = minute;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.integrity.HourlySchedulerImpl");
      objString.append(":\n");
      objString.append("minute = ");
      objString.append(this.minute);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
