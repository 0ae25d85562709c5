package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <code>MonthlyByWeekdayTaskScheduler</code> 
 *
 */
public class MonthlyByWeekdayTaskSchedulerImpl
   extends MonthlyByWeekdayTaskScheduler
{
   private static final long serialVersionUID    = 1L;

   /**
    * Week offset within month to activate task.
    */
   private MonthlyByWeekdayTaskScheduler.WeekOfMonth offset;

   /**
    * Day of week to activate task.
    */
   private MonthlyByWeekdayTaskScheduler.DayOfWeek weekday;


   /**
    * Default constructor
    */
   public MonthlyByWeekdayTaskSchedulerImpl()
   {
      super();
   }

   /**
    * Constructor initializing the given properties.
    *
    * @param activeTime
    *     Active time of the task
    * @param expireTime
    *     Expire time of the task
    * @param interval
    *     Interval of repetition.
    * @param minute
    *     Minute of activation
    * @param hour
    *     Hour of activation
    * @param offset
    *     Week offset within month to activate task.
    * @param weekday
    *     Day of week to activate task.
    */
   public MonthlyByWeekdayTaskSchedulerImpl(Calendar activeTime,
                                            Calendar expireTime,
                                            int interval,
                                            int minute,
                                            int hour,
                                            MonthlyByWeekdayTaskScheduler.WeekOfMonth offset,
                                            MonthlyByWeekdayTaskScheduler.DayOfWeek weekday)
   {
      // The parent takes activeTime through hour in that order. offset and weekday are the two
      // fields added here and are set after the parent is built.
      super(activeTime, expireTime, interval, minute, hour);
      this.offset = offset;
      this.weekday = weekday;
   }

   /**
    * Returns Week offset within month to activate task.
    *
    * @return Week offset within month to activate task.
    */
   public MonthlyByWeekdayTaskScheduler.WeekOfMonth getOffset()
   {
      return offset;
   }
   /**
    * Sets Week offset within month to activate task.
    *
    * @param offset
    *     Week offset within month to activate task.
    */
   public void setOffset(MonthlyByWeekdayTaskScheduler.WeekOfMonth offset)
   {
      // Null is accepted and stored; toString then prints "offset = null".
      this.offset = offset;
   }

   /**
    * Returns Day of week to activate task.
    *
    * @return Day of week to activate task.
    */
   public MonthlyByWeekdayTaskScheduler.DayOfWeek getWeekday()
   {
      return weekday;
   }
   /**
    * Sets Day of week to activate task.
    *
    * @param weekday
    *     Day of week to activate task.
    */
   public void setWeekday(MonthlyByWeekdayTaskScheduler.DayOfWeek weekday)
   {
      // Null is accepted and stored; toString then prints "weekday = null".
      this.weekday = weekday;
   }

   /**
    * Returns String representation of this object.
    * @return String representation of this object.
    */
   public String toString() {
      // 360 is an initial capacity only; the builder grows past it if needed.
      StringBuilder output = new StringBuilder(360);
      output.append("(vim.scheduler.MonthlyByWeekdayTaskScheduler) {\n");

      output.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      output.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         output.append("null");
      } else {
         output.append("(evdatix.DynamicProperty) [\n");
         for (int dynamicPropertyIndex = 0; dynamicPropertyIndex < getDynamicProperty().length; dynamicPropertyIndex++) {
            output.append("      ").append(StringUtil.indent("" + getDynamicProperty()[dynamicPropertyIndex], true));
            if (dynamicPropertyIndex < getDynamicProperty().length - 1) {
               output.append(",");
            }
            output.append("\n");
         }
         output.append("   ").append("]");
      }
      output.append(",\n");
      output.append("   ").append("activeTime = ").append(getActiveTime()).append(",\n");
      output.append("   ").append("expireTime = ").append(getExpireTime()).append(",\n");
      output.append("   ").append("interval = ").append(getInterval()).append(",\n");
      output.append("   ").append("minute = ").append(getMinute()).append(",\n");
      output.append("   ").append("hour = ").append(getHour()).append(",\n");
      // The enum values print through their toString. A null one prints as "null", because
      // StringBuilder.append(Object) writes that text for null.
      output.append("   ").append("offset = ").append(getOffset()).append(",\n");
      // weekday is printed last, without a trailing comma.
      output.append("   ").append("weekday = ").append(getWeekday());
      output.append("\n}");
      return output.toString();
   }

}
