/*
 * Builds the chain of workflow actions that gives a request a parent VM and a snapshot of it,
 * either by cloning a new parent from a replica VM or by reusing a parent that already exists. The
 * constructor picks the path. If the proposal's modification spec has no VM moid, it queues the
 * clone, fork-parent enable, snapshot, power-on, wait and protect actions. Otherwise it reads the
 * existing VM's first snapshot and queues a single no-op. Pre-execute callbacks read task fields
 * when each action runs, and the clone and snapshot post-execute callbacks write those fields, so
 * later actions see values produced by earlier ones.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.CreateCloneAction;
import com.vmware.daas.cloneprep.action.CreateSnapshotAction;
import com.vmware.daas.cloneprep.action.EnableForkParentAction;
import com.vmware.daas.cloneprep.action.NoOpAction;
import com.vmware.daas.cloneprep.action.PowerOnVmAction;
import com.vmware.daas.cloneprep.action.ToggleProtectEntityAction;
import com.vmware.daas.cloneprep.action.WaitForParentTemplateAction;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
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
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.ComputeOverrideSpec;
import com.vmware.daas.cloneprep.service.DiskInfo;
import com.vmware.daas.cloneprep.service.ProvisioningDiskSpec;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.SnapshotTree;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Implements ProgressUpdateable, and the constructor records total progress shares on a
 * BaseTaskStateDo. The share count depends on which path the constructor takes.
 */
public class PrepareParentTemplateTask extends Task implements ProgressUpdateable {
   private static final Logger logger = Logger.getLogger(PrepareInternalTemplateTask.class);

   /**
    * Shared by every queued action and used directly for folder and VM lookups.
    */
   private IVcSubsystem vcSubsystem;
   private final InternalVmViewGenerator.ProposedInternalVmView.ProposedInternalVmSpec parentVmProposal;
   private final ResourcePrimingSpec primeSpec;

   /**
    * The replica fields are empty until setReplicaVm and setReplicaVmSnapshot are called. They are
    * read only inside the clone action's pre-execute, so the setters must run before that action
    * executes.
    */
   private String replicaVmMoId;
   private CPVirtualMachine replicaVm;
   private String replicaVmSnapshotMoId;
   /**
    * Written by the clone post-execute callback and read by the enable, snapshot, power-on, wait
    * and protect callbacks. It stays null until the clone action has finished.
    */
   private String parentVmMoId;
   /**
    * Set either by the snapshot post-execute callback on the new-parent path, or in the
    * constructor from the reused VM's first snapshot.
    */
   private String parentVmSnapshotMoId;
   /**
    * Alias of primeSpec.cloneDiskSpecs, used to derive the OS delta disk format and grain size for
    * the clone.
    */
   private ProvisioningDiskSpec[] diskSpecs;
   /**
    * Copied from primeSpec.computeSpec. It is passed to every action and used to scope the folder
    * lookup.
    */
   private String rpMoid;

