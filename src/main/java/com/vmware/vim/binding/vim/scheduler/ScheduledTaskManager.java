package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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
 * Interface for creating and retrieving scheduled tasks.
 * 
 */
@fullyQualifiedEvdatixName("vim.scheduler.ScheduledTaskManager")
@managed
@wsdlName("ScheduledTaskManager")
@versionClass(version1.class)
public interface ScheduledTaskManager extends ManagedObject
   {

  /**
   * Retrieves the list of scheduled task objects in the system.
   * 
   * @return references to the scheduled tasks.
  */
  @name("scheduledTask")
  public ManagedObjectReference[] getScheduledTask();

  /**
   * Retrieves the list of scheduled task objects in the system.
   * 
   * @param result  The result of the call will be passed back in this <code>Future</code>.
  */
  @readonly
  @name("scheduledTask")
  @privilege("System.View")
  @versionClass(version1.class)
  @optional
  @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
  @map
  public void getScheduledTask(
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
    Future<ManagedObjectReference[]> result)
    ;

  /**
   * Retrieves definition of types, properties and options used for scheduled task.
   * 
   * @return the scheduled task description.
  */
  @name("description")
  public ScheduledTaskDescription getDescription();

  /**
   * Retrieves definition of types, properties and options used for scheduled task.
   * 
   * @param result  The result of the call will be passed back in this <code>Future</code>.
  */
  @readonly
  @name("description")
  @privilege("System.View")
  @versionClass(version1.class)
  public void getDescription(
    Future<ScheduledTaskDescription> result)
    ;

  /**
   * Creates a scheduled task.
   * 
   * @param entity  The managed entity the task applies to.
   * @param spec  A scheduled task specification
   * @return the reference to the newly created scheduled task.
   * 
   * @throws InvalidName  If the scheduled task name is invalid. 
   * @throws DuplicateName  If an object with the same name already exists. 
  */
  @wsdlName("CreateScheduledTask")
  @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
  public ManagedObjectReference create(
      ManagedObjectReference entity,
      ScheduledTaskSpec spec)
      throws InvalidName,
             DuplicateName ;

  /**
   * Creates a scheduled task.
   * 
   * @param entity  The managed entity the task applies to.
   * @param spec  A scheduled task specification
   * @param result  The result of the call will be passed back in this <code>Future</code>.
  */
  @versionClass(version1.class)
  @wsdlName("CreateScheduledTask")
  @faults({"InvalidName", "DuplicateName"})
  public void create(
      @name("entity")
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("ScheduledTask.Create")
      ManagedObjectReference entity,
      @name("spec")
      @versionClass(version1.class)
      ScheduledTaskSpec spec,
    @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
    Future<ManagedObjectReference> result)
    ;

  /**
   * Retrieves the set of scheduled tasks associated with a managed entity.
   * 
   * @param entity  An optional filter at the entity level.
   * @return references to the scheduled tasks.
  */
  @wsdlName("RetrieveEntityScheduledTask")
  @optional
  @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
  public ManagedObjectReference[] retrieveEntityScheduledTask(
      ManagedObjectReference entity);

  /**
   * Retrieves the set of scheduled tasks associated with a managed entity.
   * 
   * @param entity  An optional filter at the entity level.
   * @param result  The result of the call will be passed back in this <code>Future</code>.
  */
  @versionClass(version1.class)
  @wsdlName("RetrieveEntityScheduledTask")
  @privilege("System.View")
  @map
  public void retrieveEntityScheduledTask(
      @name("entity")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      ManagedObjectReference entity,
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
    @map
    Future<ManagedObjectReference[]> result)
    ;

  /**
   * Creates a scheduled task.
   * 
   * @param obj  The managed object the task applies to.
   * @param spec  A scheduled task specification
   * @param result  The result of the call will be passed back in this <code>Future</code>.
  */
  @versionClass(version5.class)
  @wsdlName("CreateObjectScheduledTask")
  @faults({"InvalidName", "DuplicateName"})
  public void createObjectScheduledTask(
      @name("obj")
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @privilege("ScheduledTask.Create")
      ManagedObjectReference obj,
      @name("spec")
      @versionClass(version5.class)
      ScheduledTaskSpec spec,
    @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
    Future<ManagedObjectReference> result)
    ;

  /**
   * Creates a scheduled task.
   * 
   * @param obj  The managed object the task applies to.
   * @param spec  A scheduled task specification
   * @return the reference to the newly created scheduled task.
   * 
   * @throws InvalidName  If the scheduled task name is invalid. 
   * @throws DuplicateName  If an object with the same name already exists. 
  */
  @wsdlName("CreateObjectScheduledTask")
  @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
  public ManagedObjectReference createObjectScheduledTask(
      ManagedObjectReference obj,
      ScheduledTaskSpec spec)
      throws InvalidName,
             DuplicateName ;

  /**
   * Retrieves the set of scheduled tasks associated with a managed object.
   * 
   * @param obj  An optional filter at the object level.
   * @param result  The result of the call will be passed back in this <code>Future</code>.
  */
  @versionClass(version5.class)
  @wsdlName("RetrieveObjectScheduledTask")
  @privilege("System.View")
  @map
  public void retrieveObjectScheduledTask(
      @name("obj")
      @versionClass(version5.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      ManagedObjectReference obj,
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
    @map
    Future<ManagedObjectReference[]> result)
    ;

  /**
   * Retrieves the set of scheduled tasks associated with a managed object.
   * 
   * @param obj  An optional filter at the object level.
   * @return references to the scheduled tasks.
  */
  @wsdlName("RetrieveObjectScheduledTask")
  @optional
  @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
  public ManagedObjectReference[] retrieveObjectScheduledTask(
      ManagedObjectReference obj);
}
