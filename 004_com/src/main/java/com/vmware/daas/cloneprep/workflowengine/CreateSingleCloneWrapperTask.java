/*
 * Two action links run in order. The first executes an InternalVmLookupTask, and its post callback
 * stores the resulting view in existingView. The second link's pre callback reads that view to set
 * the parent VM, host, replica VM and clone datastore on the inner CreateSingleCloneTask, and that
 * task then runs. The inner task is built in the constructor, so its own checks happen when the
 * wrapper is created, while its placement inputs are filled in only at run time. A lock on the
 * image link, derived from the master VM's core properties, is set for the whole wrapper.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PostActionExecute;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupSpec;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupUtil;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.CloneProvisioningSpec;
import com.vmware.daas.cloneprep.service.SingleCloneCreationSpec;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;

import java.util.List;
import java.util.UUID;

/*
 * Looks up the internal VMs, picks the parent VM, replica VM and clone datastore from the best full link,
 * then creates the clone from them.
 */
public class CreateSingleCloneWrapperTask extends Task {

    
   /**
    * Derived once from the provisioning spec. It feeds the lookup task and also the master-VM
    * property query that keys the lock.
    */
   private final InternalVmLookupSpec lookupSpec;

   
   private final IVcSubsystem vcSubsystem;
   
   private final CloneProvisioningSpec provSpec;
  
   private SingleCloneCreationSpec cloneSpec;
   
   /**
    * Null until the lookup step's post callback sets it. The clone step's pre callback depends on
    * it being set.
    */
   private InternalVmViewGenerator.ExistingInternalVmView existingView; 
   
