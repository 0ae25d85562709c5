/*
 * Stores a WeekOfMonth offset and a DayOfWeek weekday on top of the monthly timing in
 * MonthlySchedulerImpl. The constructor forwards active time, expiry time, interval, minute and
 * hour in that order and keeps the last two values here. Both start null with the no-argument
 * constructor and can be set independently.
 */
package com.vmware.vim.binding.impl.integrity;

/**
 * MonthlyScheduler for execution on specified offset and day of week.
 */
@SuppressWarnings("all")
public class MonthlyByWeekdaySchedulerImpl
      extends com.vmware.vim.binding.impl.integrity.MonthlySchedulerImpl
      implements
      com.vmware.vim.binding.integrity.MonthlyByWeekdayScheduler {
   private static final long serialVersionUID = 1L;

   /**
    * Null is accepted by both the constructor and the setter.
    */
   private com.vmware.vim.binding.integrity.MonthlyByWeekdayScheduler.WeekOfMonth offset;
   private com.vmware.vim.binding.integrity.MonthlyByWeekdayScheduler.DayOfWeek weekday;

   public MonthlyByWeekdaySchedulerImpl() {
   }

   public MonthlyByWeekdaySchedulerImpl(
         final java.util.Calendar activeTime,
         final java.util.Calendar expireTime,
         final int interval,
         final int minute,
         final int hour,
         final com.vmware.vim.binding.integrity.MonthlyByWeekdayScheduler.WeekOfMonth offset,
         final com.vmware.vim.binding.integrity.MonthlyByWeekdayScheduler.DayOfWeek weekday) {
      super(
            activeTime,
            expireTime,
            interval,
            minute,
            hour);
      // These assignments run after super(...) returns, since Java requires the superclass
      // constructor to run first.
      this.offset = offset;
      this.weekday = weekday;
   }

   public com.vmware.vim.binding.integrity.MonthlyByWeekdayScheduler.WeekOfMonth getOffset() {
      return this.offset;
   }

   public void setOffset(
         final com.vmware.vim.binding.integrity.MonthlyByWeekdayScheduler.WeekOfMonth offset) {
      this.offset = offset;
   }

   public com.vmware.vim.binding.integrity.MonthlyByWeekdayScheduler.DayOfWeek getWeekday() {
      return this.weekday;
   }

   public void setWeekday(
         final com.vmware.vim.binding.integrity.MonthlyByWeekdayScheduler.DayOfWeek weekday) {
      this.weekday = weekday;
   }

   /**
    * Offset and weekday go through StringBuilder.append(Object), so their own toString text is
    * used, unlike the identity form other classes here use for nested objects; null prints as
    * null.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.integrity.MonthlyByWeekdaySchedulerImpl");
      objString.append(":\n");
      objString.append("offset = ");
      objString.append(this.offset);
      objString.append(",\n");
      objString.append("weekday = ");
      objString.append(this.weekday);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
