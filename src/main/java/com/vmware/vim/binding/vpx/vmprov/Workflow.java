/*
 * Remote managed object that runs a workflow. Execute, abort, commit and destroy are task
 * operations that return nothing directly and instead complete their Future with a reference to a
 * Task object, while keepAlive completes a Future<Void>. A reference to a Workflow is what
 * WorkflowManager.createWorkflow yields.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version10;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version10.class)
@wsdlName("VpxVmprovWorkflow")
public interface Workflow extends ManagedObject {

   /**
    * Takes an action type string and an Action.Input, and its outcome arrives through the Future
    * as a Task reference.
    */
   @task
   @versionClass(version10.class)
   @wsdlName("WorkflowExecute_Task")
   void execute(@name("actionType") @versionClass(version10.class) String actionType, @name("input") @versionClass(version10.class) Action.Input input, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> workflowExecute_Task);


   /**
    * Receives the fault as an Exception argument.
    */
   @task
   @versionClass(version10.class)
   @wsdlName("WorkflowAbort_Task")
   void abort(@name("fault") @versionClass(version10.class) Exception fault, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> workflowAbort_Task);


   /**
    * Takes only the Future, which completes with a Task reference.
    */
   @task
   @versionClass(version10.class)
   @wsdlName("WorkflowCommit_Task")
   void commit(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> workflowCommit_Task);


   /**
    * Like commit, it takes no arguments beyond the Future for its Task reference.
    */
   @task
   @versionClass(version10.class)
   @wsdlName("WorkflowDestroy_Task")
   void destroy(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> workflowDestroy_Task);


   @versionClass(version10.class)
   @wsdlName("WorkflowKeepalive")
   void keepAlive(Future<Void> workflowKeepalive);

}
