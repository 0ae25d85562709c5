/*
 * Builds and owns the ordered list of actions that either clone, boot, snapshot and lock down a
 * new replica VM, or adjust an existing replica VM named in the replica modification spec. The
 * constructor decides between the two paths and runs build() once, then sizes the task state from
 * the resulting actions. Each action reads its inputs through a pre-execute callback only when it
 * runs, and several post-execute callbacks write fields that later callbacks read. The list order
 * is therefore a data dependency: the clone step must run first so that replicaVmMoId and
 * replicaVm are filled for every later step.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.CreateCloneAction;
import com.vmware.daas.cloneprep.action.CreateSnapshotAction;
import com.vmware.daas.cloneprep.action.EnableCBRCAction;
import com.vmware.daas.cloneprep.action.NoOpAction;
import com.vmware.daas.cloneprep.action.PowerOnVmAction;
import com.vmware.daas.cloneprep.action.ReconfigureCBRCDigestAction;
import com.vmware.daas.cloneprep.action.RemoveVtpmDeviceAction;
import com.vmware.daas.cloneprep.action.ToggleProtectEntityAction;
import com.vmware.daas.cloneprep.action.UpdateExtraConfigAction;
import com.vmware.daas.cloneprep.action.WaitForReplicaVmAction;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPUnsupportedVcVersionException;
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
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants.GUEST_CUSTOMIZATION_STATE;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants.INTERNAL_VM_DEBUG_STATE;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.vcsubsystem.VcVersion;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk.RelocateDiskMoveOptions;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * Prepare Replica Task
 *
 */
public class PrepareReplicaTask extends Task implements ProgressUpdateable, ActionListGenerator {
   private static final Logger logger = Logger.getLogger(PrepareReplicaTask.class);
   private IVcSubsystem vcSubsystem;
   /**
    * Its modSpec decides whether a replica is created or reused, and its placementSpec supplies
    * the datastore for a new clone.
    */
   final private ProposedInternalVmSpec replicaSpec;
   private ResourcePrimingSpec primeSpec;
   /**
    * True only when the modification spec asks for PRIME, which adds the CP_PRIMED extra-config
    * step.
    */
   final private boolean tagAsPrimed;

   /**
    * Given through the setters after construction; the clone pre-action reads both source fields
    * only when it runs, so they must be set before the task executes.
    */
   private String sourceVmMoId;
   private String sourceVmSnapshotMoId;

   // replica vm related
   private String replicaVmMoId;
   /**
    * On the new-replica path this stays null until the clone post-action runs; on the reuse path
    * build() looks it up.
    */
   private CPVirtualMachine replicaVm;
   /**
    * Filled by the snapshot post-action for a new replica, or by build() from the first listed
    * snapshot when reusing.
    */
   private String replicaVmSnapshotMoId;

   /**
    * Resource pool moid from the compute spec, passed to every action constructor and used for the
    * replica folder lookup.
    */
   private String rpMoid;
   /**
    * May be null, in which case the clone keeps the source sizing.
    */
   private ComputeOverrideSpec overrideSpec;

   /**
    * Generated from the replica prefix for a new VM, or taken from the existing VM; the clone and
    * power-on actions are built with it.
    */
   private String replicaVmName;
   private DebugSettingHelper debugSetting;

   /**
    * True when the modification spec names no VM moid, meaning a new replica must be cloned.
    */
   private boolean createNewReplica;
   /**
    * Written by the enable-CBRC post-action and read later by the digest-reconfigure pre-action.
    */
   private boolean replicaMONF;

