/*
 * A monthly schedule that adds no field of its own: it reuses the times, interval, minute and hour
 * of DailyTaskScheduler. The five-argument constructor only forwards to DailyTaskScheduler.
 * toString prints the same fields as the daily form; only the header names this class.
 */
package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("MonthlyTaskScheduler")
@data
public class MonthlyTaskScheduler extends DailyTaskScheduler {
   private static final long serialVersionUID = 1L;

   public MonthlyTaskScheduler() {
   }

   /**
    * Every argument goes straight to DailyTaskScheduler, which sets up the two times, interval and
    * minute and then stores hour.
    */
   public MonthlyTaskScheduler(
      java.util.Calendar activeTime,
      java.util.Calendar expireTime,
      int interval,
      int minute,
      int hour
   ) {
      super(
         activeTime,
         expireTime,
         interval,
         minute,
         hour
      );
   }

   @Override
   public String toString() {
      // Uses the same starting size as DailyTaskScheduler because both print the same six lines of
      // fields.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.scheduler.MonthlyTaskScheduler) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null properties print null; an empty array still prints the bracket pair.
      if(getDynamicProperty() == null) {
          objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getDynamicProperty()[i0], true));
            // No comma after the last property, so a single element is written on its own without
            // one.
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
      // hour closes the list, so it is followed by a newline and no comma.
      objString.append("hour = ");
      objString.append(getHour());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
