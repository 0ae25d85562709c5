/*
 * A serializable data binding that holds a task type identifier and a cancel flag. The
 * constructor, getters and setters read and write the public fields directly, and toString prints
 * both values followed by the superclass's text.
 */
package com.vmware.vim.binding.vim.action;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("CreateTaskAction")
@data
@propertyOrder({"taskTypeId", "cancelable"})
public class CreateTaskAction extends Action {
   private static final long serialVersionUID = 1L;

   // Stays null after the no-argument constructor, and toString then prints "null".
   public java.lang.String taskTypeId;
   // Stays false after the no-argument constructor.
   public boolean cancelable;

   public CreateTaskAction() {
   }

   public CreateTaskAction(final java.lang.String taskTypeId, final boolean cancelable) {
      this.taskTypeId = taskTypeId;
      this.cancelable = cancelable;
   }

   @versionClass(version2.class)
   public java.lang.String
   getTaskTypeId()
   {
      return taskTypeId;
   }

   @versionClass(version2.class)
   public void
   setTaskTypeId(java.lang.String taskTypeId)
   {
      this.taskTypeId = taskTypeId;
   }

   @versionClass(version2.class)
   public boolean
   isCancelable()
   {
      return cancelable;
   }

   @versionClass(version2.class)
   public void
   setCancelable(boolean cancelable)
   {
      this.cancelable = cancelable;
   }

   @Override public String
   toString()
   {
      // 80 is only the starting capacity; the builder grows for longer text.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.action.CreateTaskAction");
      objString.append(":\n");
      objString.append("taskTypeId = ");
      objString.append(taskTypeId);
      objString.append(",\n");
      objString.append("cancelable = ");
      objString.append(cancelable);
      objString.append("\ninherited from ");
      // The superclass's text comes last, after this class's fields.
      objString.append(super.toString());
      return objString.toString();
   }
}