   public CreateSingleCloneWrapperTask(
                                       Request request,  
                                       IVcSubsystem vc,
                                       CloneProvisioningSpec provSpec,
                                       SingleCloneCreationSpec cloneSpec
                                       ) throws CPException {
      
      super(request);
      Assert.notNull(vc, "VC subsystem is null");
      this.vcSubsystem = vc;
      Assert.notNull(provSpec, "CloneProvisioningSpec is null");
      this.provSpec = provSpec;
      Assert.notNull(cloneSpec, "SingleCloneCreationSpec is null");
      this.cloneSpec = cloneSpec;
      this.lookupSpec = InternalVmLookupUtil.fromProvisionSpec(provSpec);
     
      addActionLink(createActionLinkForInternalVmsLookup());
      addActionLink(createActionLinkForCreateSingleCloneTask());
      // getMasterVmCoreProperties is called with vcSubsystem here, during construction, not when
      // the task runs.
      LockManager.InterTaskLock imageLinkReadLock = LockManager.createImageLinkLock(
    		  InternalVmLookupUtil.getMasterVmCoreProperties(
    		                      vcSubsystem, 
    		                      lookupSpec), this.getClass());
      this.setInterTaskLock(imageLinkReadLock);
      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), this.getClass().getSimpleName());
      taskDo.setTotalShares(Util.getTotalShares(this.getActions())); 
      this.setTaskState(taskDo);
   }
     
   
   private ActionLink createActionLinkForInternalVmsLookup() throws CPException {
      final InternalVmLookupTask lookupTask = new InternalVmLookupTask(
    		  this.getRequest(), vcSubsystem, lookupSpec, 
    		  false,
    		  InternalVmViewGenerator.PRIME_BEHAVIOR.NO_OP,
    		  null); 
   
      ServiceEndPoint srvEndpoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other, 
                                                        this.vcSubsystem.getServiceUrl());
		ExecuteMultipleTasksAction complexAction = new ExecuteMultipleTasksAction(this, 
				new Task[] { lookupTask },
				srvEndpoint);

		ActionLink complexActionLink = new ActionLink(complexAction,
				null, new PostActionExecute() {
				   public void invoke(Action inheritAction) throws CPException
                  {
                     // The view is read from the lookup task object after its action has run. A
                     // null view fails the assertion here rather than later in the clone step.
                     CreateSingleCloneWrapperTask.this.existingView = lookupTask.getExistingView();
                     Assert.notNull(CreateSingleCloneWrapperTask.this.existingView, "InternalVmLookupTask failed to retrieve the interal vm view");
                  }
		       }, 
		       null);
		
      return complexActionLink;
   }
  
   private ActionLink createActionLinkForCreateSingleCloneTask() throws CPException {
	   // Built now, so its constructor checks on names, AD spec and password run when the wrapper
	   // is built. Its VMs, host and datastore stay unset until the pre callback below.
	   final CreateSingleCloneTask createSingleCloneTask = new CreateSingleCloneTask(getRequest(), this.vcSubsystem,
                                     provSpec.adConnSpec, 
                                     provSpec.folderMoid,
                                     provSpec.persistentClone,
                                     provSpec.activate,
                                     this.cloneSpec, 
                                     provSpec,
                                     provSpec.reuseAdAccount);
 
      ServiceEndPoint srvEndpoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other, 
                                          this.vcSubsystem.getServiceUrl());
     ExecuteMultipleTasksAction action = new ExecuteMultipleTasksAction(this, 
                                              new CreateSingleCloneTask[] { createSingleCloneTask },
                                              srvEndpoint);
      
   
      ActionLink actionLink = new ActionLink(action,  
                                             new PreActionExecute() {
		         public ActionInParam invoke() throws CPException {
		            // At least one full link is required. The clone datastores are used only when
		            // tiering is on.
		            List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks = 
		                             CreateSingleCloneWrapperTask.this.existingView.getFullLinks();
		            List<InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd> cloneDses = CreateSingleCloneWrapperTask.this.existingView.getCloneDatastores();
		            
		            Assert.notNullOrEmpty(fullLinks, "No full links for internal VMs found");
		            
		            // The subsystem picks one full link using the clone name and the tiering flag.
		            // The link's host end supplies the parent VM and host, and its datastore end
		            // supplies the replica VM.
		            InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink selectedLink = vcSubsystem.getBestLink(
		            		                   fullLinks, 
		            		                   createSingleCloneTask.getCloneName(), 
		            		                   CreateSingleCloneWrapperTask.this.existingView.isTieringUsed());
		            
		            InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd hLe = selectedLink.getHostLinkEnd();
		            Assert.notNull(hLe, "HostLinkEnd is missing from InternalVmLink");
		            CPVirtualMachine parentVm = hLe.getParentVm();
		            Assert.notNull(parentVm, "Parent VM missing from HostLinkEnd");
		            createSingleCloneTask.setParentVm(parentVm);
		            CPHost selectedHost = hLe.getHost();
		            Assert.notNull(selectedHost, "Selected host missing from HostLinkEnd");
		            createSingleCloneTask.setSelectedHost(selectedHost);
		            
		            InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd dsLe = selectedLink.getDatastoreLinkEnd();
		            Assert.notNull(dsLe, "DatastoreLinkEnd is missing from InternalVmLink");
		            CPVirtualMachine replicaVm = dsLe.getReplicaVm();
		            Assert.notNull(replicaVm, "Replica VM missing from DatastoreLinkEnd");
		            createSingleCloneTask.setReplicaVm(replicaVm);
		            
		            // With tiering, a best datastore end is picked from cloneDses for the selected
		            // host end. The replica VM already taken from the full link is kept.
		            if (CreateSingleCloneWrapperTask.this.existingView.isTieringUsed()) {
		               
		               dsLe = vcSubsystem.getBestDSLink(cloneDses, hLe, createSingleCloneTask.getCloneName());
		            }
		            
		            createSingleCloneTask.setCloneDatastore(dsLe.getDatastore());
		            
		            // Returns no parameter; the work of this callback is the setter calls on the
		            // inner task.
		            return null;
		         }
	        }, 
	        null, //postActionExecute
	        null
	     );
      
      return actionLink;
   }
   
}
