package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.DailyTaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <code>DailyTaskScheduler</code> 
 *
 */
public class DailyTaskSchedulerImpl
   extends DailyTaskScheduler
{
   private static final long serialVersionUID    = 1L;

   /**
    * Hour of activation
    */
   private int               hour;


   /**
    * Default constructor
    */
   public DailyTaskSchedulerImpl()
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
    */
   public DailyTaskSchedulerImpl(Calendar activeTime,
                                 Calendar expireTime,
                                 int interval,
                                 int minute,
                                 int hour)
   {
      // The parent takes activeTime, expireTime, interval and minute in that order. hour is the
      // only field set here, so it comes last in this constructor.
      super(activeTime, expireTime, interval, minute);
      this.hour = hour;
   }

   /**
    * Returns Hour of activation
    *
    * @return Hour of activation
    */
   public int getHour()
   {
      return hour;
   }
   /**
    * Sets Hour of activation
    *
    * @param hour
    *     Hour of activation
    */
   public void setHour(int hour)
   {
      // Stored as given, with no check against a 24-hour range.
      this.hour = hour;
   }

   /**
    * Returns String representation of this object.
    * @return String representation of this object.
    */
   public String toString() {
      // 280 is an initial capacity only; the builder grows past it if needed.
      StringBuilder output = new StringBuilder(280);
      output.append("(vim.scheduler.DailyTaskScheduler) {\n");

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
      // interval and minute are held by the parent classes and read through their getters.
      output.append("   ").append("interval = ").append(getInterval()).append(",\n");
      output.append("   ").append("minute = ").append(getMinute()).append(",\n");
      // hour is printed last, without a trailing comma.
      output.append("   ").append("hour = ").append(getHour());
      output.append("\n}");
      return output.toString();
   }

}
