package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.CreateCloneAction;
import com.vmware.daas.cloneprep.action.CreateSnapshotAction;
import com.vmware.daas.cloneprep.action.EnableCBRCAction;
import com.vmware.daas.cloneprep.action.NoOpAction;
import com.vmware.daas.cloneprep.action.PowerOnVmAction;
import com.vmware.daas.cloneprep.action.ReconfigVideoCardAction;
import com.vmware.daas.cloneprep.action.ToggleProtectEntityAction;
import com.vmware.daas.cloneprep.action.UpdateExtraConfigAction;
import com.vmware.daas.cloneprep.action.WaitForReplicaVmAction;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PostActionExecute;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.progress.ProgressUpdateable;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupUtil;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupUtil.MasterVmProperties;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.PRIME_BEHAVIOR;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ProposedInternalVmView.InternalVmModificationSpec;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ProposedInternalVmView.InternalVmPlacementSpec;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ProposedInternalVmView.ProposedInternalVmSpec;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.ComputeOverrideSpec;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.SnapshotTree;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants.ExtraConfigKey;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Represents a group of linked <code>Action</code> that prepare an existing Internal VM as a replica,
 * or create a Replica VM from an Internal VM snapshot.<br/><br/>
 * 
 * If the replica to be prepared is an existing Vm, this job would tag it as primed if needed (temporarily 
 * unprotecting it for the extra config update). If a replica Vm is to be created, this job would create a clone 
 * from the specified Internal VM, power on the Vm, wait for it to setup itself as a replica and takes an initial 
 * snapshot for replication. <br/><br/>
 * 
 * Input: <br/>
 * ProposedInternalVMSpec (for replica)<br/>
 * Source Internal VM MoId<br/>
 * Source Internal Vm Snapshot MoId<br/><br/>
 *  
 * Output: <br/>
 * Replica vm, and its snapshot<br/>
 *
 */
public class PrepareReplicaTask extends Task implements ProgressUpdateable {

   private static final Logger logger = Logger.getLogger(PrepareReplicaTask.class);

   private IVcSubsystem vcSubsystem;
   private final ProposedInternalVmSpec replicaSpec; // proposed spec for replica VM
   private ResourcePrimingSpec primeSpec; // priming info for Replica
   private final boolean tagAsPrimed; // whether or not this replica should be tagged to be primed
   
   private String sourceVmMoId; // internal vm from which the replica is created
   private String sourceVmSnapshotMoId; // snapshot of internal vm that is used to create replica
   
   private String replicaVmMoId;  // existing replica, or new replica in the creation of which will use this task
   private CPVirtualMachine replicaVm; // given existing replica or new replica (after created)
   private String replicaVmSnapshotMoId; // snapshot MoId for replica VM
   
   private String rpMoid;
   private ComputeOverrideSpec overrideSpec;
   private String replicaVmName;   // proposed or existing replica vm name
   
