/*
 * Represents a replica fault that points at a task through a managed object reference, alongside
 * the fault cause and message inherited from HbrRuntimeFault. The managedObjectType annotation on
 * the field, the getter and the setter names the replica Task type the reference is meant to
 * denote, but nothing in this class checks that. The reference is stored and returned exactly as
 * given. toString writes the cause, then the messages, then the task, in one indented block.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultTaskInProgress")
@propertyOrder({ "task" })
@fullyQualifiedEvdatixName("hbr.replica.fault.TaskInProgress")
public class TaskInProgress extends HbrRuntimeFault {

   private static final long serialVersionUID = 1L;

   // The only property this class adds, and it is listed alone in propertyOrder. The default
   // constructor leaves it null.
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @versionClass(version5.class)
   private ManagedObjectReference task;

   public TaskInProgress() {
   }

   public TaskInProgress(ManagedObjectReference task) {
      this.task = task;
   }

   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @versionClass(version5.class)
   public ManagedObjectReference getTask() {
      return this.task;
   }

   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @versionClass(version5.class)
   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   @Override
   public String toString() {
      // 120 is just the builder's initial capacity, and the builder expands as the content
      // requires.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.TaskInProgress) {\n");

      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause's text is produced through string concatenation and then indented to sit
         // under its label.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            // Separates the elements with commas and leaves none after the last one, so for two
            // messages only the first line ends with a comma.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("task = ");
      // Unlike the string fields in the storage faults, the reference is null-checked and then
      // passed through indent, like the cause.
      if (getTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTask(), false));
      }
      // Ends with a newline and no comma, because task is the last property printed before the
      // closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
