/*
 * Event argument that adds a ManagedObjectReference for a scheduled task to the `name` held by
 * EntityEventArgument. ScheduledTaskEvent stores one of these, and its toString nests this
 * object's toString output inside its own.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("ScheduledTaskEventArgument")
@data
@propertyOrder("scheduledTask")
public class ScheduledTaskEventArgument extends EntityEventArgument {

   /**
    * A fixed serial version keeps serialized instances readable by this class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Reference to the scheduled task; it stays null unless set through the two-argument
    * constructor or the setter.
    */
   public ManagedObjectReference scheduledTask;


   public ScheduledTaskEventArgument() {
   }

   // Takes only the fields that EntityEventArgument holds: the form the Impl subclasses pass on.
   public ScheduledTaskEventArgument(
         String name) {
      // Only `name` is forwarded up; `scheduledTask` is left null.
      super(name);
   }

   public ScheduledTaskEventArgument(
      String name,
      ManagedObjectReference scheduledTask) {
      // `name` is set by the superclass before the reference is stored, as given and without a
      // check.
      super(name);
      this.scheduledTask = scheduledTask;
   }

   /**
    * The getter and setter carry the same managed object type annotation.
    */
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @versionClass(version1.class)
   public ManagedObjectReference getScheduledTask() {
      return this.scheduledTask;
   }

   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @versionClass(version1.class)
   public void setScheduledTask(ManagedObjectReference scheduledTask) {
      this.scheduledTask = scheduledTask;
   }


   @Override
   public String toString() {
      // 160 is the starting capacity only; longer text makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.ScheduledTaskEventArgument) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent(""+ this.getDynamicProperty()[i], true));
              if (i < (this.getDynamicProperty().length - 1)) {
                objString.append(",");
              }
              objString.append("\n");
          }

          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // `name` is appended directly, so a null name prints as "null".
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("scheduledTask = ");
      if (this.getScheduledTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ this.getScheduledTask(), false));
      }
      // `scheduledTask` is the last field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
