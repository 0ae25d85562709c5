/*
 * Builds and runs, as an ordered list of action links, the steps that create one fork or instant
 * clone through the VC subsystem: an optional AD account creation or password reset, the
 * version-specific clone creation, power-on, a power-off and reboot sequence for vGPU, vTPM or
 * hotplug, network reconfiguration on older versions, and an optional wait for guest
 * customization. The constructor validates the specs, derives the password and feature flags, then
 * calls build with the VC version and registers the links, a per-clone inter-task lock and the
 * task state. Pre-execute callbacks read fields only when each action runs, so replicaVm,
 * parentVm, datastore and selectedHost must be set through the setters before the clone-creation
 * action executes. The clone's moid, captured by that action's post-execute, feeds every later
 * action.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.AdAction;
import com.vmware.daas.cloneprep.action.AddToAdDomainAction;
import com.vmware.daas.cloneprep.action.AddVgpuDeviceAction;
import com.vmware.daas.cloneprep.action.AddVtpmDeviceAction;
import com.vmware.daas.cloneprep.action.CheckKMServerAction;
import com.vmware.daas.cloneprep.action.CreateForkCloneAction;
import com.vmware.daas.cloneprep.action.CreateForkCloneAction65;
import com.vmware.daas.cloneprep.action.CreateInstantCloneAction;
import com.vmware.daas.cloneprep.action.PowerOnVmAction;
import com.vmware.daas.cloneprep.action.ReconfigNetworkAction;
import com.vmware.daas.cloneprep.action.ResetAdDomainPasswordAction;
import com.vmware.daas.cloneprep.action.SetVmUuidAction;
import com.vmware.daas.cloneprep.action.WaitForCloneCustomizationAction;
import com.vmware.daas.cloneprep.action.WaitThenPowerOffCloneAction;
import com.vmware.daas.cloneprep.ad.AdOperation;
import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPUnsupportedVcVersionException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PostActionExecute;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.common.util.VGpuUtil;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.CloneProvisioningSpec;
import com.vmware.daas.cloneprep.service.ResourceInfo;
import com.vmware.daas.cloneprep.service.SingleCloneCreationSpec;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcVersion;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * Create a single clone task, including supply password, AD, vtpm, vgpu, Network, power-on and wait for customization
 */
