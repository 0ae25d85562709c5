/*
 * Extends an hourly schedule with an int hour, so a value carries active and expire times,
 * interval, minute and hour. Construction passes the first four values up the chain and then
 * stores hour. toString prints all six fields plus the dynamic type and properties, reading
 * interval and minute through inherited getters.
 */
package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("DailyTaskScheduler")
@data
@propertyOrder("hour")
public class DailyTaskScheduler extends HourlyTaskScheduler {
   private static final long serialVersionUID = 1L;

   public DailyTaskScheduler() {
   }

   // Takes only the fields that HourlyTaskScheduler holds: the form the Impl subclasses pass on.
   public DailyTaskScheduler(
         Calendar activeTime,
         Calendar expireTime,
         int interval,
         int minute) {
      super(activeTime, expireTime, interval, minute);
   }

   /**
    * Ancestors are set up first through the four-argument super call, then hour is stored
    * unchecked, so values outside 0 to 23 are kept as given.
    */
   public DailyTaskScheduler(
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
         minute
      );
      this.hour = hour;
   }

   @versionClass(version1.class)
   public int getHour() {
      return this.hour;
   }

   @versionClass(version1.class)
   public void setHour(int hour) {
      this.hour = hour;
   }

   /**
    * Public; it defaults to 0 when the no-argument constructor is used and is changed only by
    * direct assignment or setHour.
    */
   public int hour;

   @Override
   public String toString() {
      // The capacity is larger than in the two-field schedulers because three more name and value
      // lines follow; it is still only a hint.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.scheduler.DailyTaskScheduler) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null and empty are told apart here: null gives the word null, and an empty array gives a
      // bracket pair on separate lines.
      if(getDynamicProperty() == null) {
          objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getDynamicProperty()[i0], true));
            // Separates elements without a trailing comma; a single property gets no comma at all.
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
      // interval and minute are not declared in this class; their getters come from the superclass
      // chain.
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
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
