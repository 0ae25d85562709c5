/*
 * Holds the six settings that describe a scheduled task: a name, a description, an on/off flag, a
 * TaskScheduler for its timing, an Action to run and a notification string. Each property lives in
 * a public field. The constructor, the matching getter and setter, and direct field access all
 * read and write that same field, with no copy or validation in between. toString renders the
 * inherited dynamic type and dynamic properties first, then the six fields in the same order the
 * propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ScheduledTaskSpec data object represents the configurable properties
 * of a scheduled task.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("ScheduledTaskSpec")
@data
@propertyOrder({"name", "description", "enabled", "scheduler", "action", "notification"})
public class ScheduledTaskSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String name;
   public String description;
   // This field is a primitive, so a spec built with the no-argument constructor starts disabled
   // (false), and unlike the reference fields it can never be null.
   public boolean enabled;
   public TaskScheduler scheduler;
   public Action action;
   public String notification;

   // Leaves every reference field null and enabled false; callers fill the spec in through the
   // setters or the public fields.
   public ScheduledTaskSpec() {
   }
   // Stores each argument as given, without null checks or copies, so the caller and this spec
   // share the same scheduler and action objects.
   public ScheduledTaskSpec(final String name, final String description, final boolean enabled, final TaskScheduler scheduler, final Action action, final String notification) {
      super();
      this.name = name;
      this.description = description;
      this.enabled = enabled;
      this.scheduler = scheduler;
      this.action = action;
      this.notification = notification;
   }

   /**
    * A name for the scheduled task.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public String getName() {
      return this.name;
   }

   /**
    * A name for the scheduled task.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setName(final String name) {
      this.name = name;
   }

   /**
    * A description for the scheduled task
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public String getDescription() {
      return this.description;
   }

   /**
    * A description for the scheduled task
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setDescription(final String description) {
      this.description = description;
   }

   /**
    * Whether or not the scheduled task is enabled.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Whether or not the scheduled task is enabled.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setEnabled(final boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * The frequency with which the scheduled task is triggered.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public TaskScheduler getScheduler() {
      return this.scheduler;
   }

   /**
    * The frequency with which the scheduled task is triggered.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setScheduler(final TaskScheduler scheduler) {
      this.scheduler = scheduler;
   }

   /**
    * The action that should be performed when the task is triggered.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public Action getAction() {
      return this.action;
   }

   /**
    * The action that should be performed when the task is triggered.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setAction(final Action action) {
      this.action = action;
   }

   // This is the only property in the class marked optional, and a null value is returned exactly
   // as stored.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public String getNotification() {
      return this.notification;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setNotification(final String notification) {
      this.notification = notification;
   }

   @Override
   public String toString() {
      // The 320-character capacity is only a starting size; the builder grows when the nested
      // scheduler or action text is longer.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.scheduler.ScheduledTaskSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Only separators between entries get a comma: with three dynamic properties, indices 0
         // and 1 get a trailing comma and index 2 does not.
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
      // String fields are appended directly, and StringBuilder writes the text null for a null
      // String, so these fields need no branch.
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("description = ").append(this.getDescription()).append(",\n");
      objString.append("   ").append("enabled = ").append(this.isEnabled()).append(",\n");
      objString.append("   ").append("scheduler = ");
      // Nested objects are checked for null first so that indent only receives a real rendering.
      // String concatenation calls the runtime object's own toString, so a subclass of
      // TaskScheduler prints its own fields.
      if (this.getScheduler() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getScheduler(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("action = ");
      if (this.getAction() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAction(), false));
      }
      objString.append(",\n");
      // notification is the last property, so it ends with a bare newline instead of a comma
      // before the closing brace.
      objString.append("   ").append("notification = ").append(this.getNotification()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
