package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.PostActionExecute;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupSpec;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupUtil;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.internalvm.PrimeHelper;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.service.SourceTemplateSpec;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.SnapshotTree;
import com.vmware.daas.cloneprep.vcsubsystem.VcSubsystemFactory;
import com.vmware.daas.cloneprep.vcsubsystem.VimClientConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * High-level task to ensure that the parent, replica and internal template VMs are primed. The priming involves:
 * 1. preparing the internal template VM from the image VM, unless one already exists.
 * 2. creating/preparing the replica VM
 * 3. preparing the parent template VMs
 */
public class PrimeInternalVmsTask extends Task {
   private final Logger             logger = Logger.getLogger(PrimeInternalVmsTask.class);
   private final IVcSubsystem       vcSubsystem;
   private final ServiceEndPoint    srvEndpoint;
   private VcConfig.VcConnectionSpec vcSpec;


   /*
    * State that needs to be passed around sub-tasks.
    */
   private String                   sourceVmMoId;
   /**
    * Stays null when the lookup found no internal template. It is then filled by the
    * internal-template callback before the replica action runs.
    */
   private String                   sourceVmSnapshotMoId;
   /**
    * Holds one PrimeInfo per proposed replica. The parent loop in
    * handleReplicaAndParentVmActionPostLookup walks only these entries.
    */
   private final PrimeHelper        primeHelper = new PrimeHelper();
   private String                   rpMoid;

   private final ResourcePrimingSpec primeSpec;
   private final InternalVmLookupSpec lookupSpec;

   // post-action helpers
   private ExecuteMultipleTasksAction dynamicInternalTemplateAction;
   private ExecuteMultipleTasksAction dynamicReplicaVmAction;
   private ExecuteMultipleTasksAction dynamicParentVmAction;
   /**
    * Both maps are keyed by the task objects that are added to the dynamic actions. The callbacks
    * look up those same objects, so every replica or parent task added to an action must also be
    * put here.
    */
   private Map<PrepareReplicaTask, PrimeHelper.PrimeInfo> replica2HelperMap = new HashMap<PrepareReplicaTask, PrimeHelper.PrimeInfo>();
   private Map<PrepareParentTemplateTask, PrimeHelper.PrimeInfo> parent2HelperMap = new HashMap<PrepareParentTemplateTask, PrimeHelper.PrimeInfo>();

   /**
    * @param request
    * @param primeSpec
    * @param tagAsPrimed whether the lookup should tag the internal VMs as primed
    * @param lookupSpec the lookup spec for the internal VMs
    * @throws CPException 
    */
   public PrimeInternalVmsTask(Request request, ResourcePrimingSpec primeSpec, boolean tagAsPrimed, InternalVmLookupSpec lookupSpec) throws CPException {
      super(request);
      Assert.notNull(primeSpec, "ResourcePrimingSpec is null");
      this.primeSpec = primeSpec;

      vcSpec = primeSpec.vcConnSpec;
      // create vc subsystem
      VimClientConfig vcConfig = new VimClientConfig(vcSpec.vcConnId.urlEndPoint,
                                                     vcSpec.vcConnId.userName, 
                                                     vcSpec.password, 
                                                     true, vcSpec.sslCertThumbprint, vcSpec.sslCertThumbprintAlgo, vcSpec.isVmc, vcSpec.isVapiEnabled);
      vcSubsystem = VcSubsystemFactory.getInstance().getVcSubsystem(vcConfig);

      srvEndpoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other, vcSpec.vcConnId.urlEndPoint);

      // Must be assigned before the folder-creation link is built, because that link passes rpMoid
      // to its sub-task.
      rpMoid = primeSpec.computeSpec.resourcePoolMoId;
      
      Assert.notNull(primeSpec.masterVmSpec, "Master VM Spec is null");
      Assert.that(primeSpec.masterVmSpec.vmMoId != null || primeSpec.masterVmSpec.vmInstanceUuid!= null,
              "Master VM moid or instance uuid must be supplied");
      
      Assert.notNull(lookupSpec, "InternalVmLookupSpec is null");
      // Must be set before the lookup link is built, because that link's lookup task reads
      // this.lookupSpec.
      this.lookupSpec = lookupSpec;

      // Create the action links
      addActionLink(createActionLinkForFolderCreation(primeSpec.masterVmSpec));
      
      // The lookup callback adds tasks to the three dynamic actions created just below. The links
      // must therefore run in this order: lookup, internal template, replica, parent. Each
      // callback fills in data that the next action's tasks need.
      addActionLink(createActionLinkForInternalVmLookup(tagAsPrimed));

