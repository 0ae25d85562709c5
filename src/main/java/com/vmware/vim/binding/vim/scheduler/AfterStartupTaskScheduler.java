/*
 * Holds a schedule made of the active and expire times kept by TaskScheduler plus one int minute,
 * and renders it as an indented text block. Callers either fill it through the three-argument
 * constructor or start from the no-argument one and call setMinute. toString reads every field
 * back through its getter, so a subclass that overrides a getter changes what is printed.
 */
package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("AfterStartupTaskScheduler")
@data
@propertyOrder("minute")
public class AfterStartupTaskScheduler extends TaskScheduler {
   private static final long serialVersionUID = 1L;

   public AfterStartupTaskScheduler() {
   }

   // Takes only the fields that TaskScheduler holds: the form the Impl subclasses pass on.
   public AfterStartupTaskScheduler(
         Calendar activeTime,
         Calendar expireTime) {
      super(activeTime, expireTime);
   }

   /**
    * Hands both Calendars to TaskScheduler before storing minute. No range is checked, so any int,
    * negative or above 59, is kept as given.
    */
   public AfterStartupTaskScheduler(
      java.util.Calendar activeTime,
      java.util.Calendar expireTime,
      int minute
   ) {
      super(
         activeTime,
         expireTime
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
    * Public, and read by getMinute and toString; an instance built with the no-argument
    * constructor holds 0 until it is set.
    */
   public int minute;

   @Override
   public String toString() {
      // 200 is only a starting capacity; the builder grows past it when dynamic properties or
      // dates make the text longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.scheduler.AfterStartupTaskScheduler) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints the opening line and the
      // closing bracket with nothing between.
      if(getDynamicProperty() == null) {
          objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getDynamicProperty()[i0], true));
            // The comma goes after every element except the last: with two properties, element 0
            // ends in a comma and element 1 does not.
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
      objString.append("minute = ");
      objString.append(getMinute());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
