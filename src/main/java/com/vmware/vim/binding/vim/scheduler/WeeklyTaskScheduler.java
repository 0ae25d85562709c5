package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * A WeeklyTaskScheduler object represents the configurable trigger properties
 * of a scheduled task that runs on one or more days of the week.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("WeeklyTaskScheduler")
@data
@propertyOrder({"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"})
public class WeeklyTaskScheduler extends DailyTaskScheduler {
   private static final long serialVersionUID = 1L;
   // Days are primitive booleans, so each defaults to false; an instance from the no-argument
   // constructor has no day selected until a setter is called.
   public boolean sunday;
   public boolean monday;
   public boolean tuesday;
   public boolean wednesday;
   public boolean thursday;
   public boolean friday;
   public boolean saturday;

   public WeeklyTaskScheduler() {
   }
   // Argument order is the inherited values first (activeTime, expireTime, interval, minute,
   // hour), then the days from Sunday to Saturday, matching the property order. Swapping two
   // adjacent booleans still compiles, so check call sites when changing it.
   public WeeklyTaskScheduler(final Calendar activeTime, final Calendar expireTime, final int interval, final int minute, final int hour, final boolean sunday, final boolean monday, final boolean tuesday, final boolean wednesday, final boolean thursday, final boolean friday, final boolean saturday) {
      // The first five arguments go to the superclass constructor unchanged; only the day flags
      // are stored here.
      super(activeTime, expireTime, interval, minute, hour);
      this.sunday = sunday;
      this.monday = monday;
      this.tuesday = tuesday;
      this.wednesday = wednesday;
      this.thursday = thursday;
      this.friday = friday;
      this.saturday = saturday;
   }

   /**
    * True for weeks where the task should run on Sunday.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public boolean isSunday() {
      return this.sunday;
   }

   /**
    * True for weeks where the task should run on Sunday.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setSunday(final boolean sunday) {
      this.sunday = sunday;
   }

   /**
    * True for weeks where the task should run on Monday.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public boolean isMonday() {
      return this.monday;
   }

   /**
    * True for weeks where the task should run on Monday.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setMonday(final boolean monday) {
      this.monday = monday;
   }

   /**
    * True for weeks where the task should run on Tuesday.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public boolean isTuesday() {
      return this.tuesday;
   }

   /**
    * True for weeks where the task should run on Tuesday.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setTuesday(final boolean tuesday) {
      this.tuesday = tuesday;
   }

   /**
    * True for weeks where the task should run on Wednesday.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public boolean isWednesday() {
      return this.wednesday;
   }

   /**
    * True for weeks where the task should run on Wednesday.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setWednesday(final boolean wednesday) {
      this.wednesday = wednesday;
   }

   /**
    * True for weeks where the task should run on Thursday.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public boolean isThursday() {
      return this.thursday;
   }

   /**
    * True for weeks where the task should run on Thursday.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setThursday(final boolean thursday) {
      this.thursday = thursday;
   }

   /**
    * True for weeks where the task should run on Friday.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public boolean isFriday() {
      return this.friday;
   }

   /**
    * True for weeks where the task should run on Friday.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setFriday(final boolean friday) {
      this.friday = friday;
   }

   /**
    * True for weeks where the task should run on Saturday.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public boolean isSaturday() {
      return this.saturday;
   }

   /**
    * True for weeks where the task should run on Saturday.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setSaturday(final boolean saturday) {
      this.saturday = saturday;
   }

   @Override
   public String toString() {
      // 560 is only a sizing hint; the builder grows past it if needed.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.scheduler.WeeklyTaskScheduler) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints "null", while an empty array prints an empty bracketed block.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" forces string conversion, so a null element prints as "null"
            // rather than throwing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last.
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Inherited fields print first, in the order activeTime, expireTime, interval, minute, hour,
      // read through the inherited getters.
      objString.append("   ").append("activeTime = ").append(this.getActiveTime()).append(",\n");
      objString.append("   ").append("expireTime = ").append(this.getExpireTime()).append(",\n");
      objString.append("   ").append("interval = ").append(this.getInterval()).append(",\n");
      objString.append("   ").append("minute = ").append(this.getMinute()).append(",\n");
      objString.append("   ").append("hour = ").append(this.getHour()).append(",\n");
      // Day flags print Sunday first, the same order as the property order annotation.
      objString.append("   ").append("sunday = ").append(this.isSunday()).append(",\n");
      objString.append("   ").append("monday = ").append(this.isMonday()).append(",\n");
      objString.append("   ").append("tuesday = ").append(this.isTuesday()).append(",\n");
      objString.append("   ").append("wednesday = ").append(this.isWednesday()).append(",\n");
      objString.append("   ").append("thursday = ").append(this.isThursday()).append(",\n");
      objString.append("   ").append("friday = ").append(this.isFriday()).append(",\n");
      // The final field ends with a newline only, leaving no trailing comma.
      objString.append("   ").append("saturday = ").append(this.isSaturday()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