      // Create the dynamic action-links that will be materialized at runtime
      addActionLink(createDynamicActionLink(InternalVmType.INTERNAL_TEMPLATE));
      // Parent tasks read the replica VM and snapshot recorded by this link's callback. The
      // replica link has to stay ahead of the parent link.
      addActionLink(createDynamicActionLink(InternalVmType.REPLICA));
      addActionLink(createDynamicActionLink(InternalVmType.PARENT));
      
      // acquire a lock on the image-link for the source vm or ovf
      setInterTaskLock(LockManager.createImageLinkLock(InternalVmLookupUtil.getMasterVmCoreProperties(vcSubsystem, lookupSpec),
                                                       this.getClass()));
      
      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), getClass().getSimpleName());
      // This is a placeholder share count. The lookup callback replaces it once the real sub-tasks
      // are known. If no priming work is needed, it is never replaced.
      taskDo.setTotalShares(Util.getInitialSharesForDynamicTask());
      setTaskState(taskDo);

   }
   
   private ActionLink createActionLinkForFolderCreation(SourceTemplateSpec masterVmSpec) throws CPException {
      Assert.notNull(masterVmSpec, "SourceTemplateSpec is null");
      // create Folders
      CreateInternalVmFoldersTask subTask = new CreateInternalVmFoldersTask(getRequest(),
                                                                            vcSubsystem,
                                                                            masterVmSpec,
                                                                            rpMoid);
      
      ExecuteMultipleTasksAction action = new ExecuteMultipleTasksAction(this,
                                                                         new Task[] {subTask},
                                                                         srvEndpoint);
      // No dependent links, no post-action and no pre-action: folder creation feeds no state to
      // later steps.
      ActionLink actionLink = new ActionLink(action, null /*dependentActionLinks*/, null,null);
      return actionLink;
   }

   /**
    * lookup for internal VMs - the task needs to create the view 
    * if no work has to be done on an action post task, we skip it
    * @return
    * @throws CPException
    */
   private ActionLink createActionLinkForInternalVmLookup(boolean tagAsPrimed) throws CPException {
      // create lookup tasks
      final InternalVmLookupTask lookupTask = new InternalVmLookupTask(getRequest(), vcSubsystem, 
              lookupSpec, 
              true, // new view
              tagAsPrimed ? InternalVmViewGenerator.PRIME_BEHAVIOR.PRIME : InternalVmViewGenerator.PRIME_BEHAVIOR.NO_OP, // we decide prime behavior on final view
              null);

      ExecuteMultipleTasksAction action = new ExecuteMultipleTasksAction(this,
                                                                         new InternalVmLookupTask[] {lookupTask},
                                                                         srvEndpoint);
      // When the lookup reports no priming work, the three dynamic actions keep only their NoOp
      // task and the total shares are left unchanged.
      ActionLink actionLink = new ActionLink(action, null , new PostActionExecute() {
         @Override
         public void invoke(Action inheritAction) throws CPException {
            
            // we have the lookup to decide what work needs to be done
            // if an internal template is there, then use that for creating
            // the replica - otherwise a new internal template will be prepared
            if (InternalVmLookupUtil.workNeededForPriming(lookupTask)) {
               // either use the existing IT or prepare a new one
               handleInternalTemplateActionPostLookup(lookupTask);
               
               // we can now dynamically create the replica actions
               handleReplicaAndParentVmActionPostLookup(lookupTask);
               
               // set the total share
               taskState.setTotalShares(Util.getTotalShares(getActions()));
            } 
         }
      }, null);
      
      return actionLink;
   }
   
   
   /**
    * Either records the existing internal template's VM and snapshot ids, or queues a
    * PrepareInternalTemplateTask whose ids are read later by the internal-template callback.
    */
   private void handleInternalTemplateActionPostLookup(InternalVmLookupTask lookupTask) throws CPException {
      CPVirtualMachine it = lookupTask.getExistingInternalTemplate();
      if(it != null){
    	  // found IT
    	  this.sourceVmMoId = it.getMoid();
          
          // now get the snapshot from this IT
          List<SnapshotTree> itSs = it.getVmSnapshots();          
          
          // An existing internal template must carry exactly one snapshot. A null list or any
          // other count fails here instead of choosing a snapshot.
          Assert.notNull(itSs, "Found no snapshot on internal temaplate: " + sourceVmMoId);
          Assert.that(itSs.size() == 1, "Found " + itSs.size() + " snapshots on internal template: " + sourceVmMoId);
          this.sourceVmSnapshotMoId = itSs.get(0).getMoid();
      }else{    	  
    		PrepareInternalTemplateTask itTask = new PrepareInternalTemplateTask(getRequest(),
            vcSubsystem,
            primeSpec, // FIXME: use lookupSpec ?
            new DebugSettingHelper(DebugSettingHelper.getEffectiveDebugInput(primeSpec, vcSubsystem), null));
    		dynamicInternalTemplateAction.addTask(itTask);
      } 
   }
   
   /**
    * Builds one PrepareReplicaTask and one PrimeInfo per proposed replica. It then builds one
    * PrepareParentTemplateTask per dependent parent proposal on a provisionable host. Parent tasks
    * are tied to their replica through the shared PrimeInfo.
    */
   private void handleReplicaAndParentVmActionPostLookup(InternalVmLookupTask lookupTask) throws CPException {
     
      // Get the proposed view for the newly created/preped IT
      InternalVmViewGenerator.ProposedInternalVmView proposedView = lookupTask.getProposedView();
      
      // create the replica tasks from the proposed view
      List<InternalVmViewGenerator.ProposedInternalVmView.ProposedInternalVmSpec> proposedReplicas = proposedView.getProposedReplicaVmSpecs();
      for (InternalVmViewGenerator.ProposedInternalVmView.ProposedInternalVmSpec proposedReplicaSpec : proposedReplicas) {
         // Unless already known, source VM/Snapshot will be set post execution of the IT action
         PrepareReplicaTask subTask = new PrepareReplicaTask(getRequest(),
                                                             vcSubsystem,
                                                             primeSpec,
                                                             proposedReplicaSpec,
                                                             lookupTask.getLookupSpec().computeOrrideSpec,
                                                             new DebugSettingHelper(
                                                                   DebugSettingHelper.getEffectiveDebugInput(primeSpec, vcSubsystem),
                                                                   proposedReplicaSpec.modSpec.getVmMoid() == null ? null
                                                                         : vcSubsystem.getVirtualMachineByMoid(proposedReplicaSpec.modSpec.getVmMoid())));
         PrimeHelper.PrimeInfo pInfo = new PrimeHelper.PrimeInfo();
         pInfo.parentProposals = proposedView.getDependentParentVmSpecs(proposedReplicaSpec);
         primeHelper.addPrimeInfo(pInfo);
         
         // Needed so the replica callback can store this task's resulting VM and snapshot into the
         // PrimeInfo its parent tasks share.
         replica2HelperMap.put(subTask, pInfo); // used in post-action callback
         
         // it is possible that our internal template vm was there and our internal-vm lookup has already
         // discovered it
         if (sourceVmMoId != null && sourceVmSnapshotMoId != null) {
            // Applies only when the lookup found an existing internal template. Otherwise both ids
            // are still null here and the internal-template callback sets them.
            subTask.setSourceVmMoId(sourceVmMoId);
            subTask.setSourceVmSnapshotMoId(sourceVmSnapshotMoId);            
         }

         dynamicReplicaVmAction.addTask(subTask);
      }
      
      // create the PT tasks from the proposed view, making sure that
      // we skip non-provisionable hosts
      for (PrimeHelper.PrimeInfo pInfo : primeHelper.getPrimeInfos()) {
         for (InternalVmViewGenerator.ProposedInternalVmView.ProposedInternalVmSpec proposedParentSpec : pInfo.parentProposals) {
            // Check the host availability
            CPHost host = vcSubsystem.getHostByMoid(proposedParentSpec.placementSpec.getHostMoid()); 
            // A skipped host gets no parent task and no parent2HelperMap entry. Its replica is
            // still prepared.
            if (!host.isAvailableForProvisioning()) {
               logger.warn("Skip Host: " + host.getMoid() + " is currently not availabe for provisioning.");
               continue;
            }
            // Replica Vm and it's snapshot will be added as a result of the post-action callback of
            // the dependent replica vm preparation actions
            PrepareParentTemplateTask subTask = new PrepareParentTemplateTask(getRequest(),
                                                                              vcSubsystem,
                                                                              primeSpec,
                                                                              proposedParentSpec,
                                                                              lookupSpec.computeOrrideSpec);
            dynamicParentVmAction.addTask(subTask);
            // Needed so the replica callback can hand this task the VM and snapshot of the replica
            // it depends on.
            parent2HelperMap.put(subTask, pInfo); // used in post-action callabcks            
         }
      }
   }
   
   /**
    * Builds an action holding only a NoOp task, so the action exists and can start even if the
    * lookup callback adds nothing. The action is stored in the field matching the type so the
    * callbacks can reach it.
    */
   private ActionLink createDynamicActionLink(InternalVmType type) throws CPException {
      // Create a NoOp Task just so that the action for this link can start. We are expecting the
      // post-action callback of the lookup action to add the real tasks to this action.
      List<NoOpTask> subTaskList = new ArrayList<NoOpTask>();
      NoOpTask t = new NoOpTask(getRequest());
      subTaskList.add(t);

      ExecuteMultipleTasksAction action = new ExecuteMultipleTasksAction(this,
                                                                         subTaskList.toArray(new NoOpTask[subTaskList.size()]),
                                                                         srvEndpoint);
      
      // save for latter use
      switch (type) {
      case INTERNAL_TEMPLATE:
         dynamicInternalTemplateAction = action;
         break;
      case REPLICA:
         dynamicReplicaVmAction = action;
         break;
      case PARENT:
         dynamicParentVmAction = action;
         break;
      default:
         // Only the three types handled above have a field to hold the action.
         throw new CPException("Invalid Internal VM type: " + type.name()); // should never hit
      }
      ActionLink actionLink = new ActionLink(action, null /*dependentActionLinks*/, getPostActionExecute(type), null /*preActionExecute*/);
      return actionLink;
   }
   
   /**
    * Returns the post-action execute call-backs based on the IT type
    * @param type
    * @return null if no post-action 
    */
   private PostActionExecute getPostActionExecute(InternalVmType type) {
      switch (type) {
      case INTERNAL_TEMPLATE:
         return getITPostActionExecute();
      case REPLICA:
         return getReplicaPostActionExecute();
      case PARENT:
         // Parent actions have no callback because no later step reads their results.
         return null;
      default:
         return null; // should never hit this
      }
   }

   
   /**
    * Post-Action call-back for the action-link (action) created for the 
    * IT Task. This task basically saves the sourceVmMoId and snapshot
    * so that all replica tasks can operate on them
    * @return
    */
   private PostActionExecute getITPostActionExecute() {
      return new PostActionExecute() {
         @Override
         public void invoke(Action inheritAction) throws CPException {
            // now find the virtual machine and snapshot moids so that they
            // can be copied to all the replica tasks.
            for (Task subTask : dynamicInternalTemplateAction.getTasks()) {
               // Only the first PrepareInternalTemplateTask is read, and the lookup callback adds
               // at most one. When an existing template was found there is none, so the ids from
               // the lookup are kept and reapplied unchanged to the replica tasks below.
               if (subTask instanceof PrepareInternalTemplateTask) {
                  PrepareInternalTemplateTask itTask = (PrepareInternalTemplateTask) subTask;
                  // set the source VM id for all the Replica Tasks
                  sourceVmMoId = itTask.getInternalTemaplateMoId();
                  sourceVmSnapshotMoId = itTask.getInternalTemaplateSnapshotMoId();
                  break;
               }
            }
            // Set the source vm and snapshot for the Replica Tasks to which they will operate on
            for (Task subTask : dynamicReplicaVmAction.getTasks()) {
               // The ids are set on every replica task. A replica task queued before the internal
               // template existed gets them only here.
               if (subTask instanceof PrepareReplicaTask) {
                  PrepareReplicaTask replicaTask = (PrepareReplicaTask) subTask;
                  replicaTask.setSourceVmMoId(sourceVmMoId);
                  replicaTask.setSourceVmSnapshotMoId(sourceVmSnapshotMoId);
                  // parent task(s) dependent on this replica task are updated in the replica callback
               }
            }
            
         }
      };
   }
   
   /**
    * Post-Action call-back for the action-link (action) created for the 
    * Replica Task. This task basically saves the replica vm and its snapshot
    * so that all parent tasks can operate on them
    * @return
    */
   private PostActionExecute getReplicaPostActionExecute() {
      return new PostActionExecute() {
         @Override
         public void invoke(Action inheritAction) throws CPException {
            // Once the replicas are prepared, record the resulting replica VM/snapshot
            for (Task subTask : dynamicReplicaVmAction.getTasks()) {
               if (subTask instanceof PrepareReplicaTask) {
                  PrepareReplicaTask replicaTask = (PrepareReplicaTask) subTask;
                  // Not null for any PrepareReplicaTask, because each one was put into
                  // replica2HelperMap when it was added to this action.
                  PrimeHelper.PrimeInfo pInfo = replica2HelperMap.get(replicaTask);
                  pInfo.replicaVm = replicaTask.getResultingReplicaVm();
                  pInfo.replicaSsMoId = replicaTask.getResultingSnapshotMoId();
                 
               }
            }
            
            // Set the proper replicas and their snapshots for thr parent
            // task to which they will operate on
            for (Task subTask : dynamicParentVmAction.getTasks()) {
               if (subTask instanceof PrepareParentTemplateTask) {
                  PrepareParentTemplateTask parentTask = (PrepareParentTemplateTask) subTask;
                  // Not null for any PrepareParentTemplateTask, because each one was put into
                  // parent2HelperMap when it was added. Several parent tasks can share one
                  // PrimeInfo and so receive the same replica.
                  PrimeHelper.PrimeInfo pInfo = parent2HelperMap.get(parentTask);
                  parentTask.setReplicaVm(pInfo.replicaVm);
                  parentTask.setReplicaVmSnapshot(pInfo.replicaSsMoId);
               }
            }
         }
      };
   }
   
   /**
    * @return the lookupSpec associated with this task
    */
   InternalVmLookupSpec getLookupSpec() {
      return this.lookupSpec;
   }

}
