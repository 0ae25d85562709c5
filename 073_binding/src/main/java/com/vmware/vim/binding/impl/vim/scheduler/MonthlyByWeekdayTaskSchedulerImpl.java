/*
 * Pairs an offset of type WeekOfMonth with a weekday of type DayOfWeek, both nested in
 * MonthlyByWeekdayTaskScheduler, on top of the interval, minute and hour handed to
 * MonthlyTaskSchedulerImpl. The full constructor forwards the two Calendars and three numbers up
 * first, then stores offset and weekday. The empty constructor leaves both null until their
 * setters run, and toString lists both fields before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler;

import java.util.Calendar;

public class MonthlyByWeekdayTaskSchedulerImpl extends MonthlyTaskSchedulerImpl
                                               implements MonthlyByWeekdayTaskScheduler
{
   private static final long serialVersionUID = 1L;

   /**
    * Null until set through the constructor or setOffset; nothing here requires offset and weekday
    * to be set together.
    */
   private MonthlyByWeekdayTaskScheduler.WeekOfMonth offset;

   private MonthlyByWeekdayTaskScheduler.DayOfWeek weekday;

   public MonthlyByWeekdayTaskSchedulerImpl()
   {
   }

   public MonthlyByWeekdayTaskSchedulerImpl(Calendar activeTime,
                                            Calendar expireTime,
                                            int interval,
                                            int minute,
                                            int hour,
                                            MonthlyByWeekdayTaskScheduler.WeekOfMonth offset,
                                            MonthlyByWeekdayTaskScheduler.DayOfWeek weekday)
   {
      super(activeTime,
            expireTime,
            interval,
            minute,
            hour);

      this.offset = offset;
      this.weekday = weekday;
   }

   public MonthlyByWeekdayTaskScheduler.WeekOfMonth getOffset()
   {
      return offset;
   }

   public void setOffset(MonthlyByWeekdayTaskScheduler.WeekOfMonth offset)
   {
      this.offset = offset;
   }

   public MonthlyByWeekdayTaskScheduler.DayOfWeek getWeekday()
   {
      return weekday;
   }

   public void setWeekday(MonthlyByWeekdayTaskScheduler.DayOfWeek weekday)
   {
      this.weekday = weekday;
   }

   public String toString() {
      // The initial capacity of 80 is only a starting size; StringBuilder grows on its own once
      // the class name, the two fields and the parent's text run past it.
      StringBuilder objString = new StringBuilder(80);
      
      objString.append("com.vmware.vim.binding.impl.vim.scheduler.MonthlyByWeekdayTaskSchedulerImpl");
      objString.append(":\n");

      objString.append("offset = ");
      // A null offset or weekday appends the literal text null; otherwise the value's own toString
      // is used, and the two entries are separated by a comma and newline.
      objString.append(offset);
      objString.append(",\n");
      objString.append("weekday = ");
      objString.append(weekday);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