   /**
    * Every required input is asserted non-null before use, so a missing compute spec or resource
    * pool moid fails here with CPException instead of during execution.
    */
   public PrepareReplicaTask(Request request,
         IVcSubsystem vc,
         ResourcePrimingSpec primeSpec,
         ProposedInternalVmSpec replicaSpec,
         ComputeOverrideSpec computeOride,
         DebugSettingHelper debugSetting) throws CPException {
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

      Assert.notNull(debugSetting, "debugSetting is null");
      Assert.notNull(debugSetting.getEffectiveInput(), "debugSetting effectiveInput is null");
      this.debugSetting = debugSetting;

      InternalVmModificationSpec replicaModSpec = replicaSpec.modSpec;
      Assert.notNull(replicaModSpec, "Proposed link is missing Replica modification spec");
      this.replicaVmMoId = replicaModSpec.getVmMoid();
      // A null moid selects the clone path; any value selects the reuse path in build().
      this.createNewReplica = (replicaVmMoId == null);
      PRIME_BEHAVIOR needPriming = replicaModSpec.getDoPrime();
      this.tagAsPrimed = (needPriming == PRIME_BEHAVIOR.PRIME);

      VcVersion version = vcSubsystem.getVcVersion();
      // build() runs inside the constructor, so it sees only the fields assigned above; values
      // such as the source VM moid are captured indirectly through callbacks that run later.
      addActionLinks(build(version));

      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(),
            getClass().getSimpleName());
      // Computed after addActionLinks, so the share total covers every link build() produced,
      // including a lone no-op.
      taskDo.setTotalShares(Util.getTotalShares(getActions()));
      this.setTaskState(taskDo);
   }

   /**
    * Used when the reuse path has nothing to change, so the link list never comes back empty.
    */
   private ActionLink constructNoOpAction() {
      return NoOpAction.constructSimpleNoOpAction(this);
   }

   /**
    * The enable flag decides whether the methods in PROTECT_REPLICA_VM_DISABLED_METHODS are turned
    * on or off for the new replica.
    */
   private ActionLink constructProtectForNewReplicaVmAction(boolean enable) {
      String[] disabledMethods = VcConstants.PROTECT_REPLICA_VM_DISABLED_METHODS;

      final ToggleProtectEntityAction protectVmAction =
            new ToggleProtectEntityAction(this,
                  this.vcSubsystem,
                  MoType.VIRTUAL_MACHINE,
                  enable,
                  disabledMethods,
                  rpMoid);

      ActionLink actionLink = new ActionLink(protectVmAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            // replicaVmMoId is read at run time, after the clone post-action has set it; at build
            // time it is still null on this path.
            return new ToggleProtectEntityAction.ExecuteParam(replicaVmMoId,
                  TimeSpan.fromSeconds(10), true);  // wait for 10 second before enable method calls
         }
      }, null, null);
      return actionLink;
   }

   // toggle protection for a vm
   private ActionLink constructActionLinkForVmReconfigEnablement(final CPVirtualMachine vm,
         final boolean enable, final int waitTimeInSec) {
      // The VM object is captured when the link is built, so this form is only usable on the reuse
      // path, where replicaVm is already resolved; waitTimeInSec becomes the wait passed to the
      // action.
      Assert.notNull(vm, "Vm passed is null");

      final ToggleProtectEntityAction unprotectVmAction =
            new ToggleProtectEntityAction(this,
                  this.vcSubsystem,
                  MoType.VIRTUAL_MACHINE,
                  enable,
                  VcConstants.PROTECT_REPLICA_VM_DISABLED_METHODS,
                  rpMoid);

      ActionLink actionLink = new ActionLink(unprotectVmAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            return new ToggleProtectEntityAction.ExecuteParam(vm.getMoid(),
                  TimeSpan.fromSeconds(waitTimeInSec));
         }
      }, null, null);
      return actionLink;
   }

   /**
    * Adds the CP_PRIMED tag to the replica, marking it primed.
    */
   private ActionLink constructActionLinkForExtraConfig() throws CPException {
      final UpdateExtraConfigAction addPrimeTagAction =
            new UpdateExtraConfigAction(this, vcSubsystem, rpMoid);

      ActionLink actionLink = new ActionLink(addPrimeTagAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            Map<ExtraConfigKey, String> xconfigToAdd = new HashMap<ExtraConfigKey, String>();
            // The tag value is the clone-prep UUID from the current context, read when the action
            // runs.
            xconfigToAdd.put(ExtraConfigKey.CP_PRIMED, ClonePrepContext.get().getClonePrepUuid());
            // replicaVm is read at run time; on the new path it comes from the clone post-action,
            // so this link must follow the clone link.
            return new UpdateExtraConfigAction.ExecuteParam(replicaVm, xconfigToAdd, null);
         }
      }, null, null);
      return actionLink;
   }

   /**
    * Builds the clone of the source VM into the replica, moving all disk backings without sharing,
    * with the resource pool from the compute spec.
    */
   private ActionLink constructActionLinkForReplicaVmCreation(
         InternalVmPlacementSpec placementSpec) throws CPException {
      Assert.notNull(placementSpec, "Replica VM placement spec is null");
      // build() must assign replicaVmName before calling this, or the assertion throws.
      Assert.that(StringUtils.isNotEmpty(replicaVmName), "Replica Vm Proposed Name is missing.");
      String datastoreMoId = placementSpec.getDatastoreMoid();
      Assert.notNull(datastoreMoId, "Replica Vm datastore MoId is missing.");

      Assert.notNull(primeSpec.computeSpec, "ComputSpec is null");
      String resourcePoolMoId = primeSpec.computeSpec.resourcePoolMoId;
      Assert.notNull(resourcePoolMoId, "ResourcePoolMoId is null");
      // The same replica profile id is passed for both profile arguments of the clone action.
      String replicaProfileId = primeSpec.replicaProfileId;

      // The override spec maps to CPU, memory and cores arguments; for numCPU 4, memoryInMB 8192
      // and coresPerSocket 0 the clone gets 4, 8192 and null, since cores only pass through when
      // above zero, and a null override spec gives null for all three.
      final CreateCloneAction cloneReplicaVmAction =
            new CreateCloneAction(this,
                  vcSubsystem,
                  replicaVmName,
                  datastoreMoId,
                  resourcePoolMoId,
                  null, //vmFolderMoId,
                  RelocateDiskMoveOptions.moveAllDiskBackingsAndDisallowSharing,
                  null, //diskFormat,
                  -1, // diskSize
                  replicaProfileId,
                  replicaProfileId,
                  (this.overrideSpec == null) ?
                        null : Integer.valueOf(this.overrideSpec.numCPU),
                  (this.overrideSpec == null) ?
                        null : Integer.valueOf(this.overrideSpec.memoryInMB),
                  (this.overrideSpec == null || this.overrideSpec.coresPerSocket <= 0) ?
                        null : Integer.valueOf(this.overrideSpec.coresPerSocket));

      ActionLink actionLink = new ActionLink(cloneReplicaVmAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            // Starts from the seeded clone-prep config, then marks the VM as a replica rather than
            // an internal template and blanks the error, hostname, password and cleanup guestinfo
            // keys.
            Map<ExtraConfigKey, String> xconfig = VcUtil.seedClonePrepExtraConfig();

            xconfig.put(ExtraConfigKey.GUESTINFO_IT, "0");
            xconfig.put(ExtraConfigKey.GUESTINFO_REPLICA, "1");
            xconfig.put(ExtraConfigKey.GUESTINFO_IT_ERROR_CATEGORY, "");
            xconfig.put(ExtraConfigKey.GUESTINFO_IT_ERROR_CODE, "");
            xconfig.put(ExtraConfigKey.GUESTINFO_IT_ERROR_DESCRIPTION, "");

            // The master VM metadata is looked up when the clone runs and stored flattened on the
            // replica.
            MasterVmProperties masterProps = InternalVmLookupUtil.getMasterVmProperties(
                  vcSubsystem, InternalVmLookupUtil.fromPrimingSpec(primeSpec), InternalVmType.REPLICA);
            xconfig.put(ExtraConfigKey.CP_MASTER_META_DATA, masterProps.flattenBasic());

            xconfig.put(ExtraConfigKey.GUESTINFO_HOSTNAME, "");
            xconfig.put(ExtraConfigKey.GUESTINFO_MACHINE_PW, "");
            xconfig.put(ExtraConfigKey.GUESTINFO_MACHINE_PW_CHKSUM, "");
            xconfig.put(ExtraConfigKey.GUESTINFO_SHUTDOWN_CLEANUP, "");
            // The source VM is resolved from sourceVmMoId at run time to record its instance UUID
            // on the replica.
            CPVirtualMachine internalTemplate = vcSubsystem.getVirtualMachineByMoid(sourceVmMoId);
            xconfig.put(ExtraConfigKey.CP_INTERNAL_TEMPLATE_UUID, internalTemplate.getInstanceUuid());
            xconfig.put(ExtraConfigKey.GUESTINFO_REPLICA_CUSTOMIZE_STATE,
                  GUEST_CUSTOMIZATION_STATE.pending.name());
            xconfig.put(ExtraConfigKey.GUESTINFO_IT_CUSTOMIZE_STATE, "");
            // A debug state of NA writes no debug key at all, leaving the clone's inherited value
            // in place.
            if (debugSetting.getEffectiveInput() != INTERNAL_VM_DEBUG_STATE.NA) {
               xconfig.put(ExtraConfigKey.INTERNAL_VM_DEBUG_STATE,
                  debugSetting.getEffectiveInput().name());
            }
            xconfig.put(ExtraConfigKey.CP_CLONE_UUID, "");

            // The advanced config is merged last, so any key it maps to replaces the default set
            // above.
            if (primeSpec.advancedConfig != null) {
               // put compute advanced config here, after default xconfig is added
               Map<ExtraConfigKey, String> replicaXConfig =
                     Util.toExtraConfigsForReplica(primeSpec.advancedConfig.configMap);
               xconfig.putAll(replicaXConfig);
            }

            // The folder moid is null when no replica folder exists for the resource pool.
            return new CreateCloneAction.ExecuteParam(sourceVmMoId,
                  sourceVmSnapshotMoId,
                  getInternalVmFolderMoId(Util.getReplicaVmFolderName()),
                  xconfig);
         }
      }, new PostActionExecute() {
         @Override
         public void invoke(Action inheritAction) throws CPException {
            CreateCloneAction effectiveAction =
                  (CreateCloneAction) cloneReplicaVmAction.getEffectiveAction(inheritAction);
            // These two assignments feed every later pre-action on the new-replica path, which
            // reads replicaVmMoId or replicaVm.
            replicaVmMoId = effectiveAction.getResultCloneVmMoId();
            replicaVm = vcSubsystem.getVirtualMachineByMoid(replicaVmMoId);
         }
      }, null);
      return actionLink;
   }

   /**
    * failReplicaOnCbrcMonf is handed to the action unchanged; the MONF outcome it reports is saved
    * in the post-action.
    */
   private ActionLink constructActionLinkForEnableCBRC(final boolean failReplicaOnCbrcMonf) {
      final EnableCBRCAction enableCbrcAction = new EnableCBRCAction(this, vcSubsystem, rpMoid, failReplicaOnCbrcMonf);

      ActionLink actionLink = new ActionLink(enableCbrcAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            return new EnableCBRCAction.ExecuteParam(replicaVm.getMoid());
         }
      }, new PostActionExecute() {
         @Override
         public void invoke(Action inheritAction) throws CPException {
            EnableCBRCAction effectiveAction = (EnableCBRCAction) enableCbrcAction.getEffectiveAction(inheritAction);
            // Read by the digest-reconfigure pre-action, so that link must come after this one.
            replicaMONF = effectiveAction.isReplicaMONF();
         }
      }, null);
      return actionLink;
   }

   /**
    * Reconfigures the CBRC digest on the replica, passing the MONF flag recorded by the enable
    * step.
    */
   private ActionLink constructActionLinkForReconfigureCBRCDigest() {
      final ReconfigureCBRCDigestAction reconfigureCbrcDigestAction = new ReconfigureCBRCDigestAction(this, vcSubsystem, rpMoid);

      ActionLink actionLink = new ActionLink(reconfigureCbrcDigestAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            // Both replicaVm and replicaMONF are read at run time and depend on earlier
            // post-actions.
            return new ReconfigureCBRCDigestAction.ExecuteParam(replicaVm.getMoid(), replicaMONF);
         }
      }, null, null);
      return actionLink;
   }

   /**
    * Builds a vTPM-removal action for the VM named by replicaVmMoId when it runs.
    */
   private ActionLink constructActionLinkForRemoveVtpmDevice() throws CPException {
      final RemoveVtpmDeviceAction removeVtpmDeviceAction =
            new RemoveVtpmDeviceAction(this, vcSubsystem, rpMoid);
      ActionLink actionLink = new ActionLink(removeVtpmDeviceAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            return new RemoveVtpmDeviceAction.ExecuteParam(replicaVmMoId);
         }
      }, null, null);
      return actionLink;
   }

   /**
    * The action is built with the replica name and false; the VM moid itself is resolved only when
    * it runs.
    */
   private ActionLink constructActionLinkForPowerOnReplica() {
      final PowerOnVmAction powerOnAction = new PowerOnVmAction(this, vcSubsystem, replicaVmName, false, rpMoid);
      ActionLink actionLink = new ActionLink(powerOnAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            return new PowerOnVmAction.ExecuteParam(replicaVmMoId);
         }
      }, null, null);
      return actionLink;
   }

   /**
    * Waits on the VM named by replicaVmMoId, which is set by the time this runs after the clone
    * and power-on links.
    */
   private ActionLink constructActionLinkForWaitForReplica() {
      final WaitForReplicaVmAction waitIT = new WaitForReplicaVmAction(this, vcSubsystem, rpMoid);
      ActionLink actionLink = new ActionLink(waitIT, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            return new WaitForReplicaVmAction.ExecuteParam(replicaVmMoId);
         }
      }, null, null);
      return actionLink;
   }

   /**
    * Both name and description of the snapshot are the fixed text replicaVm-snapshot.
    */
   private ActionLink constructActionLinkForReplicaSnapshotCreation() throws CPException {
      final CreateSnapshotAction createSnapshotAction =
            new CreateSnapshotAction(this,
                  vcSubsystem,
                  "replicaVm-snapshot",
                  "replicaVm-snapshot",
                  rpMoid);

      ActionLink actionLink = new ActionLink(createSnapshotAction, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            return new CreateSnapshotAction.ExecuteParam(replicaVmMoId);
         }
      }, new PostActionExecute() {
         @Override
         public void invoke(Action inheritAction) throws CPException {
            CreateSnapshotAction effectiveAction =
                  (CreateSnapshotAction) createSnapshotAction.getEffectiveAction(inheritAction);
            // This moid is what getResultingSnapshotMoId returns for a new replica.
            replicaVmSnapshotMoId = effectiveAction.getResultSnapshotMoId();
         }
      }, null);
      return actionLink;
   }

   /**
    * Returns null instead of throwing when the resource pool has no folder by that name.
    */
   private String getInternalVmFolderMoId(String folderName) throws CPException {
      CPFolder folder = vcSubsystem.getFolderForRPByName(folderName, rpMoid);
      return (folder != null) ? folder.getMoid() : null;
   }

   /**
    * On the new path this is null until the clone has run; on the reuse path it is set during
    * construction.
    */
   public CPVirtualMachine getResultingReplicaVm() {
      return replicaVm;
   }

   public String getResultingSnapshotMoId() {
      return replicaVmSnapshotMoId;
   }

   /**
    * Has effect only if called before the clone action's pre-execute callback runs.
    */
   public void setSourceVmMoId(String moid) {
      sourceVmMoId = moid;
   }

   public void setSourceVmSnapshotMoId(String moid) {
      sourceVmSnapshotMoId = moid;
   }

   /**
    * Only vCenter versions compatible with 6.0.0 are handled; any other version throws
    * CPUnsupportedVcVersionException, which the constructor propagates. New path order: clone,
    * power on, wait, optional CBRC steps, snapshot, optional prime tag, protect.
    */
   @Override
   public List<ActionLink> build(VcVersion version) throws CPException {
      final List<ActionLink> links = new ArrayList<ActionLink>();

      if (version.isCompatibleWith_6_0_0()) {
         if (createNewReplica) {
            if (logger.isDebugEnabled()) {
               logger.debug("Create a new replica. " +
                     ((INTERNAL_VM_DEBUG_STATE.NA == debugSetting.getEffectiveInput()) ?
                         "Will not change debug state to " :
                         "Set debug state to ") + debugSetting.getEffectiveInput());
            }
            // Named here because the clone link built next asserts the name is non-empty.
            replicaVmName = Util.generateNameByPrefix(Util.getReplicaVmPrefix());

            // create replica vm
            links.add(constructActionLinkForReplicaVmCreation(replicaSpec.placementSpec));
            links.add(constructActionLinkForPowerOnReplica());
            links.add(constructActionLinkForWaitForReplica());

            // CBRC steps are skipped when the compute spec disables CBRC or the VC subsystem
            // reports VMC.
            if (primeSpec.computeSpec.enableCBRC && !vcSubsystem.isVmc()) {
               boolean failReplicaOnCbrcMonf = false;
               if (primeSpec.advancedConfig != null &&
                     primeSpec.advancedConfig.configMap != null) {
                  // A missing key yields Boolean.valueOf(null), which is false, so only a value of
                  // "true" in any case turns this on.
                  failReplicaOnCbrcMonf =
                        Boolean.valueOf(primeSpec.advancedConfig.configMap.get("cloneprep.replica.cbrc.monf.fail"));
               }
               links.add(constructActionLinkForEnableCBRC(failReplicaOnCbrcMonf));

               // The digest step is added only on Gen3 versions and only when a MONF result is not
               // set to fail the replica.
               if (version.isGen3() && !failReplicaOnCbrcMonf) {
                  links.add(constructActionLinkForReconfigureCBRCDigest());
               }
            }

            // Now, the new replica is ready, create snapshot
            links.add(constructActionLinkForReplicaSnapshotCreation());

            if (tagAsPrimed) {
               links.add(constructActionLinkForExtraConfig());
            }

            // Methods stay enabled on the new replica only when the effective debug input is ON;
            // any other state disables them.
            boolean enableMethods = (debugSetting.getEffectiveInput() == INTERNAL_VM_DEBUG_STATE.ON);
            links.add(constructProtectForNewReplicaVmAction(enableMethods));
         } else {  // reuse replica
            // add reconfig action for the vm
            replicaVm = vcSubsystem.getVirtualMachineByMoid(replicaVmMoId);
            // A moid that no longer resolves to a VM aborts construction instead of building links
            // against nothing.
            if (replicaVm == null) {
               throw new CPException("Failed to retrieve Replica VM with moid: " + replicaVmMoId);
            }
            DebugSettingHelper debugHelper = new DebugSettingHelper(debugSetting.getEffectiveInput(), replicaVm);

            replicaVmName = replicaVm.getName();

            // get the snapshotMoId
            List<SnapshotTree> vmSnapshots = replicaVm.getVmSnapshots();
            // A reused replica must already carry a snapshot; the first entry of the list is taken
            // as its replica snapshot.
            if (vmSnapshots == null || vmSnapshots.isEmpty()) {
               throw new CPException("Failed to retrieve snapshot for the vm : " + replicaVmName);
            }
            if (logger.isDebugEnabled()) {
               logger.debug("Prepare replica task for existing replica VM: " + replicaVm.getMoid());
            }
            replicaVmSnapshotMoId = vmSnapshots.get(0).getMoid();

            boolean enableMethods = false;
            boolean addedTask = false;

            // Compares the wanted debug state with the VM's current state and, when they differ,
            // contributes its own action links.
            ChangeDebugStateAndDisableMethods debugUtil = new ChangeDebugStateAndDisableMethods(
                  this, vcSubsystem, debugHelper, rpMoid);

            // general process to change debug state and/or disabledMethods
            if (debugUtil.isChangeDebugStateAndDisabledMethodsNeeded()) {
               // Records whether that change leaves methods enabled, so the priming step can skip
               // its own enable and disable pair.
               enableMethods = (debugHelper.getEffectiveInput() == INTERNAL_VM_DEBUG_STATE.ON);

               if (logger.isDebugEnabled()) {
                  logger.debug("Change debug state for existing replica: "
                        + replicaVm.getMoid()
                        + " from :" + replicaVm.getDebugState()
                        + " to: " + debugHelper.getEffectiveInput());
               }
               links.addAll(debugUtil.build(version));
               addedTask = true;
            }

            // A VM already tagged as primed gets no second tag.
            if (tagAsPrimed && !replicaVm.isPrimed()) {
               // enable method calls, apply X Config, then disable method calls again
               if (enableMethods) {
                  // method calls are already enabled, just apply priming tag
                  links.add(constructActionLinkForExtraConfig());
               } else {
                  // Protection is lifted with no wait before the tag is written, since the
                  // reconfigure would otherwise hit the disabled methods.
                  links.add(constructActionLinkForVmReconfigEnablement(replicaVm, true, 0));
                  links.add(constructActionLinkForExtraConfig());

                  // disable method calls again, unless the debug state is already on
                  if (addedTask || (!addedTask && !VcConstants.INTERNAL_VM_DEBUG_STATE.ON.name().equals(replicaVm.getDebugState()))) {
                     // The condition reduces to addedTask or the VM's debug state not being ON.
                     // Example: no debug change and a VM already in ON gives false, so methods
                     // stay enabled; with a debug change to OFF, addedTask is true and they are
                     // disabled again after 10 seconds.
                     links.add(constructActionLinkForVmReconfigEnablement(replicaVm, false, 10));
                  }
               }
               addedTask = true;
            }

            // Reached when neither a debug change nor a prime tag was needed.
            if (!addedTask) {
               // add a no op
               links.add(constructNoOpAction());
            }
         }
      } else {
         // Versions older than 6.0.0 are rejected, naming the required version and the one found.
         throw new CPUnsupportedVcVersionException(VcVersion.VERSION_6_0_0, version);
      }
      return links;
   }
}
