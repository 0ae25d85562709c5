/*
 * A single-run schedule: TaskScheduler's active and expire times plus one Calendar runAt. runAt is
 * marked optional and may stay null, since the no-argument constructor leaves it unset. toString
 * prints all three times along with the dynamic type and properties.
 */
package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("OnceTaskScheduler")
@data
@propertyOrder("runAt")
public class OnceTaskScheduler extends TaskScheduler {
   private static final long serialVersionUID = 1L;

   public OnceTaskScheduler() {
   }

   // Takes only the fields that TaskScheduler holds: the form the Impl subclasses pass on.
   public OnceTaskScheduler(
         Calendar activeTime,
         Calendar expireTime) {
      super(activeTime, expireTime);
   }

   /**
    * The Calendars are passed up first, then runAt is stored as the same reference. No check ties
    * runAt to activeTime or expireTime.
    */
   public OnceTaskScheduler(
      java.util.Calendar activeTime,
      java.util.Calendar expireTime,
      java.util.Calendar runAt
   ) {
      super(
         activeTime,
         expireTime
      );
      this.runAt = runAt;
   }

   /**
    * Marked optional, unlike the int fields of the other schedulers, so a null return is expected.
    */
   @optional
   @versionClass(version1.class)
   public java.util.Calendar getRunAt() {
      return this.runAt;
   }

   @optional
   @versionClass(version1.class)
   public void setRunAt(java.util.Calendar runAt) {
      this.runAt = runAt;
   }

   /**
    * Public Calendar reference: changing the Calendar object changes the stored schedule, since
    * the setter and the constructor only assign.
    */
   public java.util.Calendar runAt;

   @Override
   public String toString() {
      // 200 is a starting capacity; it grows when the Calendar text or the dynamic properties are
      // long.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.scheduler.OnceTaskScheduler) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null properties print null; an empty array prints only the bracket lines.
      if(getDynamicProperty() == null) {
          objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getDynamicProperty()[i0], true));
            // Commas separate elements; the last one gets none.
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
      // When runAt is null, StringBuilder.append writes the word null, so an unset runAt shows as
      // runAt = null.
      objString.append("runAt = ");
      objString.append(getRunAt());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
