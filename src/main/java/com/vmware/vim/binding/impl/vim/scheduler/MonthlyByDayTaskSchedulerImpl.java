package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.MonthlyByDayTaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <code>MonthlyByDayTaskScheduler</code> 
 *
 */
public class MonthlyByDayTaskSchedulerImpl
   extends MonthlyByDayTaskScheduler
{
   private static final long serialVersionUID    = 1L;

   /**
    * Day of month to activate task.
    */
   private int               day;


   /**
    * Default constructor
    */
   public MonthlyByDayTaskSchedulerImpl()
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
    * @param day
    *     Day of month to activate task.
    */
   public MonthlyByDayTaskSchedulerImpl(Calendar activeTime,
                                        Calendar expireTime,
                                        int interval,
                                        int minute,
                                        int hour,
                                        int day)
   {
      // The parent takes activeTime through hour in that order. day is the only field added here
      // and is set after the parent is built.
      super(activeTime, expireTime, interval, minute, hour);
      this.day = day;
   }

   /**
    * Returns Day of month to activate task.
    *
    * @return Day of month to activate task.
    */
   public int getDay()
   {
      return day;
   }
   /**
    * Sets Day of month to activate task.
    *
    * @param day
    *     Day of month to activate task.
    */
   public void setDay(int day)
   {
      // No check is made against the month's length. A value such as 31 is kept as is, whatever
      // month the task later falls in.
      this.day = day;
   }

   /**
    * Returns String representation of this object.
    * @return String representation of this object.
    */
   public String toString() {
      // 320 is an initial capacity only; the builder grows past it if needed.
      StringBuilder output = new StringBuilder(320);
      output.append("(vim.scheduler.MonthlyByDayTaskScheduler) {\n");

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
      // minute and hour come from the parent classes through their getters.
      output.append("   ").append("hour = ").append(getHour()).append(",\n");
      // day is printed last, without a trailing comma.
      output.append("   ").append("day = ").append(getDay());
      output.append("\n}");
      return output.toString();
   }

}
