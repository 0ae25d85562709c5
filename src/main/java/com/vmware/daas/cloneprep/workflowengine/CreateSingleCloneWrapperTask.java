/*
 * Creates one clone in two ordered steps. First, an internal VM lookup task runs and its view of
 * existing internal VMs is captured. Then a CreateSingleCloneTask runs, and just before it starts,
 * its parent VM, host, replica VM and datastore are picked from that view. The constructor
 * validates its inputs, builds the action links for the VC version, attaches an inter-task lock
 * derived from the master VM's core properties, and records task state whose total shares cover
 * all actions. The existingView field is the shared state: the lookup's post-execute callback
 * writes it and the clone step's pre-execute callback reads it, so the lookup link must run first.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPUnsupportedVcVersionException;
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
import com.vmware.daas.cloneprep.vcsubsystem.VcVersion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CreateSingleCloneWrapperTask extends Task implements ActionListGenerator {
   
   private final InternalVmLookupSpec lookupSpec;
   private final IVcSubsystem vcSubsystem;  
   private final CloneProvisioningSpec provSpec;
   private SingleCloneCreationSpec cloneSpec;
   /**
    * Stays null until the lookup action's post-execute callback runs; the clone step's pre-execute
    * callback dereferences it without a null check.
    */
   private InternalVmViewGenerator.ExistingInternalVmView existingView;
   
   public CreateSingleCloneWrapperTask(Request request, IVcSubsystem vc, 
         CloneProvisioningSpec provSpec, SingleCloneCreationSpec cloneSpec) throws CPException {
      
      super(request);
      
      com.vmware.daas.cloneprep.common.util.Assert.notNull(vc, "VC subsystem is null");
      this.vcSubsystem = vc;
      com.vmware.daas.cloneprep.common.util.Assert.notNull(provSpec, "CloneProvisioningSpec is null");
      this.provSpec = provSpec;      
      com.vmware.daas.cloneprep.common.util.Assert.notNull(cloneSpec, "SingleCloneCreationSpec is null");
      this.cloneSpec = cloneSpec;
      
      // Must be assigned before build() below, because the lookup link built there captures it;
      // the lock below also reads it.
      lookupSpec = InternalVmLookupUtil.fromProvisionSpec(provSpec);
      
      VcVersion version = this.vcSubsystem.getVcVersion();
      
      // For any VC version not compatible with 6.0.0, build() throws
      // CPUnsupportedVcVersionException, so construction fails and no lock or task state is set.
      addActionLinks(build(version));
      
      // The lock key comes from the master VM's core properties, which are looked up through the
      // VC subsystem using the same lookup spec as the lookup task.
      LockManager.InterTaskLock imageLinkReadLock =
            LockManager.createImageLinkLock(
                InternalVmLookupUtil.getMasterVmCoreProperties(vcSubsystem, lookupSpec), 
            this.getClass());
      this.setInterTaskLock(imageLinkReadLock);    
      
      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), this.getClass().getSimpleName());
      // Shares are summed over the actions already added, so this must follow addActionLinks.
      taskDo.setTotalShares(Util.getTotalShares(this.getActions()));
      this.setTaskState(taskDo);
   }
   
   /**
    * Wraps a single InternalVmLookupTask in an ExecuteMultipleTasksAction aimed at the VC service
    * URL; the post-execute callback copies the lookup result into existingView.
    */
   private ActionLink createActionLinkForInternalVmsLookup() throws CPException {      
      
      InternalVmLookupTask lookupTask = 
            new InternalVmLookupTask(this.getRequest(),
                  this.vcSubsystem, 
                  lookupSpec,
                  false, 
                  InternalVmViewGenerator.PRIME_BEHAVIOR.NO_OP,
                  null);
      
      ServiceEndPoint srvEndpoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other, vcSubsystem.getServiceUrl());
      ExecuteMultipleTasksAction complexAction = new ExecuteMultipleTasksAction(this, new Task[] {lookupTask}, srvEndpoint);
     
      ActionLink complexActionLink = new ActionLink(
            complexAction,
            null,
            new PostActionExecute() {                         
               public void invoke(Action inheritAction) throws CPException {                  
                  CreateSingleCloneWrapperTask.this.existingView = lookupTask.getExistingView();
                  // A lookup that yields no view fails here, so the clone step never runs with a
                  // null view.
                  com.vmware.daas.cloneprep.common.util.Assert.notNull(CreateSingleCloneWrapperTask.this.existingView, "InternalVmLookupTask failed to retrieve the internal vm view");
               }               
            },
            null);
      
      return complexActionLink;
   }
   
   /**
    * The clone task is built with fixed settings from the provisioning spec, but its placement
    * (filter, links, parent, host, replica, datastore) is set only in the pre-execute callback,
    * once the lookup has finished.
    */
   private ActionLink createActionLinkForCreateSingleCloneTask() throws CPException {
      
      final CreateSingleCloneTask  createSingleCloneTask = new CreateSingleCloneTask(this.getRequest(), 
            vcSubsystem,
            provSpec.adConnSpec, 
            provSpec.folderMoid, 
            provSpec.persistentClone, 
            provSpec.activate, 
            cloneSpec,
            provSpec, 
            provSpec.reuseAdAccount);

      ServiceEndPoint srvEndpoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other, vcSubsystem.getServiceUrl());
      ExecuteMultipleTasksAction action = new ExecuteMultipleTasksAction(this, 
            new CreateSingleCloneTask [] {createSingleCloneTask}, 
            srvEndpoint);
      
      ActionLink actionLink = new ActionLink(action,
         new PreActionExecute() {               
            public ActionInParam invoke() throws CPException {
               
               List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks = existingView.getFullLinks();
               List<InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd> cloneDses = existingView.getCloneDatastores();
               // An empty or null full-link list stops cloning here; the clone-datastore list is
               // not checked and is used only when tiering is on.
               com.vmware.daas.cloneprep.common.util.Assert.notNullOrEmpty(fullLinks, "No full links for internal VMs found");
               
               InternalVmViewGenerator.LinkFilter filter = getFilterForCloning(createSingleCloneTask.getAdvConfig(), existingView.isTieringUsed());               
               createSingleCloneTask.setFilter(filter);               
               createSingleCloneTask.setFullLinks(fullLinks);
               
               // The VC subsystem chooses one full link for this clone from its name and the
               // filter; that link's host end and datastore end supply everything set below.
               InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink selectedLink = vcSubsystem.getBestLink(
                     fullLinks, 
                     createSingleCloneTask.getCloneName(), 
                     filter);
               
               InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd hLe = selectedLink.getHostLinkEnd();                   
               com.vmware.daas.cloneprep.common.util.Assert.notNull(hLe, "HostLinkEnd is missing from InternalVmLink");
               
               CPVirtualMachine parentVm = hLe.getParentVm();
               com.vmware.daas.cloneprep.common.util.Assert.notNull(parentVm, "Parent VM missing from HostLinkEnd");
               createSingleCloneTask.setParentVm(parentVm);
   
               CPHost selectedHost = hLe.getHost();                   
               com.vmware.daas.cloneprep.common.util.Assert.notNull(selectedHost, "Selected host missing from HostLinkEnd");
               createSingleCloneTask.setSelectedHost(selectedHost);
               
               InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd dsLe = selectedLink.getDatastoreLinkEnd();   
               com.vmware.daas.cloneprep.common.util.Assert.notNull(dsLe, "DatastoreLinkEnd is missing from InternalVmLink");
  
               CPVirtualMachine replicaVm = dsLe.getReplicaVm();   
               com.vmware.daas.cloneprep.common.util.Assert.notNull(replicaVm, "Replica VM missing from DatastoreLinkEnd");
               createSingleCloneTask.setReplicaVm(replicaVm);
               
               // With tiering, the clone's datastore is chosen separately from the clone
               // datastores for the selected host end; without it, the clone lands on the
               // datastore of the same link that holds the replica. The replica VM was already
               // taken from the original datastore end before dsLe is replaced.
               if (existingView.isTieringUsed()) {
                  dsLe = vcSubsystem.getBestDSLink(cloneDses, hLe, createSingleCloneTask.getCloneName());
               } 
               
               createSingleCloneTask.setCloneDatastore(dsLe.getDatastore());
               // No input parameter is passed on to the action.
               return null;
            }},
         null, 
         null);   
      
      return actionLink;
   }   
   
   // Build action links for vc version compatible from 6.0.0
   public List<ActionLink> build(VcVersion version) throws CPException {
      
      List<ActionLink> actionLinks = new ArrayList<ActionLink>();             
      
      // The lookup link is added before the clone link so that existingView is set before the
      // clone callback reads it.
      if (version.isCompatibleWith_6_0_0()) {     
         // Look up the internal VMs first
         actionLinks.add(createActionLinkForInternalVmsLookup());
         // Perform createSingleClone
         actionLinks.add(createActionLinkForCreateSingleCloneTask());
         
         return actionLinks;
      }
      
      throw new CPUnsupportedVcVersionException(VcVersion.VERSION_6_0_0, version);
   }

   /**
    * useTiered is always set. The vGPU fields are set only when advConfig is non-null.
    * Boolean.valueOf is true only for a case-insensitive "true", so a missing key or a value such
    * as "yes" gives false, while "TRUE" gives true.
    */
   private InternalVmViewGenerator.LinkFilter getFilterForCloning(Map<String, String> advConfig, boolean tieringUsed) {
      
      InternalVmViewGenerator.LinkFilter filter = new InternalVmViewGenerator.LinkFilter();
      
      filter.useTiered = tieringUsed;

      if (advConfig != null) {
         filter.useVgpu = Boolean.valueOf(advConfig.get("cloneprep.vgpu.enabled"));
         filter.vGpuProfileId = advConfig.get("cloneprep.vgpu.profile.id");
         filter.maxPerformance = Boolean.valueOf(advConfig.get("cloneprep.vgpu.single.profile.max.performance"));
      }
      return filter;
   }
}
