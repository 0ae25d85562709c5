package com.vmware.vim.binding.dr.site;

import com.vmware.vim.binding.dr.version.version12;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@fullyQualifiedEvdatixName("dr.site.MirrorTaskManager")
@versionClass(version12.class)
@wsdlName("DrSiteMirrorTaskManager")
public interface MirrorTaskManager extends ManagedObject {
   
   
   /**
    * Reserves the site mirror Task object and sets its state to 'running'.
    * @param entity the ID of the entity that is target of the mirror task
    * @param taskTypeId the ID of the TaskType
    * @param isCancelable the task is cancelable
    * @param _returnFuture receives a ManagedObjectReference for the mirrored site task.
    * 
    */
   @wsdlName("Create")
   @internal
   @versionClass(version12.class)
   @privilege({"VcDr.Internal.com.vmware.vcDr.InternalAccess", })
   void Create(
      @optional
      @name("entity")
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version12.class)
      ManagedObjectReference entity,
      @name("taskTypeId")
      @versionClass(version12.class)
      java.lang.String taskTypeId,
      @name("isCancelable")
      @versionClass(version12.class)
      boolean isCancelable,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _returnFuture
   );
   
   /**
    * Updates the state of the mirrored site task with percent done value.
    * @param task the mirrored task whose progress is being updated
    * @param percentDone percent of task completion
    * @exception InvalidState thrown
    * 
    */
   @wsdlName("SetProgress")
   @internal
   @faults({"InvalidState", })
   @versionClass(version12.class)
   @privilege({"VcDr.Internal.com.vmware.vcDr.InternalAccess", })
   void SetProgress(
      @name("task")
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(version12.class)
      ManagedObjectReference task,
      @name("percentDone")
      @versionClass(version12.class)
      int percentDone,
      Future<Void> _returnFuture
   );
   
   /**
    * Cancels the mirrored site task.
    * @param task the mirrored site task to cancel
    * @exception InvalidState thrown
    * 
    */
   @wsdlName("Cancel")
   @internal
   @faults({"InvalidState", })
   @versionClass(version12.class)
   @privilege({"VcDr.Internal.com.vmware.vcDr.InternalAccess", })
   void Cancel(
      @name("task")
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(version12.class)
      ManagedObjectReference task,
      Future<Void> _returnFuture
   );
   
   /**
    * Fails the mirrored site task.
    * @param task the mirrored site task being failed
    * @param fault the fault to fail the task with
    * @exception InvalidState thrown
    * 
    */
   @wsdlName("FailMirroredTask")
   @internal
   @faults({"InvalidState", })
   @versionClass(version12.class)
   @privilege({"VcDr.Internal.com.vmware.vcDr.InternalAccess", })
   void Fail(
      @name("task")
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(version12.class)
      ManagedObjectReference task,
      @name("fault")
      @versionClass(version12.class)
      Exception fault,
      Future<Void> _returnFuture
   );
   
   /**
    * Succeeds the mirrored site task.
    * @param task the mirrored site task to succeed
    * @exception InvalidState thrown
    * 
    */
   @wsdlName("Succeed")
   @internal
   @faults({"InvalidState", })
   @versionClass(version12.class)
   @privilege({"VcDr.Internal.com.vmware.vcDr.InternalAccess", })
   void Succeed(
      @name("task")
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(version12.class)
      ManagedObjectReference task,
      Future<Void> _returnFuture
   );
   
}
