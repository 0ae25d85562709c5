package com.vmware.vdi.vcsupport.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler;

import java.util.Calendar;

/**
 * Monthly schedule picked by week of month and weekday instead of by day number. Both are object
 * fields, so unlike the int fields up the chain they start as null and may stay null.
 */
public class MonthlyByWeekdayTaskSchedulerImpl extends MonthlyByWeekdayTaskScheduler {
   private static final long serialVersionUID = 1L;

   private WeekOfMonth offset;
   private DayOfWeek weekday;

   public MonthlyByWeekdayTaskSchedulerImpl() {
   }

   public MonthlyByWeekdayTaskSchedulerImpl(Calendar activeTime,
                                 Calendar expireTime,
                                 int interval,
                                 int minute,
                                 int hour,
                                 WeekOfMonth offset,
                                 DayOfWeek weekday) {
      super(activeTime, expireTime, interval, minute, hour, offset, weekday);

      // Stored as given. A null offset or weekday is accepted here and prints as "null" in
      // toString.
      this.offset = offset;
      this.weekday = weekday;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler#getOffset
    */
   @Override
   public WeekOfMonth getOffset() {
      return offset;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler#setOffset
    */
   @Override
   public void setOffset(WeekOfMonth offset) {
      this.offset = offset;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler#getWeekday
    */
   @Override
   public DayOfWeek getWeekday() {
      return weekday;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler#setWeekday
    */
   @Override
   public void setWeekday(DayOfWeek weekday) {
      this.weekday = weekday;
   }

   @Override
   public String toString() {
      // The starting capacity is larger because two fields are printed, but the builder still
      // grows past it when needed.
      StringBuilder sb = new StringBuilder(80);

      sb.append(MonthlyByWeekdayTaskSchedulerImpl.class.getName()).append(":\n");

      sb.append("offset = ").append(offset).append(",\n");

      sb.append("weekday = ").append(weekday).append("\n");

      sb.append("inherited from ").append(super.toString());

      return sb.toString();
   }
}
