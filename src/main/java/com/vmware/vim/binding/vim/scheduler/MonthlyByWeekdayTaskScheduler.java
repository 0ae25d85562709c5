/*
 * Describes a monthly schedule that names a week of the month and a day of the week, such as the
 * second friday, on top of the interval, minute and hour inherited through MonthlyTaskScheduler.
 * Both choices are nested enums, so only their listed constants or null can be stored, not a plain
 * day number. The constructors pass the five inherited values up the chain and then set offset and
 * weekday. toString prints the inherited lines first, then offset and weekday in the declared
 * property order.
 */
package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("MonthlyByWeekdayTaskScheduler")
@data
@propertyOrder({
   "offset",
   "weekday"
})
public class MonthlyByWeekdayTaskScheduler extends MonthlyTaskScheduler {
   private static final long serialVersionUID = 1L;

   public MonthlyByWeekdayTaskScheduler() {
   }

   // Takes only the fields that MonthlyTaskScheduler holds: the form the Impl subclasses pass on.
   public MonthlyByWeekdayTaskScheduler(
         Calendar activeTime,
         Calendar expireTime,
         int interval,
         int minute,
         int hour) {
      super(activeTime, expireTime, interval, minute, hour);
   }

   // The five inherited values pass unchanged to MonthlyTaskScheduler, and the two enum references
   // are stored after it returns. Either one may be null, since neither is checked.
   public MonthlyByWeekdayTaskScheduler(
      java.util.Calendar activeTime,
      java.util.Calendar expireTime,
      int interval,
      int minute,
      int hour,
      com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.WeekOfMonth offset,
      com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.DayOfWeek weekday
   ) {
      super(
         activeTime,
         expireTime,
         interval,
         minute,
         hour
      );
      this.offset = offset;
      this.weekday = weekday;
   }

   // Five constants in declared order, so ordinals run from 0 for first to 4 for last.
   @versionClass(version1.class)
   @wsdlName("WeekOfMonth")
   public enum WeekOfMonth {
      first,
      second,
      third,
      fourth,
      last,
   }

   // Declared starting with sunday, so sunday has ordinal 0 and saturday has ordinal 6.
   // Calendar.DAY_OF_WEEK numbers sunday as 1, so an ordinal used with it is one lower.
   @versionClass(version1.class)
   @wsdlName("DayOfWeek")
   public enum DayOfWeek {
      sunday,
      monday,
      tuesday,
      wednesday,
      thursday,
      friday,
      saturday,
   }

   @versionClass(version1.class)
   public com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.WeekOfMonth getOffset() {
      return this.offset;
   }

   @versionClass(version1.class)
   public void setOffset(com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.WeekOfMonth offset) {
      this.offset = offset;
   }

   // Reference field, null after the no-argument constructor or when null is passed; toString then
   // prints null.
   public com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.WeekOfMonth offset;

   @versionClass(version1.class)
   public com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.DayOfWeek getWeekday() {
      return this.weekday;
   }

   @versionClass(version1.class)
   public void setWeekday(com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.DayOfWeek weekday) {
      this.weekday = weekday;
   }

   // Same as offset: nothing here rejects null.
   public com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.DayOfWeek weekday;

   @Override
   public String toString() {
      // 360 is the largest starting size among the toString methods here, because this output
      // carries two lines beyond MonthlyTaskScheduler's fields where MonthlyByDayTaskScheduler's
      // carries one.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.scheduler.MonthlyByWeekdayTaskScheduler) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // When the array is null the loop is skipped. Otherwise each element goes on its own line,
      // six spaces in, and the closing bracket is indented three.
      if(getDynamicProperty() == null) {
          objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getDynamicProperty()[i0], true));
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
      // The inherited values print in the order interval, minute, hour, matching the constructor's
      // argument order, before this class's own two.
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
      // offset comes before weekday, as the propertyOrder annotation lists them.
      objString.append("offset = ");
      // Enum values print by constant name, for example second or friday.
      objString.append(getOffset());
      objString.append(",\n");
      objString.append("   ");
      objString.append("weekday = ");
      objString.append(getWeekday());
      // weekday is the final property, so it gets a plain newline and no comma. An object set to
      // second and friday ends with the lines offset = second, and weekday = friday, then the
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
