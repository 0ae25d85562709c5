/*
 * Adds an int day to the monthly schedule, so one value holds active and expire times, interval,
 * minute, hour and day. Constructors pass all but day up through MonthlyTaskScheduler and
 * DailyTaskScheduler, and the class then stores day itself. toString lists every one of these
 * fields in order, ending with day.
 */
package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("MonthlyByDayTaskScheduler")
@data
@propertyOrder("day")
public class MonthlyByDayTaskScheduler extends MonthlyTaskScheduler {
   private static final long serialVersionUID = 1L;

   public MonthlyByDayTaskScheduler() {
   }

   // Takes only the fields that MonthlyTaskScheduler holds: the form the Impl subclasses pass on.
   public MonthlyByDayTaskScheduler(
         Calendar activeTime,
         Calendar expireTime,
         int interval,
         int minute,
         int hour) {
      super(activeTime, expireTime, interval, minute, hour);
   }

   /**
    * Calls the five-argument super first and stores day afterwards. Day is not checked against
    * month length, so 0, 31 or negative values are all stored.
    */
   public MonthlyByDayTaskScheduler(
      java.util.Calendar activeTime,
      java.util.Calendar expireTime,
      int interval,
      int minute,
      int hour,
      int day
   ) {
      super(
         activeTime,
         expireTime,
         interval,
         minute,
         hour
      );
      this.day = day;
   }

   @versionClass(version1.class)
   public int getDay() {
      return this.day;
   }

   @versionClass(version1.class)
   public void setDay(int day) {
      this.day = day;
   }

   /**
    * Public, and 0 after the no-argument constructor until setDay or direct assignment changes it.
    */
   public int day;

   @Override
   public String toString() {
      // The starting size of 320 allows for seven lines of fields; longer output just makes the
      // builder grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.scheduler.MonthlyByDayTaskScheduler) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty prints null; otherwise each element is passed through
      // StringUtil.indent and written on its own line.
      if(getDynamicProperty() == null) {
          objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getDynamicProperty()[i0], true));
            // With three properties, elements 0 and 1 end in a comma and element 2 does not.
            if(i0 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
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
      objString.append("minute = ");
      objString.append(getMinute());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hour = ");
      objString.append(getHour());
      objString.append(",\n");
      objString.append("   ");
      // day is printed last with only a newline after it, so the closing brace follows it
      // directly.
      objString.append("day = ");
      objString.append(getDay());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
