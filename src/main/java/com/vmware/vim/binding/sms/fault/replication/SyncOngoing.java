/*
 * Defines a replication fault that carries a reference to a Task managed object, with a no-arg
 * constructor and a one-arg constructor, a getter and setter for the reference, and a multi-line
 * toString. toString prints the inherited faultCause and faultMessage before task.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("SyncOngoing")
@propertyOrder({"task"})
public class SyncOngoing extends com.vmware.vim.binding.sms.fault.replication.ReplicationFault {
   // Pins the serialized form's version so serialized instances stay compatible while the field
   // set is unchanged.
   private static final long serialVersionUID = 1L;

   @managedObjectType("com.vmware.vim.binding.sms.Task")
   @versionClass(version11.class)
   private ManagedObjectReference task;

   // Leaves task null; toString then prints "task = null".
   public SyncOngoing() {}

   public SyncOngoing(
       ManagedObjectReference task) {
      this.task = task;
   }

   @managedObjectType("com.vmware.vim.binding.sms.Task")
   @versionClass(version11.class)
   public ManagedObjectReference getTask() {
      return this.task;
   }

   @managedObjectType("com.vmware.vim.binding.sms.Task")
   @versionClass(version11.class)
   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   @Override
   public String toString() {
      // The 120 is only an initial capacity; the builder grows as the nested values are appended.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.fault.replication.SyncOngoing) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal "null" instead of calling indent on the string "null".
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         // Prints the message array as a bracketed block, with each element on its own line
         // indented by six spaces.
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Puts a comma after every element but the last: two messages produce "m0," then "m1",
         // each followed by a newline. An empty array prints just the opening and closing
         // brackets.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("task = ");
      if (this.getTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getTask(), false));
      }
      // Closes the block with no trailing comma, because task is the last property listed in
      // propertyOrder.
      objString.append("\n}");

      return objString.toString();
   }
}
