/*
 * Declares the remote interface for task management: three read-only properties and three
 * operations, each declared twice. One form returns void and takes a trailing Future parameter
 * named ret for the result, while the other returns the value directly. Both forms of a pair share
 * one @name or @wsdlName value, so a new member needs both overloads declared with matching names.
 * Of the value-returning forms, only createCollector declares a throws clause.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The TaskManager managed object provides support for creating tasks and monitoring
 * their status.
 */
@fullyQualifiedEvdatixName("vim.TaskManager")
@managed
@versionClass(version1.class)
@wsdlName("TaskManager")
public interface TaskManager extends ManagedObject {

   /**
    * The recent tasks.
    */
   @readonly
   @name("recentTask")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @map
   void getRecentTask(
         @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference[]> ret);

   /**
    * Blocking form of recentTask; unlike the Future form it carries no optional, map or
    * managedObjectType annotations, so those live only on the other overload.
    */
   @SuppressWarnings("javadoc")
   @name("recentTask")
   ManagedObjectReference[] getRecentTask();

   /**
    * The task descriptions.
    */
   @readonly
   @name("description")
   @privilege("System.View")
   @versionClass(version1.class)
   void getDescription(
         Future<TaskDescription> ret);

   /**
    * Blocking counterpart of the description property, returning the TaskDescription directly
    * instead of through ret.
    */
   @SuppressWarnings("javadoc")
   @name("description")
   TaskDescription getDescription();

   /**
    * Read-only property guarded by the System.View privilege like the other two; its Future form
    * boxes the value as Integer.
    */
   @readonly
   @name("maxCollector")
   @privilege("System.View")
   @versionClass(version1.class)
   void getMaxCollector(
         Future<Integer> ret);

   /**
    * Returns a primitive int, so this form has no way to give back an absent value.
    */
   @SuppressWarnings("javadoc")
   @name("maxCollector")
   int getMaxCollector();

   //
   // Methods
   //

   /**
    * Creates a TaskHistoryCollector to track Task objects.
    */
   @versionClass(version1.class)
   @wsdlName("CreateCollectorForTasks")
   @privilege("System.View")
   @faults({
      "InvalidState",
   })
   void createCollector(
         @name("filter")
         @versionClass(version1.class)
         TaskFilterSpec filter,
         @managedObjectType("com.vmware.vim.binding.vim.TaskHistoryCollector")
         Future<ManagedObjectReference> ret);

   @SuppressWarnings("javadoc")
   @wsdlName("CreateCollectorForTasks")
   public @managedObjectType("com.vmware.vim.binding.vim.TaskHistoryCollector")
   ManagedObjectReference createCollector(
         TaskFilterSpec filter)
      throws InvalidState;

   /**
    * Creates a new task object.
    */
   @versionClass(version2.class)
   @wsdlName("CreateTask")
   @privilege("Task.Create")
   void createTask(
         @name("obj")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         ManagedObjectReference obj,
         @name("taskTypeId")
         @versionClass(version2.class)
         String taskTypeId,
         @name("initiatedBy")
         @versionClass(version2.class)
         @optional
         String initiatedBy,
         @name("cancelable")
         @versionClass(version2.class)
         boolean cancelable,
         @name("parentTaskKey")
         @versionClass(version5.class)
         @optional
         String parentTaskKey,
         @name("activationId")
         @versionClass(version10.class)
         @optional
         String activationId,
         Future<TaskInfo> ret);

   @SuppressWarnings("javadoc")
   @wsdlName("CreateTask")
   public TaskInfo createTask(
         ManagedObjectReference obj,
         String taskTypeId,
         String initiatedBy,
         boolean cancelable,
         String parentTaskKey,
         String activationId);

   /**
    * Creates a new task object with the given entity name.
    */
   @versionClass(version10.class)
   @wsdlName("CreateTaskWithEntityName")
   @privilege("Task.Create")
   @internal
   void createTaskWithEntityName(
         @name("obj")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         ManagedObjectReference obj,
         @name("objName")
         @versionClass(version10.class)
         String objName,
         @name("taskTypeId")
         @versionClass(version10.class)
         String taskTypeId,
         @name("initiatedBy")
         @versionClass(version10.class)
         @optional
         String initiatedBy,
         @name("cancelable")
         @versionClass(version10.class)
         boolean cancelable,
         @name("parentTaskKey")
         @versionClass(version10.class)
         @optional
         String parentTaskKey,
         @name("activationId")
         @versionClass(version10.class)
         @optional
         String activationId,
         Future<TaskInfo> ret);

   @SuppressWarnings("javadoc")
   @wsdlName("CreateTaskWithEntityName")
   public TaskInfo createTaskWithEntityName(
         ManagedObjectReference obj,
         String objName,
         String taskTypeId,
         String initiatedBy,
         boolean cancelable,
         String parentTaskKey,
         String activationId);
}
