/*
 * Stores the minute for hourly recurrence on top of RecurrentTaskScheduler's interval and the base
 * activeTime and expireTime, and renders all of them as indented text. Each constructor hands the
 * inherited values up the superclass chain before storing minute. The getter and setter read and
 * write the same public field with no copy or check between them. toString reads every value
 * through its getter, so a subclass that overrides a getter changes what is printed here.
 */
package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

/**
 * Recurrent scheduler that adds minute. DailyTaskScheduler and both monthly schedulers inherit
 * this field. It is separate from AfterStartupTaskScheduler's minute, which belongs to another
 * branch under TaskScheduler.
 */
@versionClass(version1.class)
@wsdlName("HourlyTaskScheduler")
@data
@propertyOrder("minute")
public class HourlyTaskScheduler extends RecurrentTaskScheduler {
   private static final long serialVersionUID = 1L;

   public HourlyTaskScheduler() {
   }

   // Takes only the fields that RecurrentTaskScheduler holds: the form the Impl subclasses pass on.
   public HourlyTaskScheduler(
         Calendar activeTime,
         Calendar expireTime,
         int interval) {
      super(activeTime, expireTime, interval);
   }

   /**
    * Full form: interval goes up to RecurrentTaskScheduler, and minute is assigned only after that
    * super call returns, because Java requires the super call to run first.
    */
   public HourlyTaskScheduler(
      java.util.Calendar activeTime,
      java.util.Calendar expireTime,
      int interval,
      int minute
   ) {
      super(
         activeTime,
         expireTime,
         interval
      );
      this.minute = minute;
   }

   @versionClass(version1.class)
   public int getMinute() {
      return this.minute;
   }

   @versionClass(version1.class)
   public void setMinute(int minute) {
      this.minute = minute;
   }

   /**
    * Stored exactly as given; 0 after the no-argument constructor.
    */
   public int minute;

   @Override
   public String toString() {
      // 240 sits between RecurrentTaskScheduler's 200 and DailyTaskScheduler's 280, since this
      // output has one line more than the former and one fewer than the latter.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.scheduler.HourlyTaskScheduler) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
          objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The array is fetched through getDynamicProperty on every pass and in the comma test
         // rather than held in a local.
         for(int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getDynamicProperty()[i0], true));
            // For a three-element array, commas follow elements 0 and 1 only.
            if(i0 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // This separator follows the dynamicProperty entry in both branches, so the null form and
      // the bracketed form join the next line the same way.
      objString.append(",\n");
      objString.append("   ");
      objString.append("activeTime = ");
      objString.append(getActiveTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("expireTime = ");
      objString.append(getExpireTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("interval = ");
      objString.append(getInterval());
      objString.append(",\n");
      objString.append("   ");
      // minute is the last property, so it ends with a bare newline instead of a comma. For minute
      // 15 the output ends with the line minute = 15 and then the closing brace.
      objString.append("minute = ");
      objString.append(getMinute());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
