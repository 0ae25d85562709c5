/*
 * Reports a sync request that met an already running command, optionally holding a reference to
 * that running task. The reference is tagged with the Task managed-object type and is stored
 * through the two-argument constructor or the setter. It adds to the fields of HmsMethodFault.
 * toString prints the inherited cause, message list and original message, then the task reference,
 * which alone among these fields is indented like the cause.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault is thrown if the sync command cannot run because another command is already running. The optional
 * ongoingTask refers to the running task.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultSyncOngoingFault")
@propertyOrder({ "ongoingTask" })
@fullyQualifiedEvdatixName("hms.fault.SyncOngoingFault")
public class SyncOngoingFault extends HmsMethodFault {
   private static final long serialVersionUID = 1L;

   // Left null by the no-argument constructor or when no task is supplied; toString handles that
   // case explicitly.
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version7.class)
   private ManagedObjectReference ongoingTask;

   public SyncOngoingFault() {
   }

   public SyncOngoingFault(
      String originalMessage,
      ManagedObjectReference ongoingTask
   ) {
      super(
         originalMessage);
      // The reference itself is stored, not a copy, so later changes to that object show through
      // getOngoingTask.
      this.ongoingTask = ongoingTask;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getOngoingTask() {
      return this.ongoingTask;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version7.class)
   public void setOngoingTask(ManagedObjectReference ongoingTask) {
      this.ongoingTask = ongoingTask;
   }

   /**
    * @return Returns the String representation of this object.
    */
   public String
   toString() {
      // 160 characters is a starting capacity; the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(0xa0);
      objString.append("(hms.fault.SyncOngoingFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints null; any other cause has its text indented through StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message is placed on its own line, with commas between messages and none after the
         // last.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < (getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ongoingTask = ");
      // Unlike the plain string fields, the reference is null-checked. When present, its text is
      // indented the same way as the cause.
      if (getOngoingTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getOngoingTask(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