public class CreateSingleCloneTask
extends SingleCloneTask
implements ActionListGenerator {
   private static final Logger logger = Logger.getLogger(CreateSingleCloneTask.class);

   ////////////////////////////////////////////////////////////////////////////
   //
   // All required parameters.
   //
   ////////////////////////////////////////////////////////////////////////////

   private IVcSubsystem vcSubsystem;
   /**
    * Set through setReplicaVm; the clone-creation pre-execute reads its instance UUID and passes
    * the VM itself, and the network reconfiguration pre-execute passes it again.
    */
   private CPVirtualMachine replicaVm;
   /**
    * Supplies the parent moid to clone creation and the master vGPU profile id used when computing
    * the agent customization flags.
    */
   private CPVirtualMachine parentVm;
   /**
    * Its moid is the clone's target datastore, and isMultipleHostAccess decides the last power-on
    * parameter.
    */
   private CPDatastore datastore;
   private final String folderMoId;
   private String cloneName;
   private String computerName;
   /**
    * Generated here when AD is handled in-process, otherwise taken from the spec's machine
    * password; sent both to AD and to clone creation.
    */
   private String computerAcctPassword;
   private boolean isLinuxVm;

   /**
    * Chooses the PERSISTENT or NONPERSISTENT child type for the VC65 and default creation actions;
    * the VC66 action does not receive it.
    */
   private boolean persistentClone;

   ////////////////////////////////////////////////////////////////////////////
   //
   // All intermediate result data.
   //
   ////////////////////////////////////////////////////////////////////////////

   private String forkCloneMoId;
   /**
    * Assigned only in the post-execute of the set-UUID link.
    */
   private String resultingCloneUuid;
   /**
    * Passed as-is to clone creation; the setter rejects null.
    */
   private CPHost selectedHost;

   ////////////////////////////////////////////////////////////////////////////
   //
   // All input optional data.
   //
   ////////////////////////////////////////////////////////////////////////////

   private String rpMoid;

   private ResourceInfo.NetworkSpec[] networkSpecs;

   /**
    * Merged map of provisioning-wide and per-clone advanced config; null handling is left to
    * Util.mergeMaps.
    */
   private Map<String, String> advConfig;

   /**
    * True selects a password reset on an existing AD account, false creates a new account.
    */
   private final boolean reuseAdAcct;

   /**
    * Adds a power-on right after creation, but only on VC versions that are not Gen3.
    */
   private final boolean activate;

   private final AdConfig.AdConnectionSpec adSpec;

   /**
    * Fixed at construction from the context: true when AD is not handled out of band, and only
    * then are AD links added.
    */
   private final boolean doAd;

   /**
    * Same order as provSpec.networkSpecs and left null when there are none; passed to the VC66 and
    * VC65 creation actions.
    */
   private String[] networkMoIds;

   //When this flag is set to true, we wait for clone guest customization operation to complete.
   private boolean waitCustomization;

   private final CloneProvisioningSpec provSpec;

   ////////////////////////////////////////////////////////////////////////////
   //
   // Optional data for booting logic(Hotplug/vTPM/vGPU)
   //
   ////////////////////////////////////////////////////////////////////////////
   private List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks;

   /**
    * Passed through untouched with fullLinks to every power-on action.
    */
   private InternalVmViewGenerator.LinkFilter filter;
   /**
    * True only when advConfig has cloneprep.vtpm.enabled set to true and the VC is 6.6-compatible.
    */
   private boolean isVtpmEnabled;
   private boolean isVgpuEnabled;
   /**
    * Any of these three flags makes handleGuestReboot add the power-off and power-on steps.
    */
   private boolean isHotplugFlipped;
   /**
    *
    * @param request
    * @param vc
    * @param adSpec
    * @param folderMoId
    * @param persistentClone - If set to false, then defer writes from clones are discarded. Otherwise, defer writes from clones are committed to child-disk.
    * @param activate - whether to activate this VM.
    * @param singleCloneSpec
    * @param provSpec
    * @param reuseAdAcct
    * @throws CPException
    */
   protected CreateSingleCloneTask(
      final Request request,
      final IVcSubsystem vc,
      final AdConfig.AdConnectionSpec adSpec,
      final String folderMoId,
      final boolean persistentClone,
      final boolean activate,
      final SingleCloneCreationSpec singleCloneSpec,
      final CloneProvisioningSpec provSpec,
      final boolean reuseAdAcct) throws CPException {
      // The clone UUID becomes the task's clone UUID, which later actions read through
      // getCloneUUID.
      super(request, singleCloneSpec.cloneUUID);
      Assert.notNull(request, "Request is null.");
      Assert.notNull(vc, "VcSubsystem is null");

      this.vcSubsystem = vc;
      this.reuseAdAcct = reuseAdAcct;
      this.activate = activate;
      this.adSpec = adSpec;
      this.waitCustomization = provSpec.waitForCustomization;

      Assert.that(StringUtils.isNotEmpty(folderMoId), "Folder MoId is empty.");
      this.folderMoId = folderMoId;

      Assert.notNull(provSpec, "CloneProvisioningSpec is null");
      Assert.notNull(singleCloneSpec, "SingleCloneSpec is null");
      this.provSpec = provSpec;

      Assert.that(StringUtils.isNotEmpty(singleCloneSpec.cloneUUID), "CloneUUID is empty.");
      Assert.that(StringUtils.isNotEmpty(singleCloneSpec.cloneName), "Clone Name is empty.");
      this.cloneName = singleCloneSpec.cloneName;
      Assert.that(StringUtils.isNotEmpty(singleCloneSpec.guestComputerName), "Guest Computer Name is empty.");
      this.computerName = singleCloneSpec.guestComputerName;

      this.persistentClone = persistentClone;

      // The resource pool moid is handed to almost every action constructed below.
      this.rpMoid = provSpec.computeSpec.resourcePoolMoId;
      //Merge global and individual clone's advanceConfig into one map
      this.advConfig = Util.mergeMaps(
                                    provSpec.advancedConfig == null ? null : provSpec.advancedConfig.configMap,
                                    singleCloneSpec.advConfig == null ? null : singleCloneSpec.advConfig.configMap);
      // Copies each network moid in order, e.g. two specs give a two-element array with the first
      // spec's moid at index 0.
      this.networkSpecs = provSpec.networkSpecs;
      if (provSpec.networkSpecs != null) {
         networkMoIds = new String[provSpec.networkSpecs.length];
         for (int i = 0; i < networkMoIds.length; i++) {
            networkMoIds[i] = provSpec.networkSpecs[i].networkMoId;
         }
      }

      final String machinePassword = singleCloneSpec.machinePassword;

      // Every AD-related value must be fixed before build runs, because build reads doAd,
      // reuseAdAcct and adSpec.
      doAd = !ClonePrepContext.get().isOutOfBandAdOperation();

      if (doAd) {
         Assert.notNull(adSpec, "AdConnectionSpec must be present as ad operation is not out of band");
         // The Linux check uses the per-clone advConfig and affects how the password is
         // generated and reset.
         isLinuxVm = Util.isLinuxVm(singleCloneSpec.advConfig);

         if (logger.isDebugEnabled()) {
            logger.debug("Create Instant Clone for linux VM? " + isLinuxVm);
         }

         // The generated password is chosen once per task, so both the AD step and the clone
         // receive the same value.
         computerAcctPassword = AdOperation.generateComputerAccountDomainPassword(isLinuxVm);
      } else {
         if (logger.isDebugEnabled()) {
            logger.debug("Ad operation is not out of band");
         }

         // If not doing AD operation, then machinePassword must not be null
         Assert.notNull(machinePassword, "machine password must be supplied for Out of band AD");
         computerAcctPassword = machinePassword;

      }

      // Boolean.valueOf yields true only for "true" in any case; a missing key or any other value
      // leaves vGPU disabled.
      if (advConfig != null) {
         final String isvGpuEnabled = advConfig.get("cloneprep.vgpu.enabled");
         isVgpuEnabled = Boolean.valueOf(isvGpuEnabled);
      }
      isHotplugFlipped = Util.isHotplugFlipped(provSpec.advancedConfig);

      // The version is read once and drives both the vTPM flag and the link list, so the flags
      // must be computed before build is called.
      VcVersion version = vcSubsystem.getVcVersion();

      isVtpmEnabled = isVtpmEnabled(version);

      // Links are built in the constructor, so later changes to the feature flags do not alter the
      // step list.
      this.addActionLinks(build(version));

      // Registers the per-clone write lock so conflicting single-clone tasks for the same UUID are
      // treated as contending.
      this.setInterTaskLock(getCreateSingleCloneLock(singleCloneSpec.cloneUUID));

      // Task state gets a fresh random id; total shares come from the actions just added, so this
      // must follow addActionLinks.
      final TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), getClass().getSimpleName());
      taskDo.setTotalShares(Util.getTotalShares(getActions()));
      this.setTaskState(taskDo);
   }

   /**
    * Must be called before the clone-creation action executes, since its pre-execute dereferences
    * the parent VM.
    */
   public void setParentVm(final CPVirtualMachine vm) {
      Assert.notNull(vm, "Parent Vm is null");
      parentVm = vm;
   }

   public void setSelectedHost(final CPHost host) {
      Assert.notNull(host, "Selected host is null");
      selectedHost = host;
   }

   public void setReplicaVm(final CPVirtualMachine vm) {
      Assert.notNull(vm, "Replica Vm is null");
      replicaVm = vm;
   }

   public void setCloneDatastore(final CPDatastore ds) {
      Assert.notNull(ds, "Clone Datastore is null");
      datastore = ds;
   }

   /**
    * Not checked for null; the list is forwarded to each power-on action when it runs.
    */
   public void setFullLinks(List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks) {
      this.fullLinks = fullLinks;
   }

   public void setFilter(InternalVmViewGenerator.LinkFilter filter) {
      this.filter = filter;
   }


   /**
    * Returns null when vGPU is off; when on, advConfig is non-null because the flag is only set
    * from it, but the profile key may still be absent.
    */
   private String getVgpuProfileId() {
      //if vgpu is not enabled, return null
      if (!isVgpuEnabled) {
         return null;
      }
      return advConfig.get("cloneprep.vgpu.profile.id");
   }

   /**
    * Creates a new computer account in the spec's container; no callbacks are attached, so it runs
    * with the values bound here.
    */
   private ActionLink constructActionLinkForAddAdAcct(final AdConfig.AdConnectionSpec adConnSpec) {
      Assert.notNull(adConnSpec, "Ad spec is null");
      Assert.notNull(adConnSpec.containerPath, "Ad spec contains null container path");
      final AddToAdDomainAction createAdAcctAction = new AddToAdDomainAction(
         this,
         adConnSpec,
         adConnSpec.containerPath,
         computerName,
         computerAcctPassword,
         "Account created for VMware Instant Clone.");

      final ActionLink actionLink = new ActionLink(createAdAcctAction, null, null, null);
      return actionLink;
   }

   /**
    * The pre-execute supplies the Linux flag, which the reset uses as the constructor did when
    * generating the password.
    */
   private ActionLink constructActionLinkForResetPassword(final AdConfig.AdConnectionSpec adConnSpec) {
      Assert.notNull(adConnSpec, "Ad spec is null");
      final ResetAdDomainPasswordAction resetAdPasswordAction = new ResetAdDomainPasswordAction(
         this,
         adConnSpec,
         computerName,
         computerAcctPassword);

      final ActionLink actionLink = new ActionLink(resetAdPasswordAction,
                                                   new PreActionExecute() {
                                                      @Override
                                                      public ActionInParam invoke() throws CPException {
                                                         return new AdAction.ExecuteParam(isLinuxVm);
                                                      }
                                                   },
                                                   null, null);
      return actionLink;
   }

   /**
    * getMaxCompatVersion picks the creation action: VC66 uses the instant-clone action with
    * network moids and no child type, VC65 the fork action with child type and network moids, and
    * any other value the base fork action without networks.
    */
   private ActionLink constructActionLinkForCreateForkClone(VcVersion version) {
      final CreateForkCloneAction createForkCloneAction;
      switch (version.getMaxCompatVersion()) {
         case VC66:
            createForkCloneAction = new CreateInstantCloneAction(this, vcSubsystem, getCloneUUID(), cloneName, computerName, folderMoId, networkMoIds, null, null, false, rpMoid, null);
            break;

         case VC65:
            createForkCloneAction = new CreateForkCloneAction65(this, vcSubsystem, getCloneUUID(), cloneName, computerName, folderMoId, persistentClone ? VcConstants.VMForkChildType.PERSISTENT : VcConstants.VMForkChildType.NONPERSISTENT, false, rpMoid, networkMoIds);
            break;

         default:
            createForkCloneAction = new CreateForkCloneAction(this, vcSubsystem, getCloneUUID(), cloneName, computerName, folderMoId, persistentClone ? VcConstants.VMForkChildType.PERSISTENT : VcConstants.VMForkChildType.NONPERSISTENT, false, rpMoid);
            break;
      }

      // The pre-execute builds extra config at run time, once the setters have supplied the VMs,
      // datastore and host.
      final ActionLink actionLink = new ActionLink(
         createForkCloneAction,
         new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               // Starts from the merged advanced config, converted to extra-config keys before the
               // agent flag is added.
               final Map<VcConstants.ExtraConfigKey, String> xconfig = Util.toExtraConfigs(advConfig);

               // Adding AgentCustomizationFlag to benefit from agent-based customization
               // Along with GPU, hotplug flip and vTPM also use this value.
               int agentCustomizationFlagValue = 0;
               if (isVgpuEnabled) {
                  final String vGpuProfileId = getVgpuProfileId();
                  //calculate agent customization flag value based on the profile id, parent vGPU profile and clone name.
                  agentCustomizationFlagValue = VGpuUtil.calculateAgentCustomizationFlags(vGpuProfileId, parentVm.getmMasterVmVgpuProfileId(), cloneName);
               }
               // Bit 0x1 is added for hotplug flip or vTPM; e.g. vGPU off and vTPM on gives 0 | 1
               // = 1, written as "1", while all three off leaves 0 and the key is not written.
               if (isHotplugFlipped || isVtpmEnabled) {
                  agentCustomizationFlagValue |= 0x1;
               }
               if (agentCustomizationFlagValue != 0) {
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_AGENT_CUSTOMIZATION_FLAGS, String.valueOf(agentCustomizationFlagValue));
               }
               return new CreateForkCloneAction.ExecuteParam(replicaVm.getInstanceUuid(), parentVm.getMoid(), datastore.getMoid(), selectedHost, computerAcctPassword, xconfig, replicaVm);
            }
         },
         new PostActionExecute() {
            @Override
            public void invoke(Action inheritAction) throws CPException {
               // The effective action is resolved from inheritAction, and its result moid is
               // stored for all following links.
               final CreateForkCloneAction effectiveAction = (CreateForkCloneAction) createForkCloneAction.getEffectiveAction(inheritAction);
               forkCloneMoId = effectiveAction.getResultCloneMoId();
            }
         },
         null);
      return actionLink;
   }

   /**
    * The moid is read in the pre-execute because it exists only after the clone-creation
    * post-execute has run.
    */
   private ActionLink constructActionLinkToWaitForClonePowerOff() {
      final WaitThenPowerOffCloneAction waitForPowerOff = new WaitThenPowerOffCloneAction(this, vcSubsystem, null, false);
      final ActionLink actionLink = new ActionLink(
         waitForPowerOff,
         new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               return new WaitThenPowerOffCloneAction.ExecuteParam(forkCloneMoId);
            }
         },
         null, null);
      return actionLink;
   }

   /**
    * Checks the key management server for the resource pool before the vTPM device is added; it
    * takes no run-time parameters.
    */
   private ActionLink constructActionLinkToCheckKMSStatus() {
      final CheckKMServerAction checkKMSStatusAction = new CheckKMServerAction(this, vcSubsystem, rpMoid);
      final ActionLink actionLink = new ActionLink(checkKMSStatusAction, null, null, null);
      return actionLink;
   }

   /**
    * Adds the vTPM device to the clone identified by forkCloneMoId at execution time.
    */
   private ActionLink constructActionLinkToAddvTPM() {
      final AddVtpmDeviceAction addVtpmAction = new AddVtpmDeviceAction(this, vcSubsystem, rpMoid);
      final ActionLink actionLink = new ActionLink(
         addVtpmAction,
         new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               return new AddVtpmDeviceAction.ExecuteParam(forkCloneMoId);
            }
         },
         null, null);
      return actionLink;
   }

   /**
    * Requires both a non-null advConfig and VC 6.6 compatibility; e.g. "true" on a 6.5 VC still
    * returns false.
    */
   private boolean isVtpmEnabled(VcVersion vcVersion) {
      if (advConfig != null && vcVersion.isCompatibleWith_6_6_0()) {
         return Boolean.valueOf(advConfig.get("cloneprep.vtpm.enabled"));
      }
      return false;
   }

   /**
    * The profile id is read when the link is built; this is only called when vGPU is enabled, so
    * advConfig is non-null here.
    */
   private ActionLink constructActionLinkToAddvGPU() {
      final AddVgpuDeviceAction addVgpuAction = new AddVgpuDeviceAction(this,vcSubsystem,null,advConfig.get("cloneprep.vgpu.profile.id"));
      final ActionLink actionLink = new ActionLink(
         addVgpuAction,
         new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               return new AddVgpuDeviceAction.ExecuteParam(forkCloneMoId);
            }
         },
         null, null);
      return actionLink;
   }

   /**
    * Returns null when there are no network specs; otherwise the moids are rebuilt into a local
    * array in spec order.
    */
   private ActionLink constructActionLinkForReconfigNetwork() throws CPException {
      if (networkSpecs == null || networkSpecs.length ==0) {
         return null;
      }
      String[] networkMoIds = new String[networkSpecs.length];
      for (int i = 0; i < networkMoIds.length; i++) {
         networkMoIds[i] = networkSpecs[i].networkMoId;
      }
      final ReconfigNetworkAction reconfigNetworkAction = new ReconfigNetworkAction(
         this,
         vcSubsystem,
         networkMoIds,
         rpMoid);
      final ActionLink actionLink = new ActionLink(
         reconfigNetworkAction,
         new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               return new ReconfigNetworkAction.ExecuteParam(replicaVm, forkCloneMoId);
            }
         }, //preActionExecute
         null,//postActionExecute
         null);//interTaskLock

      return actionLink;
   }

   /**
    * The pre-execute looks up the child VM by forkCloneMoId and throws CPException if the
    * subsystem returns null; the post-execute keeps the UUID the effective action reports.
    */
   private ActionLink constructActionLinkForSetVmUuid(final String cloneUuid) {
      final String guestUuid = cloneUuid;
      SetVmUuidAction setVmUuidAction = new SetVmUuidAction(this, vcSubsystem, guestUuid, rpMoid);
      final ActionLink actionLink = new ActionLink(
         setVmUuidAction,
         new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               final CPVirtualMachine childVm = vcSubsystem.getVirtualMachineByMoid(forkCloneMoId);
               if (childVm == null) {
                  throw new CPException("Failed to retrieve vmFork child VM with moid: " + forkCloneMoId);
               }
               return new SetVmUuidAction.ExecuteParam(childVm);
            }
         },
         new PostActionExecute() {
            @Override
            public void invoke(Action inheritAction) throws CPException {
               final SetVmUuidAction effectiveAction = (SetVmUuidAction)setVmUuidAction.getEffectiveAction(inheritAction);
               resultingCloneUuid = effectiveAction.getResultingUuid();
            }
         },
         null);
      return actionLink;
   }

   /**
    * Waits on the clone by moid; added last by build only when waitCustomization is true.
    */
   private ActionLink constructActionLinkToWaitForCloneCustomization() {
      final WaitForCloneCustomizationAction waitForCustomizationAction = new WaitForCloneCustomizationAction(this, vcSubsystem, rpMoid);
      final ActionLink actionLink = new ActionLink(
         waitForCustomizationAction,
         new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               return new WaitForCloneCustomizationAction.ExecuteParam(forkCloneMoId);
            }
         },
         null, null);
      return actionLink;
   }

   /**
    * useVgpu is forwarded to the power-on, and the last parameter is true when the datastore is
    * not shared by multiple hosts.
    */
   private ActionLink contructActionLinkForPowerOnClone(String cloneName, boolean useVgpu) {
      final PowerOnVmAction powerOnAction = new PowerOnVmAction(this, vcSubsystem, cloneName, false, rpMoid);
      final ActionLink actionLink = new ActionLink(
         powerOnAction,
         new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               return new PowerOnVmAction.ExecuteParam(forkCloneMoId, useVgpu, fullLinks, filter, !datastore.isMultipleHostAccess());
            }
         },
         null, null);
      return actionLink;

   }

   /**
    * A WRITE lock keyed by clone UUID that contends with create, delete, power-on and resync
    * single-clone tasks and with nothing else.
    */
   private static LockManager.InterTaskLock getCreateSingleCloneLock(final String cloneUUID) throws CPException {
      final LockManager.InterTaskLock cloneLock = new LockManager.InterTaskLock(cloneUUID, LockManager.InterTaskLock.LOCK_TYPE.WRITE, CreateSingleCloneTask.class) {
         @Override
         protected boolean contendsOn(final LockManager.InterTaskLock otherLock) {
            if (otherLock.taskClz == CreateSingleCloneTask.class
                || otherLock.taskClz == DeleteSingleCloneTask.class
                || otherLock.taskClz == PowerOnSingleCloneTask.class
                || otherLock.taskClz == ResyncSingleCloneTask.class) {
               return true;
            }
            return false;
         }
      };
      return cloneLock;
   }

   public String getCloneName() {
      return cloneName;
   }

   @Override
   public List<ActionLink> build(VcVersion version) throws CPException {
      final List<ActionLink> actionLinks = new ArrayList<ActionLink>();

      if (!version.isVmForkSupported()) {
         throw new CPUnsupportedVcVersionException(VcVersion.VERSION_6_0_0, version);
      }

      if (doAd) {
         if (reuseAdAcct) {
            actionLinks.add(constructActionLinkForResetPassword(adSpec));
         } else {
            actionLinks.add(constructActionLinkForAddAdAcct(adSpec));
         }
      }

      actionLinks.add(constructActionLinkForCreateForkClone(version));
      // On Gen3 VCs no power-on is added here, so a clone with none of the reboot features stays
      // powered off.
      if (!version.isGen3() && activate) {
         actionLinks.add(contructActionLinkForPowerOnClone(
            this.cloneName,
            false));
      }
      handleGuestReboot(actionLinks);

      // Only VCs below 6.5 reconfigure networks as a separate step after creation.
      if (!version.isCompatibleWith_6_5_0()) {
         actionLinks.add(constructActionLinkForReconfigNetwork());
      }

      if (waitCustomization) {
         actionLinks.add(constructActionLinkToWaitForCloneCustomization());
      }

      return actionLinks;
   }

   /**
    * Appends the power-off, device and power-on steps in that order, so devices are added while
    * the clone is off; e.g. hotplug flip alone adds just wait-then-power-off and power-on.
    */
   private void handleGuestReboot(List<ActionLink> actionLinks) {
      if (isVgpuEnabled || isHotplugFlipped || isVtpmEnabled) {
         //Add wait then power off action before power on.
         actionLinks.add(constructActionLinkToWaitForClonePowerOff());
      }

      if (isVgpuEnabled) {
         //for vGPU customization requires adding vGPU device to clone's VM.
         actionLinks.add(constructActionLinkToAddvGPU());
      }
      // The KMS check is placed before the vTPM device so the device is only added after the
      // server check has run.
      if (isVtpmEnabled) {
         actionLinks.add(constructActionLinkToCheckKMSStatus());
         actionLinks.add(constructActionLinkToAddvTPM());
      }
      if (isVgpuEnabled || isHotplugFlipped || isVtpmEnabled) {
         //Finally, power on the clone.
         actionLinks.add(contructActionLinkForPowerOnClone(
            this.cloneName,
            isVgpuEnabled));
      }
   }

   /**
    * Returns the merged map field itself, so callers see and share the same map the actions use.
    */
   public Map<String, String> getAdvConfig() {
      return advConfig;
   }

}
