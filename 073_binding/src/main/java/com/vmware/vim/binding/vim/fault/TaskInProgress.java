/*
 * Fault that carries a reference to a task object, given in the constructor or through setTask.
 * The field has no optional annotation, yet the no-argument constructor still leaves it null.
 * toString prints the reference by class name and hex hash code, not by its contents.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("TaskInProgress")
@propertyOrder({"task"})
public class TaskInProgress extends VimFault {
  private static final long serialVersionUID = 1L;
  /**
   * The currently executing task.
   */
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @versionClass(version1.class)
  private ManagedObjectReference task;

  public TaskInProgress() {
  }

  public TaskInProgress(ManagedObjectReference task) {
    this.task = task;
  }

  /**
   * The currently executing task.
   *
   * @return task
   */
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @versionClass(version1.class)
  public ManagedObjectReference getTask() {
    return this.task;
  }

  /**
   * The currently executing task.
   *
   * @param task
   */
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @versionClass(version1.class)
  public void setTask(ManagedObjectReference task) {
    this.task = task;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(40);
    objString.append("com.vmware.vim.binding.vim.fault.TaskInProgress");
    objString.append(":\n");
    objString.append("task = ");
    // A null task prints as "null", so toString does not throw on an instance built with the
    // no-argument constructor.
    if (this.task == null) {
      objString.append("null");
    } else {
      objString.append(this.task.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(this.task.hashCode()));
    }
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
