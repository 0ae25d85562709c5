package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The runtime information about a scheduled task.
 * 
 * A description of this class's properties is as follows :
 * 
 * @property scheduledTask  A reference to an instance of the scheduled task.
 * @property entity  The MoRef for the entity to which the task applies.
 * @property lastModifiedTime  The last time the scheduled task was changed.
 * @property lastModifiedUser  The user who made the last change.
 * @property nextRunTime  The time that this task will next run.
 * @property prevRunTime  The previous time the task ran.
 * @property state  The current state of the task.
 * @property error  Any pertinent fault.
 * @property result  Any results from the execution.
 * @property progress  Progress status of the task.
 * @property activeTask  If running, a reference to the running task.
 * @property taskObject  The MoRef for the managed object upon which the task method executed.
 * 
 */
@wsdlName("ScheduledTaskInfo")
@data
@propertyOrder({"scheduledTask", "entity", "lastModifiedTime", "lastModifiedUser", "nextRunTime", "prevRunTime", "state", "error", "result", "progress", "activeTask", "taskObject"})
@versionClass(version1.class)
public class ScheduledTaskInfo
   extends ScheduledTaskSpec {
  // Fixed serial version. Changing it makes previously serialized instances fail to deserialize.
  private static final long serialVersionUID = 1L;

  // The properties scheduledTask, entity, lastModifiedTime, lastModifiedUser and state carry no
  // @optional marking, unlike the rest. Even so, nothing in this class rejects null for them.
  public ManagedObjectReference scheduledTask;
  public ManagedObjectReference entity;
  public Calendar lastModifiedTime;
  public String lastModifiedUser;
  public Calendar nextRunTime;
  public Calendar prevRunTime;
  public TaskInfo.State state;
  // The fault is held as a data value describing the run; nothing in this class throws it.
  public Exception error;
  // Untyped, so toString prints whatever the value's own toString produces.
  public Object result;
  // Boxed, so it may be null, which toString prints as "null". No range is checked here.
  public Integer progress;
  public ManagedObjectReference activeTask;
  public ManagedObjectReference taskObject;

  // Leaves all twelve fields declared in this class null.
  public ScheduledTaskInfo() {
  }

  // Takes only the fields that ScheduledTaskSpec holds: the form the Impl subclasses pass on.
  public ScheduledTaskInfo(
        String name,
        String description,
        boolean enabled,
        TaskScheduler scheduler,
        Action action,
        String notification) {
     super(name, description, enabled, scheduler, action, notification);
  }

  // The first six arguments belong to ScheduledTaskSpec and are handed to its constructor in that
  // order. The remaining twelve follow the @propertyOrder order of this class. References, dates
  // and the result are stored as given, without copying, and enabled is primitive, so it can never
  // be null.
  public ScheduledTaskInfo(
        String name,
        String description,
        boolean enabled,
        TaskScheduler scheduler,
        Action action,
        String notification,
        ManagedObjectReference scheduledTask,
        ManagedObjectReference entity,
        Calendar lastModifiedTime,
        String lastModifiedUser,
        Calendar nextRunTime,
        Calendar prevRunTime,
        TaskInfo.State state,
        Exception error,
        Object result,
        Integer progress,
        ManagedObjectReference activeTask,
        ManagedObjectReference taskObject) {
      // Java requires the superclass constructor to run first. The six spec values are passed
      // there rather than assigned in this class.
      super(
          name,
          description,
          enabled,
          scheduler,
          action,
          notification);
      this.scheduledTask = scheduledTask;
      this.entity = entity;
      this.lastModifiedTime = lastModifiedTime;
      this.lastModifiedUser = lastModifiedUser;
      this.nextRunTime = nextRunTime;
      this.prevRunTime = prevRunTime;
      this.state = state;
      this.error = error;
      this.result = result;
      this.progress = progress;
      this.activeTask = activeTask;
      this.taskObject = taskObject;
   }

  /**
   * Get the scheduledTask property.
   * 
   * @return the scheduledTask property.
   */
  @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
  @versionClass(version1.class)
  public ManagedObjectReference getScheduledTask() {
    return this.scheduledTask;
  }

  /**
   * Set the scheduledTask property.
   * 
   * @param scheduledTask to assign to property.
   */
  @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
  @versionClass(version1.class)
  public void setScheduledTask(ManagedObjectReference scheduledTask)  {
    this.scheduledTask = scheduledTask;
  }

  /**
   * Get the entity property.
   * 
   * @return the entity property.
   */
  @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
  @versionClass(version1.class)
  public ManagedObjectReference getEntity() {
    return this.entity;
  }

  /**
   * Set the entity property.
   * 
   * @param entity to assign to property.
   */
  @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
  @versionClass(version1.class)
  public void setEntity(ManagedObjectReference entity)  {
    this.entity = entity;
  }

  /**
   * Get the lastModifiedTime property.
   * 
   * @return the lastModifiedTime property.
   */
  @versionClass(version1.class)
  public Calendar getLastModifiedTime() {
    return this.lastModifiedTime;
  }

  /**
   * Set the lastModifiedTime property.
   * 
   * @param lastModifiedTime to assign to property.
   */
  @versionClass(version1.class)
  public void setLastModifiedTime(Calendar lastModifiedTime)  {
    this.lastModifiedTime = lastModifiedTime;
  }

  /**
   * Get the lastModifiedUser property.
   * 
   * @return the lastModifiedUser property.
   */
  @versionClass(version1.class)
  public String getLastModifiedUser() {
    return this.lastModifiedUser;
  }

  /**
   * Set the lastModifiedUser property.
   * 
   * @param lastModifiedUser to assign to property.
   */
  @versionClass(version1.class)
  public void setLastModifiedUser(String lastModifiedUser)  {
    this.lastModifiedUser = lastModifiedUser;
  }

  /**
   * Get the nextRunTime property.
   * 
   * @return the nextRunTime property.
   */
  @optional
  @versionClass(version1.class)
  public Calendar getNextRunTime() {
    return this.nextRunTime;
  }

  /**
   * Set the nextRunTime property.
   * 
   * @param nextRunTime to assign to property.
   */
  @optional
  @versionClass(version1.class)
  public void setNextRunTime(Calendar nextRunTime)  {
    this.nextRunTime = nextRunTime;
  }

  /**
   * Get the prevRunTime property.
   * 
   * @return the prevRunTime property.
   */
  @optional
  @versionClass(version1.class)
  public Calendar getPrevRunTime() {
    return this.prevRunTime;
  }

  /**
   * Set the prevRunTime property.
   * 
   * @param prevRunTime to assign to property.
   */
  @optional
  @versionClass(version1.class)
  public void setPrevRunTime(Calendar prevRunTime)  {
    this.prevRunTime = prevRunTime;
  }

  /**
   * Get the state property.
   * 
   * @return the state property.
   */
  @versionClass(version1.class)
  public TaskInfo.State getState() {
    return this.state;
  }

  /**
   * Set the state property.
   * 
   * @param state to assign to property.
   */
  @versionClass(version1.class)
  public void setState(TaskInfo.State state)  {
    this.state = state;
  }

  /**
   * Get the error property.
   * 
   * @return the error property.
   */
  @optional
  @versionClass(version1.class)
  public Exception getError() {
    return this.error;
  }

  /**
   * Set the error property.
   * 
   * @param error to assign to property.
   */
  @optional
  @versionClass(version1.class)
  public void setError(Exception error)  {
    this.error = error;
  }

  /**
   * Get the result property.
   * 
   * @return the result property.
   */
  @optional
  @versionClass(version1.class)
  public Object getResult() {
    return this.result;
  }

  /**
   * Set the result property.
   * 
   * @param result to assign to property.
   */
  @optional
  @versionClass(version1.class)
  public void setResult(Object result)  {
    this.result = result;
  }

  /**
   * Get the progress property.
   * 
   * @return the progress property.
   */
  @optional
  @versionClass(version1.class)
  public Integer getProgress() {
    return this.progress;
  }

  /**
   * Set the progress property.
   * 
   * @param progress to assign to property.
   */
  @optional
  @versionClass(version1.class)
  public void setProgress(Integer progress)  {
    this.progress = progress;
  }

  /**
   * Get the activeTask property.
   * 
   * @return the activeTask property.
   */
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @optional
  @versionClass(version1.class)
  public ManagedObjectReference getActiveTask() {
    return this.activeTask;
  }

  /**
   * Set the activeTask property.
   * 
   * @param activeTask to assign to property.
   */
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @optional
  @versionClass(version1.class)
  public void setActiveTask(ManagedObjectReference activeTask)  {
    this.activeTask = activeTask;
  }

  /**
   * Get the taskObject property.
   * 
   * @return the taskObject property.
   */
  @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
  @optional
  @versionClass(version5.class)
  public ManagedObjectReference getTaskObject() {
    // Unlike every other property of this class, taskObject and its setter are annotated with
    // version5 instead of version1.
    return this.taskObject;
  }

  /**
   * Set the taskObject property.
   * 
   * @param taskObject to assign to property.
   */
  @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
  @optional
  @versionClass(version5.class)
  public void setTaskObject(ManagedObjectReference taskObject)  {
    this.taskObject = taskObject;
  }

  @Override
  public String toString() {
    // The value 800 is only an initial capacity, and longer output simply grows the builder.
    final StringBuilder objString = new StringBuilder(800);

    objString.append("(vim.scheduler.ScheduledTaskInfo) {\n");
    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(getDynamicType());
    objString.append(",\n");
    objString.append("   ");
    objString.append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
       objString.append("null");
    }
    else {
       objString.append("(evdatix.DynamicProperty) [\n");
       for(int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < (getDynamicProperty().length - 1)) {
              objString.append(",");
          }
          objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    // Inherited spec values print first, followed by this class's properties in the same order as
    // @propertyOrder.
    objString.append("name = ");
    objString.append(getName());
    objString.append(",\n");
    objString.append("   ");
    objString.append("description = ");
    objString.append(getDescription());
    objString.append(",\n");
    objString.append("   ");
    objString.append("enabled = ");
    // Primitive, so this always prints true or false and never "null".
    objString.append(isEnabled());
    objString.append(",\n");
    objString.append("   ");
    objString.append("scheduler = ");
    // Nested objects and references are null-checked and then indented. Strings, dates, the state
    // and progress are appended directly, where a null shows as "null".
    if (getScheduler() == null) {
       objString.append("null");
    }
    else {
       objString.append(StringUtil.indent("" + getScheduler(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("action = ");
    if (getAction() == null) {
       objString.append("null");
    }
    else {
       objString.append(StringUtil.indent("" + getAction(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("notification = ");
    objString.append(getNotification());
    objString.append(",\n");
    objString.append("   ");
    objString.append("scheduledTask = ");
    if (getScheduledTask() == null) {
       objString.append("null");
    }
    else {
       objString.append(StringUtil.indent("" + getScheduledTask(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("entity = ");
    if (getEntity() == null) {
       objString.append("null");
    }
    else {
       objString.append(StringUtil.indent("" + getEntity(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("lastModifiedTime = ");
    // Calendar values print through Calendar.toString, which gives a dump of calendar fields
    // rather than a formatted date.
    objString.append(getLastModifiedTime());
    objString.append(",\n");
    objString.append("   ");
    objString.append("lastModifiedUser = ");
    objString.append(getLastModifiedUser());
    objString.append(",\n");
    objString.append("   ");
    objString.append("nextRunTime = ");
    objString.append(getNextRunTime());
    objString.append(",\n");
    objString.append("   ");
    objString.append("prevRunTime = ");
    objString.append(getPrevRunTime());
    objString.append(",\n");
    objString.append("   ");
    objString.append("state = ");
    objString.append(getState());
    objString.append(",\n");
    objString.append("   ");
    objString.append("error = ");
    if (getError() == null) {
       objString.append("null");
    }
    else {
       // The error is printed through Throwable.toString, so only the exception class name and
       // message appear, never the stack trace.
       objString.append(StringUtil.indent("" + getError(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("result = ");
    if (getResult() == null) {
       objString.append("null");
    }
    else {
       objString.append(StringUtil.indent("" + getResult(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("progress = ");
    objString.append(getProgress());
    objString.append(",\n");
    objString.append("   ");
    objString.append("activeTask = ");
    if (getActiveTask() == null) {
       objString.append("null");
    }
    else {
       objString.append(StringUtil.indent("" + getActiveTask(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("taskObject = ");
    if (getTaskObject() == null) {
       objString.append("null");
    }
    else {
       objString.append(StringUtil.indent("" + getTaskObject(), false));
    }
    // No comma follows taskObject. A property added after it must first append the ",\n"
    // separator.
    objString.append("\n}");

    return objString.toString();
  }
}
