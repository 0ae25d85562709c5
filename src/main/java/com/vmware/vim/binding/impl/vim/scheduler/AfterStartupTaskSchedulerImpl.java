package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.AfterStartupTaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <code>AfterStartupTaskScheduler</code> 
 *
 */
public class AfterStartupTaskSchedulerImpl
   extends AfterStartupTaskScheduler
{
   private static final long serialVersionUID    = 1L;

   /**
    * Minutes to wait after startup
    */
   private int               minute;


   /**
    * Default constructor
    */
   public AfterStartupTaskSchedulerImpl()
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
    * @param minute
    *     Minutes to wait after startup
    */
   public AfterStartupTaskSchedulerImpl(Calendar activeTime,
                                        Calendar expireTime,
                                        int minute)
   {
      // The base class stores activeTime and expireTime. Only minute belongs to this class.
      super(activeTime, expireTime);
      this.minute = minute;
   }

   /**
    * Returns Minutes to wait after startup
    *
    * @return Minutes to wait after startup
    */
   public int getMinute()
   {
      return minute;
   }
   /**
    * Sets Minutes to wait after startup
    *
    * @param minute
    *     Minutes to wait after startup
    */
   public void setMinute(int minute)
   {
      // No range check is made: negative or very large values are stored and printed as given.
      this.minute = minute;
   }

   /**
    * Returns String representation of this object.
    * @return String representation of this object.
    */
   public String toString() {
      // 200 is an initial capacity only; longer output simply grows the builder.
      StringBuilder output = new StringBuilder(200);
      output.append("(vim.scheduler.AfterStartupTaskScheduler) {\n");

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
      // activeTime and expireTime are read through the inherited getters. A null Calendar prints
      // as "null".
      output.append("   ").append("activeTime = ").append(getActiveTime()).append(",\n");
      output.append("   ").append("expireTime = ").append(getExpireTime()).append(",\n");
      // minute is the last field, so no comma follows it before the closing brace.
      output.append("   ").append("minute = ").append(getMinute());
      output.append("\n}");
      return output.toString();
   }

}
