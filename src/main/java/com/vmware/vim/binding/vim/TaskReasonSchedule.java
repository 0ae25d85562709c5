/*
 * Holds the reason a task came from a scheduled task: the task's name and a reference to the
 * scheduled task object. Both are set through either constructor or the setters and read back
 * through the getters. toString prints the inherited dynamicType and dynamicProperty values first,
 * then name and scheduledTask in the same order as @propertyOrder.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Indicates that the task originates from a scheduled task.
 */
@versionClass(version1.class)
@wsdlName("TaskReasonSchedule")
@data
@propertyOrder({
   "name",
   "scheduledTask"
})
public class TaskReasonSchedule extends TaskReason {

   // Fixed serialization version; changing it makes Java refuse to deserialize streams written
   // with the old value.
   private static final long serialVersionUID = 1L;

   /**
    * @wsdlName name
    * @versionClass(version1())
    * The name of the scheduled task.
    */
   public String name;

   /**
    * @wsdlName scheduledTask
    * @versionClass(version1())
    * A reference to the scheduled task object.
    */
   public ManagedObjectReference scheduledTask;

   /**
    * Default constructor.
    */
   public TaskReasonSchedule() {
   }

   // Assigns both fields as given, with no null checks; the no-argument constructor leaves both
   // null.
   public TaskReasonSchedule(
      String name,
      ManagedObjectReference scheduledTask) {

      this.name = name;
      this.scheduledTask = scheduledTask;
   }

   /**
    * @returns The value of the name field
    */
   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   /**
    * @param name is the value to be assigned to field name
    */
   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @returns The value of the scheduledTask field
    */
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @versionClass(version1.class)
   public ManagedObjectReference getScheduledTask() {
      return scheduledTask;
   }

   /**
    * @param scheduledTask is the value to be assigned to field scheduledTask
    */
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @versionClass(version1.class)
   public void setScheduledTask(ManagedObjectReference scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.TaskReasonSchedule) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element but the last: with three entries, indexes 0 and 1 get one
         // and index 2 does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("name = ");
      // A null name is written as the text null, since StringBuilder.append does that for a null
      // String.
      objString.append(getName());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("scheduledTask = ");
      // The explicit check writes null for a missing reference; otherwise the empty-string
      // concatenation calls the reference's toString.
      if (getScheduledTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getScheduledTask(), false));
      }
      // The last field ends with a newline and no comma, so a field added after it must change
      // this to a comma plus newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