   /**
    * Asserts its preconditions up front: a request id, a VC subsystem, a parent proposal, and a
    * prime spec with disk specs, a compute spec and a resource pool moid. It then checks that the
    * proposal has both a modification spec and a placement spec before building any action.
    */
   public PrepareParentTemplateTask(Request request,
                                    IVcSubsystem vc,
                                    ResourcePrimingSpec primeSpec,
                                    InternalVmViewGenerator.ProposedInternalVmView.ProposedInternalVmSpec parentVmProposal,
                                    ComputeOverrideSpec computeOride
                                    ) throws CPException {
      super(request);

      Assert.notNull(this.requestId, "Request Id is null");
      Assert.notNull(vc, "VC subsystem is null");
      Assert.notNull(parentVmProposal, "ProposedInternalVmSpec for parent VM is null");
      Assert.notNull(primeSpec, "PrimeSpec is null");
      Assert.notNull(primeSpec.cloneDiskSpecs, "ProvisioningDiskSpec is null");
      Assert.notNull(primeSpec.computeSpec, "ComputSpec is null");
      Assert.notNull(primeSpec.computeSpec.resourcePoolMoId, "ResourcePoolMoId is null");

      this.vcSubsystem = vc;
      this.diskSpecs = primeSpec.cloneDiskSpecs;
      this.primeSpec = primeSpec;
      this.parentVmProposal = parentVmProposal;
      this.rpMoid = primeSpec.computeSpec.resourcePoolMoId;

      InternalVmViewGenerator.ProposedInternalVmView.InternalVmModificationSpec parentVmModSpec = parentVmProposal.modSpec;
      Assert.notNull(parentVmModSpec, "Proposed link is missing parent Vm modification spec");

      // This local moid only decides the path. The field of the same name is filled later by the
      // clone callback.
      String parentVmMoId = parentVmModSpec.getVmMoid();
      InternalVmViewGenerator.ProposedInternalVmView.InternalVmPlacementSpec parentVmPlacementSpec = parentVmProposal.placementSpec;
      Assert.notNull(parentVmPlacementSpec, "ParentVmPlacementSpec is null");

      // A null moid in the modification spec means no parent exists yet, so one has to be created.
      boolean createNewParent = (parentVmMoId == null);

      // The links are queued in this order. Each link after the clone reads parentVmMoId in its
      // pre-execute, and only the clone's post-execute sets that value.
      if (createNewParent) {
         addActionLink(constructActionLinkForParentVmCreation());
         addActionLink(constructActionLinkForEnableForkParent());
         addActionLink(constructActionLinkForParentVmSnapshotCreation());
         addActionLink(constructActionLinkForPowerOnParent());
         addActionLink(constructActionLinkForWaitForParentTemplate());
         addActionLink(constructProtectParentVmAction());
      } else {
         // reuse an existing parent VM
         CPVirtualMachine parentVm = vcSubsystem.getVirtualMachineByMoid(parentVmMoId);
         if (parentVm == null) {
            throw new CPException("Failed to retrieve Parent VM with moid: " + parentVmMoId);
         }

         // A reused parent must already carry at least one snapshot. A null or empty list fails
         // construction with a CPException instead of failing later.
         List<SnapshotTree> vmSnapshots = parentVm.getVmSnapshots();
         if (vmSnapshots == null || vmSnapshots.isEmpty()) {
            throw new CPException("Failed to retrieve snapshot from parent VM with moid: " + parentVmMoId);
         }

         // Takes the first entry of the snapshot list as the parent snapshot. For example, with
         // two snapshots the one at index 0 is used.
         this.parentVmSnapshotMoId = vmSnapshots.get(0).getMoid();
         // The reuse path still queues one no-op link, so the task's action list and share total
         // are never empty.
         addActionLink(constructNoOpAction());
      }

      // set up task state DO with total shares information
      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(),
                                               getClass().getSimpleName());
      // Computed from the actions queued above, so it must follow every addActionLink call. For
      // example, the new-parent path sums six actions' shares and the reuse path sums one.
      taskDo.setTotalShares(Util.getTotalShares(this.getActions()));
      this.setTaskState(taskDo);
   }

   private ActionLink constructNoOpAction() {
      return NoOpAction.constructSimpleNoOpAction(this);
   }

   /**
    * Calls ToggleProtectEntityAction on a virtual machine with the boolean false, the
    * disabled-methods list from VcConstants and the resource pool. At run time it passes the
    * current parentVmMoId and a zero-second TimeSpan.
    */
   private ActionLink constructProtectParentVmAction() {
      String[] disabledMethods = VcConstants.PROTECT_PARENT_VM_DISABLED_METHODS;
      ToggleProtectEntityAction protectVmAction = new ToggleProtectEntityAction(this, vcSubsystem,
                                                                                MoType.VIRTUAL_MACHINE, false,
                                                                                disabledMethods, this.rpMoid);

      // Has no post-execute callback, because nothing later in this task reads a result from the
      // protect step.
      ActionLink actionLink = new ActionLink(protectVmAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            return new ToggleProtectEntityAction.ExecuteParam(
               PrepareParentTemplateTask.this.parentVmMoId,
               TimeSpan.fromSeconds(0)
            );
         }
      }, null, null);
      return actionLink;
   }

   private ActionLink constructActionLinkForParentVmCreation() throws CPException {
      InternalVmViewGenerator.ProposedInternalVmView.InternalVmPlacementSpec placementSpec = this.parentVmProposal.placementSpec;

      // The clone's name is generated from the parent prefix. Enable and power-on are instead
      // given the placement spec's proposed name.
      final String parentVmName = Util.generateNameByPrefix(Util.getParentVmPrefix());

      Assert.that(StringUtils.isNotEmpty(parentVmName),
                         "Parent Vm Proposed Name is missing.");

      final String datastoreMoId = placementSpec.getDatastoreMoid();
      Assert.notNull(datastoreMoId, "Parent Vm datastore MoId is missing.");

      Assert.notNull(this.primeSpec.computeSpec, "ComputSpec is null");
      final String resourcePoolMoId = this.primeSpec.computeSpec.resourcePoolMoId;
      Assert.notNull(resourcePoolMoId, "ResourcePoolMoId is null");

      final String hostMoId = placementSpec.getHostMoid();
      Assert.notNull(hostMoId, "hostMoId is null");

      // The clone profile id may be null, since it is not asserted here.
      final String parentVmProfileId = this.primeSpec.cloneProfileId;

      // When no OS delta disk format info is found, the grain size passed below falls back to 4.
      // For example, a null diskInfo gives 4, and diskInfo.grainSize = 8 gives 8.
      DiskInfo.DeltaDiskFormatInfo diskInfo =
         Util.getOsDeltaDiskFormatInfo(this.diskSpecs);
      final VirtualDisk.DeltaDiskFormat diskFormat = Util.getOsDeltaDiskFormat(this.diskSpecs);

      // The new disk is backed as a new child of the source disk (createNewChildDiskBacking). Its
      // disk profile comes from the OS_PERSISTENT spec, and getParentVmDiskProfileId throws if
      // there is none, which fails construction.
      final CreateCloneAction createParentAction = new CreateCloneAction(this,
                                                               vcSubsystem,
                                                               parentVmName,
                                                               datastoreMoId,
                                                               resourcePoolMoId,
                                                               hostMoId,
                                                               VirtualDisk.RelocateDiskMoveOptions.createNewChildDiskBacking,
                                                               diskFormat,
                                                               (diskInfo != null ?
                                                                  diskInfo.grainSize : 4),
                                                               parentVmProfileId,
                                                               getParentVmDiskProfileId(),
                                                               null,
                                                               null,
                                                               null);

      // The extra config is built when the action runs, not at construction, because the replica
      // VM and its snapshot are only known after the setters have been called.
      ActionLink actionLink = new ActionLink(createParentAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            Map<VcConstants.ExtraConfigKey, String> xconfig = VcUtil.seedClonePrepExtraConfig();
            // Flags the clone as a parent and clears the IT and replica guestinfo flags. Its
            // customization state starts as pending and the IT state as empty.
            xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_PARENT, "1");
            xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_IT, "0");
            xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_REPLICA, "0");

            // Fails the action if setReplicaVm was never called. The replica's instance UUID is
            // then recorded in the clone's config.
            Assert.notNull(PrepareParentTemplateTask.this.replicaVm, "Replica VM is null.");
            xconfig.put(VcConstants.ExtraConfigKey.CP_REPLICA_UUID, PrepareParentTemplateTask.this.replicaVm.getInstanceUuid());
            xconfig.put(VcConstants.ExtraConfigKey.CP_PRIMED, "");

            xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_PARENT_CUSTOMIZE_STATE,
                        VcConstants.GUEST_CUSTOMIZATION_STATE.pending.name());
            xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_IT_CUSTOMIZE_STATE, "");

            // Looks up the master VM properties for a PARENT from the priming spec and stores
            // their basic flattened form as metadata.
            InternalVmLookupUtil.MasterVmProperties masterProps =
               InternalVmLookupUtil.getMasterVmProperties(vcSubsystem,
                                                          InternalVmLookupUtil.fromPrimingSpec(primeSpec),
                                                          InternalVmType.PARENT);
            xconfig.put(VcConstants.ExtraConfigKey.CP_MASTER_META_DATA, masterProps.flattenBasic());

            // The clone is made from the replica VM and replica snapshot. The folder moid is null
            // when no folder of that name exists under the resource pool.
            return new CreateCloneAction.ExecuteParam(PrepareParentTemplateTask.this.replicaVmMoId,
                                                      PrepareParentTemplateTask.this.replicaVmSnapshotMoId,
                                                      PrepareParentTemplateTask.this.getInternalVmFolderMoId(Util.getParentVmFolderName()),
                                                      xconfig);
         }
      }, new PostActionExecute() {
         @Override
         public void invoke(Action inheritAction) throws CPException {
            // Reads the clone moid from the effective action, resolved through the inherited
            // action passed in. Every later link depends on this value.
            CreateCloneAction effectiveAction = (CreateCloneAction) createParentAction.getEffectiveAction(inheritAction);
            PrepareParentTemplateTask.this.parentVmMoId = effectiveAction.getResultCloneVmMoId();
         }
      }, null);
      return actionLink;
   }

   private ActionLink constructActionLinkForParentVmSnapshotCreation() throws CPException {
      // The same literal text is passed for both of the snapshot's string arguments.
      final CreateSnapshotAction createSnapshotAction = new CreateSnapshotAction(this,
                                                                   this.vcSubsystem,
                                                                   "parentVm-snapshot",
                                                                   "parentVm-snapshot",
                                                                   this.rpMoid);

      ActionLink actionLink = new ActionLink(createSnapshotAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            return new CreateSnapshotAction.ExecuteParam(PrepareParentTemplateTask.this.parentVmMoId);
         }
      }, new PostActionExecute() {
         @Override
         public void invoke(Action inheritAction) throws CPException {
            // The new snapshot moid is kept only on the task. No later link in this file reads it.
            CreateSnapshotAction effectiveAction = (CreateSnapshotAction) createSnapshotAction.getEffectiveAction(inheritAction);
            PrepareParentTemplateTask.this.parentVmSnapshotMoId = effectiveAction.getResultSnapshotMoId();
         }
      }, null);
      return actionLink;
   }

   private ActionLink constructActionLinkForEnableForkParent() {
      // Uses the proposal's proposed VM name, not the generated clone name. The moid is supplied
      // at run time from parentVmMoId.
      String parentVmName = this.parentVmProposal.placementSpec.getProposedVmName();
      EnableForkParentAction enableForkParentAction = new EnableForkParentAction(this, vcSubsystem, parentVmName, this.rpMoid);

      ActionLink actionLink = new ActionLink(enableForkParentAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            return new EnableForkParentAction.ExecuteParam(PrepareParentTemplateTask.this.parentVmMoId);
         }
      }, null, null);
      return actionLink;
   }

   private ActionLink constructActionLinkForPowerOnParent() {
      String parentVmName = this.parentVmProposal.placementSpec.getProposedVmName();
      // The false flag is passed through unchanged. The target is resolved by moid when the action
      // runs.
      PowerOnVmAction powerOnAction = new PowerOnVmAction(this, vcSubsystem, parentVmName, false, this.rpMoid);

      ActionLink actionLink = new ActionLink(powerOnAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            return new PowerOnVmAction.ExecuteParam(PrepareParentTemplateTask.this.parentVmMoId);
         }
      }, null, null);
      return actionLink;
   }

   private ActionLink constructActionLinkForWaitForParentTemplate() {
      // Queued after power-on, and it targets the same parentVmMoId at run time.
      WaitForParentTemplateAction waitParentAction = new WaitForParentTemplateAction(this, vcSubsystem, this.rpMoid);

      ActionLink actionLink = new ActionLink(waitParentAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            return new WaitForParentTemplateAction.ExecuteParam(PrepareParentTemplateTask.this.parentVmMoId);
         }
      }, null, null);
      return actionLink;
   }

   /**
    * Returns the disk profile of the first OS_PERSISTENT spec in array order and ignores any later
    * OS disks. If no spec is OS_PERSISTENT, it throws a CPException.
    */
   private String getParentVmDiskProfileId() throws CPException {
      ProvisioningDiskSpec[] disks =  this.primeSpec.cloneDiskSpecs;
      Assert.notNull(disks, "Provisioning Disk Spec is null");

      for (ProvisioningDiskSpec spec : disks) {
         if (spec.diskType == DiskInfo.DiskType.OS_PERSISTENT) {
            return spec.diskProfileId;
         }
      }
      throw new CPException("Failed to find delta disk format info for OS disk");
   }

   /**
    * Looks the folder up by name within the task's resource pool. Returns null rather than
    * throwing when no folder matches.
    */
   private String getInternalVmFolderMoId(String folderName) throws CPException {
      CPFolder folder = this.vcSubsystem.getFolderForRPByName(folderName, this.rpMoid);
      return folder != null ? folder.getMoid() : null;
   }

   /**
    * Rejects null, then caches the replica's moid alongside the VM so the clone pre-execute can
    * read both.
    */
   public void setReplicaVm(CPVirtualMachine replicaVm) {
      Assert.notNull(replicaVm, "replicaVm is null");
      this.replicaVm = replicaVm;
      this.replicaVmMoId = replicaVm.getMoid();
   }

   /**
    * Accepts any value, including null, and it is passed to the clone action unchanged.
    */
   public void setReplicaVmSnapshot(String replicaSsMoId) {
      this.replicaVmSnapshotMoId = replicaSsMoId;
   }

   public InternalVmViewGenerator.ProposedInternalVmView.ProposedInternalVmSpec getParentVmProposal() {
      return parentVmProposal;
   }
}
