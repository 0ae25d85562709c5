package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.HourlyTaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <code>HourlyTaskScheduler</code> 
 *
 */
public class HourlyTaskSchedulerImpl
   extends HourlyTaskScheduler
{
   private static final long serialVersionUID    = 1L;

   /**
    * Minute of activation
    */
   private int               minute;


   /**
    * Default constructor
    */
   public HourlyTaskSchedulerImpl()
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
    */
   public HourlyTaskSchedulerImpl(Calendar activeTime,
                                  Calendar expireTime,
                                  int interval,
                                  int minute)
   {
      // RecurrentTaskSchedulerImpl takes activeTime, expireTime and interval. minute is the field
      // added here, and DailyTaskSchedulerImpl inherits it.
      super(activeTime, expireTime, interval);
      this.minute = minute;
   }

   /**
    * Returns Minute of activation
    *
    * @return Minute of activation
    */
   public int getMinute()
   {
      return minute;
   }
   /**
    * Sets Minute of activation
    *
    * @param minute
    *     Minute of activation
    */
   public void setMinute(int minute)
   {
      // Stored as given, with no check against a 0 to 59 range.
      this.minute = minute;
   }

   /**
    * Returns String representation of this object.
    * @return String representation of this object.
    */
   public String toString() {
      // 240 is an initial capacity only; longer text grows the builder.
      StringBuilder output = new StringBuilder(240);
      output.append("(vim.scheduler.HourlyTaskScheduler) {\n");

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
      // minute is printed last, without a trailing comma.
      output.append("   ").append("minute = ").append(getMinute());
      output.append("\n}");
      return output.toString();
   }

}
