/*
 * Holds a task reason that names a schedule and a reference to a scheduled task, adding these two
 * fields to the inherited dynamic data. The fields are set through the two-argument constructor or
 * the setters. toString reads them back through the getters to build a multi-line text: the
 * inherited dynamicType and dynamicProperty entries come first, followed by name and
 * scheduledTask.
 */
package com.vmware.vim.binding.impl.vslm;

public class TaskReasonScheduleImpl extends com.vmware.vim.binding.impl.vslm.TaskReasonImpl
      implements com.vmware.vim.binding.vslm.TaskReasonSchedule {
   private static final long serialVersionUID = 1L;

   private String name;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference scheduledTask;

   public TaskReasonScheduleImpl() {
   }
   /**
    * Stores both values as given, with no null checks; the no-argument constructor leaves both
    * fields null.
    */
   public TaskReasonScheduleImpl(String name, com.vmware.vim.binding.evdatix.ManagedObjectReference scheduledTask) {
      this.name = name;
      this.scheduledTask = scheduledTask;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }


   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getScheduledTask() {
      return scheduledTask;
   }

   @Override
   public void setScheduledTask(com.vmware.vim.binding.evdatix.ManagedObjectReference scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vslm.TaskReasonSchedule) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each property is placed on its own line, and a comma follows every entry but the last,
         // so three entries give two commas. An empty array prints the opening bracket line and
         // the closing bracket with nothing between them.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      objString.append("   ").append("name = ").append(getName()).append(",").append("\n");

      objString.append("   ").append("scheduledTask = ");
      if( getScheduledTask() == null ) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getScheduledTask(), false));
      }
      objString.append("\n").append("}");
      return objString.toString();
   }
}
