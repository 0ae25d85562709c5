/*
 * Adds a day value to the active time, expiry time, interval, minute and hour handled by
 * MonthlySchedulerImpl, forwarding those five constructor arguments in the same order.
 */
package com.vmware.vim.binding.impl.integrity;

/**
 * MonthlyScheduler for execution on specified DayOfMonth.
 */
@SuppressWarnings("all")
public class MonthlyByDaySchedulerImpl extends com.vmware.vim.binding.impl.integrity.MonthlySchedulerImpl
      implements com.vmware.vim.binding.integrity.MonthlyByDayScheduler {
   private static final long serialVersionUID = 1L;

   /**
    * Stored as given, with no check of sign or month length; it is 0 after the no-argument
    * constructor.
    */
   private int day;

   public MonthlyByDaySchedulerImpl() {
   }

   public MonthlyByDaySchedulerImpl(
         final java.util.Calendar activeTime,
         final java.util.Calendar expireTime,
         final int interval,
         final int minute,
         final int hour,
         final int day) {
      super(
            activeTime,
            expireTime,
            interval,
            minute,
            hour);
      this.day = day;
   }

   public int getDay() {
      return this.day;
   }

   public void setDay(final int day) {
      this.day = day;
   }

   /**
    * Prints its own field first, then the superclass chain's text after "inherited from", so each
    * level of the hierarchy appears in turn.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.integrity.MonthlyByDaySchedulerImpl");
      objString.append(":\n");
      objString.append("day = ");
      objString.append(this.day);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