   /**
    * Constructor for Replica Task
    *  
    * @param request Request
    * @param vc VC
    * @param primeSpec PrimeSpec
    * @param replicaSpec replica VM spec
    * @param computeOride optional override of CPU count and memory for a new replica
    * @throws com.vmware.daas.cloneprep.common.CPException 
    */
   public PrepareReplicaTask(Request request,
                             IVcSubsystem vc,
                             ResourcePrimingSpec primeSpec,
                             ProposedInternalVmSpec replicaSpec,
                             ComputeOverrideSpec computeOride)
         throws CPException {
      
      super(request);      
      
      Assert.notNull(requestId, "Request Id is null");
      Assert.notNull(vc, "VC subsystem is null");
      Assert.notNull(replicaSpec, "ProposedInternalVmSpec for replica is null");            
      Assert.notNull(primeSpec, "PrimeSpec is null");
      Assert.notNull(primeSpec.cloneDiskSpecs, "ProvisioningDiskSpec is null");
      Assert.notNull(primeSpec.computeSpec, "ComputSpec is null");
      Assert.notNull(primeSpec.computeSpec.resourcePoolMoId, "ResourcePoolMoId is null");
      
      this.vcSubsystem = vc;      
      this.primeSpec = primeSpec;            
      this.replicaSpec = replicaSpec;
      this.rpMoid = primeSpec.computeSpec.resourcePoolMoId;
      this.overrideSpec = computeOride;
      
      InternalVmModificationSpec replicaModSpec = replicaSpec.modSpec;
      Assert.notNull(replicaModSpec, "Proposed link is missing Replica modification spec");                  
      // A null moid here means no replica exists yet, so the constructor builds the full creation
      // chain. A non-null moid means the existing replica is reused.
      this.replicaVmMoId = replicaModSpec.getVmMoid();
            
      // whether or not we create a new replica      
      boolean createNewReplica = (this.replicaVmMoId == null);
      
      // whether or not this replica is to be tagged as primed
      PRIME_BEHAVIOR needPriming = replicaModSpec.getDoPrime();
      // Only PRIME_BEHAVIOR.PRIME turns tagging on. Every other value, including null, leaves the
      // replica untagged.
      this.tagAsPrimed = (needPriming == PRIME_BEHAVIOR.PRIME);
                        
      if (createNewReplica) {
         
         // The name must be generated before the clone link is built.
         // constructActionLinkForReplicaVmCreation asserts it is non-empty, and the power-on
         // action captures it at construction.
         this.replicaVmName = Util.generateNameByPrefix(Util.getReplicaVmPrefix());         
                           
         // create replica from clone
         addActionLink(constructActionLinkForReplicaVmCreation(replicaSpec.placementSpec));
                  
         // reconfigVm for video card
         addActionLink(constructActionLinkForReconfigVideoCard());
               
         // power on replica VM
         addActionLink(constructActionLinkForPowerOnReplica());         
         
         // wait for replica VM to setup itself as replica         
         addActionLink(constructActionLinkForWaitForReplica());
                           
         // enable CBRC on replica VM to use CBRC digest         
         addActionLink(constructActionLinkForEnableCBRC());         
         
         // snapshot the replica VM
         addActionLink(constructActionLinkForReplicaSnapshotCreation());                           
         
         // The prime tag is written before the protect step. Once the replica is protected, the
         // extra config update could no longer be applied.
         if (tagAsPrimed) {
            addActionLink(constructActionLinkForExtraConfig());
         }
                  
         // protect replica VM from making any changes
         addActionLink(constructProtectReplicaVmAction());
         
      } else {
         
         /**
          * Existing replica (rounded from previous priming attempts)
          */

         // retrieve existing Replica vm
         this.replicaVm = vcSubsystem.getVirtualMachineByMoid(this.replicaVmMoId);
         if (replicaVm == null) {
            throw new CPException("Failed to retrieve Replica VM with moid: " + this.replicaVmMoId);
         }
         this.replicaVmName = this.replicaVm.getName();
         List<SnapshotTree> vmSnapshots = replicaVm.getVmSnapshots();
         if (vmSnapshots == null || vmSnapshots.isEmpty()) {              
            throw new CPException("Failed to retrieve snapshot for the vm : " + this.replicaVmName);
         }
         // The first snapshot in the list is taken as the replica snapshot. An empty or null list
         // is rejected just above.
         this.replicaVmSnapshotMoId = vmSnapshots.get(0).getMoid();
                           
         // An existing replica that is already primed, or not to be tagged, gets no
         // reconfiguration. Only the unprimed, to-be-tagged case goes through unprotect, tag, then
         // reprotect. Unprotecting waits 0 seconds and reprotecting waits 10.
         if (tagAsPrimed) {
            if (!this.replicaVm.isPrimed()) {
               
               // unprotect existing replica VM to enable ExtraConfig update                     
               addActionLink(constructActionLinkForVmReconfigEnablement(this.replicaVm, true, 0));
               
               // update extra config to mark this replica vm primed
               addActionLink(constructActionLinkForExtraConfig());
               
               // protect replica VM from making any changes (again)
               addActionLink(constructActionLinkForVmReconfigEnablement(this.replicaVm, false, 10));
               
            } else {
                // replica is already primed
               addActionLink(constructNoOpAction());
            }                        
         } else {
            // Every path adds at least one action link, so the task is never built with an empty
            // action list.
            addActionLink(constructNoOpAction());
         }
      }
      
      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), this.getClass().getSimpleName());
      // Total shares are computed from the actions added so far. This must stay after the last
      // addActionLink call, or later links would be left out of progress totals.
      taskDo.setTotalShares(Util.getTotalShares(this.getActions()));
      setTaskState(taskDo);                  
   }
   
   /**
    * Constructs an no op action
    */
   private ActionLink constructNoOpAction() {
      
       return NoOpAction.constructSimpleNoOpAction(this); 
   }   
   
   /**
    * Constructs an action to make replica vm protected.
    */
   private ActionLink constructProtectReplicaVmAction() {
                  
       // The final protection uses the shared list of disabled methods. The temporary toggle in
       // constructActionLinkForVmReconfigEnablement covers only ReconfigVM_Task.
       String[] disabledMethods = VcConstants.PROTECT_REPLICA_VM_DISABLED_METHODS;
       
       ToggleProtectEntityAction protectVmAction = 
          new ToggleProtectEntityAction(this, this.vcSubsystem, MoType.VIRTUAL_MACHINE, false, disabledMethods, rpMoid);
       
       ActionLink actionLink = new ActionLink(
                protectVmAction,
                new PreActionExecute() {
                
                   @Override
                   public ActionInParam invoke() throws CPException {
                      
                      // replicaVmMoId is read when the action runs, not when the link is built.
                      // For a new replica it is only set by the clone link's post-action.
                      return new ToggleProtectEntityAction.ExecuteParam(replicaVmMoId,
                                                                        TimeSpan.fromSeconds(10));
                   }
                },
                null,
                null);
       return actionLink;      
   }   
   
   /**
    * Constructs an <code>ActionLink</code> that enables (disables) reconfiguring the vm.
    * 
    * @param vm VM to reconfig
    * @param enable true to allow reconfiguring the vm, false to disable it
    * @param waitTimeInSec wait in second before making any change
    * @return the action link
    */
   private ActionLink constructActionLinkForVmReconfigEnablement(final CPVirtualMachine vm,
                                                                 final boolean enable,
                                                                 final int waitTimeInSec) {
      
      Assert.notNull(vm, "Vm passed is null");
      
      // Only ReconfigVM_Task is toggled, which is enough to let the extra config update through
      // and then block it again.
      String[] disabledMethods = {"ReconfigVM_Task"};
      
      ToggleProtectEntityAction unprotectVmAction = 
         new ToggleProtectEntityAction(this, vcSubsystem, MoType.VIRTUAL_MACHINE, enable, disabledMethods, rpMoid);
      
      ActionLink actionLink = new ActionLink(
               unprotectVmAction,
               new PreActionExecute() {
               
                  @Override
                  public ActionInParam invoke() throws CPException {
                     
                     // The vm is captured at construction, so this link always targets the VM
                     // passed in, whatever replicaVm later holds.
                     return new ToggleProtectEntityAction.ExecuteParam(vm.getMoid(),
                                                                       TimeSpan.fromSeconds(waitTimeInSec));
                  }
               },
               null,
               null);
      return actionLink;  
   }

   
   /**
    * Constructs an <code>ActionLink</code> that updates the extraconfig with prime tag. 
    */
   private ActionLink constructActionLinkForExtraConfig() throws CPException {                                
         
      UpdateExtraConfigAction addPrimeTagAction = new UpdateExtraConfigAction(this, vcSubsystem, rpMoid);
   
      ActionLink actionLink = new ActionLink(
         addPrimeTagAction,
         new PreActionExecute() {
            
            @Override
            public ActionInParam invoke() throws CPException {
               
               /**
                * Update extra config to denote this replica VM has been primed
                */
               Map<ExtraConfigKey, String> xconfigToAdd = new HashMap<>();
               // The primed tag's value is the ClonePrep UUID held in the current
               // ClonePrepContext. The context must be set on the thread that runs this action.
               xconfigToAdd.put(ExtraConfigKey.CP_PRIMED, ClonePrepContext.get().getClonePrepUuid());
                              
               // replicaVm is read at run time. For a new replica it is filled in by the clone
               // link's post-action, so this link must run after the clone.
               return new UpdateExtraConfigAction.ExecuteParam(replicaVm,
                                                               xconfigToAdd,                                                               
                                                               null);
            }            
         },
         null,
         null);             
      return actionLink;            
   }
   
   /*
    *  Constructs an <code>ActionLink</code> that creates a replica Vm by cloning off an Internal VM.
    */     
   private ActionLink constructActionLinkForReplicaVmCreation(final InternalVmPlacementSpec placementSpec) 
         throws CPException {

      Assert.notNull(placementSpec, "Replica VM placement spec is null");
      Assert.that(StringUtils.isNotEmpty(this.replicaVmName), "Replica Vm Proposed Name is missing.");      
      
      String datastoreMoId = placementSpec.getDatastoreMoid();
      Assert.notNull(datastoreMoId, "Replica Vm datastore MoId is missing.");
      
      // These checks repeat the constructor's, so this method fails cleanly even when called on
      // its own.
      Assert.notNull(primeSpec.computeSpec, "ComputSpec is null");
      String resourcePoolMoId = primeSpec.computeSpec.resourcePoolMoId;
      Assert.notNull(resourcePoolMoId, "ResourcePoolMoId is null");                                                         
            
      String replicaProfileId = primeSpec.replicaProfileId;      

      final CreateCloneAction cloneReplicaVmAction =
          new CreateCloneAction(this,
                vcSubsystem,
                replicaVmName,
                datastoreMoId,
                resourcePoolMoId,
                null,
                VirtualDisk.RelocateDiskMoveOptions.moveAllDiskBackingsAndDisallowSharing,                
                null,                
                -1,
                replicaProfileId,
                replicaProfileId,
                overrideSpec == null ? null : overrideSpec.numCPU,
                overrideSpec == null ? null : overrideSpec.memoryInMB);

      ActionLink actionLink = new ActionLink(cloneReplicaVmAction,
            new PreActionExecute() {

               @Override
               public ActionInParam invoke() throws CPException {
                   
                  
                  Map<ExtraConfigKey, String> xconfig = VcUtil.seedClonePrepExtraConfig();
                  
                  // These two flags mark the clone as a replica: GUESTINFO_IT is set to "0" and
                  // GUESTINFO_REPLICA to "1".
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_IT, "0");
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_REPLICA, "1");
                  
                  MasterVmProperties masterProps = 
                     InternalVmLookupUtil.getMasterVmProperties(vcSubsystem, 
                                                                InternalVmLookupUtil.fromPrimingSpec(primeSpec),
                                                                InternalVmType.REPLICA);
                  
                  xconfig.put(VcConstants.ExtraConfigKey.CP_MASTER_META_DATA, masterProps.flattenBasic());
                                            
                  // hostname, machine password and shutdown cleanup are left empty
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_HOSTNAME, "");                  
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_MACHINE_PW, "");
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_SHUTDOWN_CLEANUP, "");
                                    
                  // sourceVmMoId is read only when the action runs. setSourceVmMoId and
                  // setSourceVmSnapshotMoId must therefore be called before execution, though they
                  // may come after construction. A lookup returning null fails at getInstanceUuid.
                  CPVirtualMachine internalTemplate = vcSubsystem.getVirtualMachineByMoid(sourceVmMoId);
                  xconfig.put(VcConstants.ExtraConfigKey.CP_INTERNAL_TEMPLATE_UUID, internalTemplate.getInstanceUuid());                  
                  
                  // clone UUID is left empty
                  xconfig.put(VcConstants.ExtraConfigKey.CP_CLONE_UUID, "");
                  
                  // include additional advanced config settings (if any)
                  if (primeSpec.advancedConfig != null) {
                      
                      Map<ExtraConfigKey,String> replicaXConfig = 
                            Util.toExtraConfigsForReplica(primeSpec.advancedConfig.configMap);
                      // Advanced config entries are merged last, so they override any default set
                      // above under the same key.
                      xconfig.putAll(replicaXConfig);
                  }                  
                  
                  return new CreateCloneAction.ExecuteParam(
                        sourceVmMoId,
                        sourceVmSnapshotMoId,
                        getInternalVmFolderMoId(Util.getReplicaVmFolderName()),                        
                        xconfig);
               }
            },
            new PostActionExecute() {
               @Override
               public void invoke(Action inheritAction) throws CPException {

                  // The result is read from the effective action for inheritAction, not from
                  // cloneReplicaVmAction itself.
                  CreateCloneAction effectiveAction = (CreateCloneAction) cloneReplicaVmAction
                        .getEffectiveAction(inheritAction);
                  // These two fields feed every later link: video card, power-on, wait, CBRC,
                  // snapshot, prime tag and protect. They are also what getResultingReplicaVm
                  // returns.
                  replicaVmMoId = effectiveAction.getResultCloneVmMoId();
                  replicaVm = vcSubsystem.getVirtualMachineByMoid(replicaVmMoId);                                      
               }
            }, null);
      return actionLink;
   }
   
   
   /*
    *  Constructs an <code>ActionLink</code> that sets the vm video card properties 
    *  based on the SVGA settings in the advanced config (null if none are given).    
    */     
   private ActionLink constructActionLinkForReconfigVideoCard() throws CPException {

      // The method returns null when the advanced config has neither SVGA_VRAM_SIZE nor
      // SVGA_GRAPHICS_MEMORY_KB. Either one alone is enough to build the link, and the missing one
      // is passed as null.
      ActionLink actionLink = null;
      
      if (primeSpec.advancedConfig != null && primeSpec.advancedConfig.configMap != null) {
         
         // The config map is keyed by the string form of ExtraConfigKey, not by the enum.
         String vramSize = primeSpec.advancedConfig.configMap.get(ExtraConfigKey.SVGA_VRAM_SIZE.toString());
         String graphicsMemoryKB = primeSpec.advancedConfig.configMap.get(ExtraConfigKey.SVGA_GRAPHICS_MEMORY_KB.toString());      
         if (vramSize != null || graphicsMemoryKB != null) {
             
            final ReconfigVideoCardAction reconfigVideoCardAction =
                new ReconfigVideoCardAction(this,
                                            vcSubsystem,
                                            vramSize,
                                            graphicsMemoryKB,
                                            rpMoid);
      
            actionLink = new ActionLink(
                  reconfigVideoCardAction,
                  new PreActionExecute() {
                     
                     @Override
                     public ActionInParam invoke() throws CPException {
                        
                        return new ReconfigVideoCardAction.ExecuteParam(replicaVm.getMoid());                                               
                     }
                  },
                  null,
                  null);
         }                     
      }
      return actionLink;
   }   
   
   /*
    *  Constructs an <code>ActionLink</code> that enables cbrc on replica vm. 
    */     
   private ActionLink constructActionLinkForEnableCBRC() {

      // The method returns null when CBRC is not enabled in the compute spec.
      if (!primeSpec.computeSpec.enableCBRC) {
         return null;
      }
         
      final EnableCBRCAction enableCbrcAction = new EnableCBRCAction(this, vcSubsystem, rpMoid);

      ActionLink actionLink = new ActionLink(
            enableCbrcAction,
            new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {

                  return new EnableCBRCAction.ExecuteParam(replicaVm.getMoid());
               }
            }, null, null);
      return actionLink;
   }   
   
   /*
    *  Constructs an <code>ActionLink</code> that powers on a replica vm. 
    */        
   private ActionLink constructActionLinkForPowerOnReplica() {

      /**
       * Create PowerOnVm action for replica vm (just cloned off Internal vm)
       */      
      PowerOnVmAction powerOnAction = new PowerOnVmAction(this, vcSubsystem, this.replicaVmName, false, rpMoid);
      
      // The action is built with the generated name, but the moid is only known at run time, after
      // the clone has finished.
      ActionLink actionLink = new ActionLink(
               powerOnAction,
               new PreActionExecute() {
               
                  @Override
                  public ActionInParam invoke() throws CPException {
                     
                     return new PowerOnVmAction.ExecuteParam(replicaVmMoId);
                  }
               },
               null,
               null);
      return actionLink;            
   }       
   
   /*
    *  Constructs an <code>ActionLink</code> that waits for replica vm. 
    */      
   private ActionLink constructActionLinkForWaitForReplica() {

      /**
       * wait for replica vm to attach its disks and start setting up as a replica
       */      
      WaitForReplicaVmAction waitIT = new WaitForReplicaVmAction(this, vcSubsystem, rpMoid);
      
      ActionLink actionLink = new ActionLink(
               waitIT,
               new PreActionExecute() {
               
                  @Override
                  public ActionInParam invoke() throws CPException {
                     
                     return new WaitForReplicaVmAction.ExecuteParam(replicaVmMoId);
                  }
               },
               null,
               null);           
      return actionLink;
   }       
   
   /*
    *  Constructs an <code>ActionLink</code> that creates the initial snapshot for replica vm. 
    */     
   private ActionLink constructActionLinkForReplicaSnapshotCreation() throws CPException {

      /**
       * Create snapshot for replica vm and wait for its completion.
       */      
      final CreateSnapshotAction createSnapshotAction =
          new CreateSnapshotAction(this,
                vcSubsystem,
                "replicaVm-snapshot",
                "replicaVm-snapshot",                
                rpMoid);
      
      ActionLink actionLink = new ActionLink(
               createSnapshotAction,
               new PreActionExecute() {
               
                  @Override
                  public ActionInParam invoke() throws CPException {
                     
                     return new CreateSnapshotAction.ExecuteParam(replicaVmMoId);
                  }
               },
               new PostActionExecute() {               
                  @Override
                  public void invoke(Action inheritAction) throws CPException {

                     CreateSnapshotAction effectiveAction = (CreateSnapshotAction) createSnapshotAction
                           .getEffectiveAction(inheritAction);
                     
                     // This moid becomes the task's output through getResultingSnapshotMoId.
                     // Before this link runs, the value is null for a new replica.
                     replicaVmSnapshotMoId = effectiveAction.getResultSnapshotMoId();
                  }               
               }, null);
      return actionLink;        
   }       
   

   private String getInternalVmFolderMoId(String folderName) throws CPException {

      CPFolder folder = vcSubsystem.getFolderForRPByName(folderName, rpMoid);
      // A missing folder gives null instead of an exception.
      return folder != null ? folder.getMoid() : null;
   }   

   /**
    * For a new replica this is null until the clone post-action has run.
    */
   public CPVirtualMachine getResultingReplicaVm() {
      return replicaVm;
   }
   
   public String getResultingSnapshotMoId() {
      return replicaVmSnapshotMoId;
   }
   
   public void setSourceVmMoId(String moid) {
      this.sourceVmMoId = moid;
   }
   
   public void setSourceVmSnapshotMoId(String moid) {
      this.sourceVmSnapshotMoId = moid;
   }   

}
