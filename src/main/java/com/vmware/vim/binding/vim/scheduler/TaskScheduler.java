/*
 * Carries the two optional time bounds of a task trigger, an activation time and an expiry time,
 * as Calendar values in public fields. The constructor, the getters and the setters all share
 * those fields directly. Nothing relates the two values, so an expiry before the activation, or
 * both being null, is stored exactly as given. toString prints the dynamic type and properties and
 * then both times.
 */
package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * A TaskScheduler object represents the configurable trigger properties of a
 * scheduled task.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("TaskScheduler")
@data
@propertyOrder({"activeTime", "expireTime"})
public class TaskScheduler extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public Calendar activeTime;
   public Calendar expireTime;

   public TaskScheduler() {
   }
   // Keeps the caller's Calendar instances rather than copies, so later changes to those calendars
   // show through this object.
   public TaskScheduler(final Calendar activeTime, final Calendar expireTime) {
      super();
      this.activeTime = activeTime;
      this.expireTime = expireTime;
   }

   /**
    * The earliest time that this object should run.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public Calendar getActiveTime() {
      return this.activeTime;
   }

   /**
    * The earliest time that this object should run.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setActiveTime(final Calendar activeTime) {
      this.activeTime = activeTime;
   }

   /**
    * The expiration time for this scheduler
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public Calendar getExpireTime() {
      return this.expireTime;
   }

   /**
    * The expiration time for this scheduler
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setExpireTime(final Calendar expireTime) {
      this.expireTime = expireTime;
   }

   @Override
   public String toString() {
      // Starts with room for 160 characters; the builder grows as needed for long Calendar output.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.scheduler.TaskScheduler) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Each Calendar is appended through Calendar.toString, which dumps the calendar's internal
      // fields rather than a formatted date; a null time prints as the text null.
      objString.append("   ").append("activeTime = ").append(this.getActiveTime()).append(",\n");
      // expireTime is the final entry, so it ends with a newline and no comma before the closing
      // brace.
      objString.append("   ").append("expireTime = ").append(this.getExpireTime()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
