/*
 * A repeating schedule: TaskScheduler's active and expire times plus an int interval. The
 * three-argument constructor or setInterval fills interval, and the no-argument constructor leaves
 * it 0. toString prints the times and interval after the dynamic type and properties, reading each
 * through its getter.
 */
package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("RecurrentTaskScheduler")
@data
@propertyOrder("interval")
public class RecurrentTaskScheduler extends TaskScheduler {
   private static final long serialVersionUID = 1L;

   public RecurrentTaskScheduler() {
   }

   // Takes only the fields that TaskScheduler holds: the form the Impl subclasses pass on.
   public RecurrentTaskScheduler(
         Calendar activeTime,
         Calendar expireTime) {
      super(activeTime, expireTime);
   }

   /**
    * Both Calendars go to TaskScheduler before interval is stored; interval is not checked, so 0
    * and negative values are kept.
    */
   public RecurrentTaskScheduler(
      java.util.Calendar activeTime,
      java.util.Calendar expireTime,
      int interval
   ) {
      super(
         activeTime,
         expireTime
      );
      this.interval = interval;
   }

   @versionClass(version1.class)
   public int getInterval() {
      return this.interval;
   }

   @versionClass(version1.class)
   public void setInterval(int interval) {
      this.interval = interval;
   }

   /**
    * Public and read through getInterval, which other scheduler classes also call to print their
    * interval.
    */
   public int interval;

   @Override
   public String toString() {
      // Starting capacity only; longer text makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.scheduler.RecurrentTaskScheduler) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, and an empty array prints the opening and closing bracket lines
      // with nothing between.
      if(getDynamicProperty() == null) {
          objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getDynamicProperty()[i0], true));
            // The comma goes after every element except the last: two properties give one comma.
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
      // interval is the last field printed, so it ends with a newline rather than a comma.
      objString.append("interval = ");
      objString.append(getInterval());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
