package com.vmware.vdi.vcsupport.vim.binding.impl.vim.action;

import com.vmware.vim.binding.vim.action.CreateTaskAction;

/**
 *
 * <pre>
 *
 * Creates a task.
 *
 *
 * </pre>
 */
@SuppressWarnings("all")
public class CreateTaskActionImpl extends CreateTaskAction {

   private static final long serialVersionUID = 1L;

   private String taskTypeId;

   private boolean cancelable;

   /**
    * The no-arg form leaves taskTypeId null and cancelable false. toString then prints them as
    * "null" and "false".
    */
   public CreateTaskActionImpl() {}

   public CreateTaskActionImpl(final String taskTypeId,
         final boolean cancelable) {
      this.taskTypeId = taskTypeId;
      this.cancelable = cancelable;
   }

   /**
    * <pre> Type ID of the task to create.
    * </pre>
    *
    */
   @Override
   public String getTaskTypeId() {
      return taskTypeId;
   }

   /**
    * <pre> Type ID of the task to create.
    * </pre>
    *
    */
   @Override
   public void setTaskTypeId(final String taskTypeId) {
      this.taskTypeId = taskTypeId;
   }

   /**
    * <pre> Flag to indicate that the created task is cancelable.
    * </pre>
    *
    */
   @Override
   public boolean isCancelable() {
      return cancelable;
   }

   /**
    * <pre> Flag to indicate that the created task is cancelable.
    * </pre>
    *
    */
   @Override
   public void setCancelable(final boolean cancelable) {
      this.cancelable = cancelable;
   }

   @Override
   public String toString() {
      final StringBuilder buf = new StringBuilder(80);
      buf.append(CreateTaskActionImpl.class.getName()).append(":\n");
      // Sample output: "...CreateTaskActionImpl:\ntaskTypeId = t1,\ncancelable = true\ninherited
      // from ...ActionImpl:\n\ninherited from ...".
      buf.append("taskTypeId = ").append(taskTypeId).append(",\n");
      buf.append("cancelable = ").append(cancelable);
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
