/*
 * Builds and runs the ordered steps that turn a master VM snapshot into an internal template VM,
 * or, when the debug setting already names an existing one, only changes that VM's debug state.
 * The constructor checks the priming spec, decides whether a domain join and power-on are needed,
 * and calls build at once, so the master VM and snapshot are looked up while the task is being
 * constructed. Each step is an ActionLink whose pre-action reads fields that earlier post-actions
 * fill in, such as the template moid, snapshot moid and connected AD controller. The list order is
 * therefore required. A new template goes through clone, device removal, disks, the optional AD
 * steps, the optional power-on and wait, snapshot, protection, and on VMC a replica reconfig.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.AddDiskAction;
import com.vmware.daas.cloneprep.action.AddToAdDomainAction;
import com.vmware.daas.cloneprep.action.CreateCloneAction;
import com.vmware.daas.cloneprep.action.CreateSnapshotAction;
import com.vmware.daas.cloneprep.action.PowerOnVmAction;
import com.vmware.daas.cloneprep.action.ReconfigReplicaForITAction;
import com.vmware.daas.cloneprep.action.RemoveVgpuDeviceAction;
import com.vmware.daas.cloneprep.action.ToggleProtectEntityAction;
import com.vmware.daas.cloneprep.action.UpdateExtraConfigAction;
import com.vmware.daas.cloneprep.action.WaitForInternalTemplateAction;
import com.vmware.daas.cloneprep.ad.AdOperation;
import com.vmware.daas.cloneprep.cache.CPComputeResource;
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
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.ParentDomainJoinInfo;
import com.vmware.daas.cloneprep.service.ProvisioningDiskSpec;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.service.SourceTemplateSpec;
import com.vmware.daas.cloneprep.vcsubsystem.GuestInfo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.SnapshotTree;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.vcsubsystem.VcVersion;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

public class PrepareInternalTemplateTask extends Task implements ProgressUpdateable,
ActionListGenerator {
   private static final Logger log = Logger.getLogger(PrepareInternalTemplateTask.class);
   /**
    * Kept whole because build and the clone pre-action read its storage, advanced config, AD and
    * domain-join parts.
    */
   private ResourcePrimingSpec primeSpec;
   /**
    * Used to find the master VM only when masterVmMoId is blank.
    */
   private String masterVmInstanceUuid;
   /**
    * Overwritten with the resolved VM's moid once the master VM is found, so the clone step always
    * gets a moid.
    */
   private String masterVmMoId;
   /**
    * Snapshot moid resolved during clone-link construction; the clone pre-action and the add-disk
    * OS-type lookup both read it.
    */
   private String masterVmSnapshotMoId;
   /**
    * Looked up first when non-blank; otherwise masterVmSsCreateTime is used.
    */
   private String masterVmSnapshotId;
   private long masterVmSsCreateTime;
   private IVcSubsystem vcSubsystem;
   /**
    * Null until the clone post-action runs; every later pre-action passes this value to its
    * action.
    */
   private String internalTemplateVmMoId;
   // AD controller passed to the guest as the preferred DC
   private String connectedAdController; 
   /**
    * Filled by the snapshot post-action and exposed through getInternalTemaplateSnapshotMoId.
    */
   private String internalTemplateSnapshotmMoId;
   private ProvisioningDiskSpec[] diskSpecs;
   private String replicaProfileId;
   // Display name of the vm.
   private String internalTemplateName;
   // Vm computer account to be created in AD.
   private String guestComputerName = "";
   private String machinePassword = "";
   /**
    * Domain FQDN written to guest info as the primed domain; empty when there is no domain join.
    */
   private String primedFqdn = "";
   private DebugSettingHelper debugSetting;
   /**
    * Final and set once in the constructor to the value of needDomainJoin, so power-on and wait
    * happen only for templates that join a domain.
    */
   private final boolean powerOnInternalTemplate;
   /**
    * True only for a new template (no debug VM) that either has an in-band AD connection or has
    * parent domain-join info with a non-blank computer name and password.
    */
   private boolean needDomainJoin;
   /**
    * Target resource pool from the compute spec; passed to every action and used to find the
    * target cluster and the template folder.
    */
   private String rpMoid;
   /**
    * Constructor.
    *
    * @param request
    *           The caller request
    * @param vc
    *           IVcSubsystem reference
    * @param primeSpec
    *           ResourcePrimingSpec for Site prime
    * @param debugSetting
    *           Debug setting for the internal template
    * @throws CPException
    */
   public PrepareInternalTemplateTask(Request request, IVcSubsystem vc, ResourcePrimingSpec primeSpec,
         DebugSettingHelper debugSetting) throws CPException {
      // The asserts below throw during construction, so a task with an incomplete spec is never
      // built.
      super(request);
      Assert.notNull(requestId, "Request is null");
      Assert.notNull(vc, "VC subsystem is null");
      Assert.notNull(primeSpec, "Resource Priming spec is null");
      this.primeSpec = primeSpec;
      SourceTemplateSpec masterVmSpec = primeSpec.masterVmSpec;
      Assert.notNull(masterVmSpec, "SourceTemplateSpec is null");
      // At least one way to locate the master VM is required. The clone step prefers the moid when
      // it is non-blank.
      boolean isVmMoIdSupplied = StringUtils.isNotBlank(masterVmSpec.vmMoId);
      boolean isVmInstanceUuidSupplied = StringUtils.isNotBlank(masterVmSpec.vmInstanceUuid);
      Assert.that((isVmMoIdSupplied || isVmInstanceUuidSupplied), "Both master vm moid and instance uuid not supplied.");
      boolean isSsIdSupplied = StringUtils.isNotBlank(masterVmSpec.snapshotId);
      // Only a positive creation time counts; zero or a negative value means none was supplied.
      boolean isSsCreationTimeSupplied = (masterVmSpec.snapshotCreateTime > 0);
      Assert.that((isSsIdSupplied || isSsCreationTimeSupplied),
            "Both master vm snapshot moid and creation time not supplied.");
      Assert.notNull(primeSpec.cloneDiskSpecs, "ProvisioningDiskSpec is null");
      vcSubsystem = vc;
      masterVmInstanceUuid = masterVmSpec.vmInstanceUuid;
      masterVmMoId = masterVmSpec.vmMoId;
      masterVmSnapshotId = masterVmSpec.snapshotId;
      masterVmSsCreateTime = masterVmSpec.snapshotCreateTime;
      diskSpecs = primeSpec.cloneDiskSpecs;
      replicaProfileId = primeSpec.replicaProfileId;
      rpMoid = primeSpec.computeSpec.resourcePoolMoId;
      internalTemplateName = Util.generateInternalTemplateName();
      Assert.notNull(debugSetting, "debugSetting is null");
      Assert.notNull(debugSetting.getEffectiveInput(),
            "debugSetting effectiveInput is null");
      this.debugSetting = debugSetting;
      needDomainJoin = false;
      // The domain-join setup runs only for a new template; updating an existing debug VM leaves
      // the name, password and FQDN empty.
      if (debugSetting.getVm() == null) {
         // In-band AD: an AD connection spec is required, and a fresh computer name and password
         // are generated for the account that AddToAdDomainAction creates later.
         if (!ClonePrepContext.get().isOutOfBandAdOperation()) {
            needDomainJoin = true;
            Assert.notNull(primeSpec.adConnSpec, "AdConnection Spec is null");
            Assert.notNull(primeSpec.adConnSpec.adConnId, "AdConnectionId is null");
            primedFqdn = primeSpec.adConnSpec.adConnId.fqdn;
            guestComputerName = generateComputerAccountName();
            boolean isLinux  = Util.isLinuxVm(primeSpec.advancedConfig);
            machinePassword = AdOperation.generateComputerAccountDomainPassword(isLinux);
         } else {
            // Out-of-band AD: the join uses credentials from the parent's join info, and only if
            // both computer name and password are non-blank; otherwise there is no join and no
            // power-on.
            ParentDomainJoinInfo djoinInfo = primeSpec.parentDjoinInfo;
            if (djoinInfo != null && StringUtils.isNotBlank(djoinInfo.computerName)
                  && StringUtils.isNotBlank(djoinInfo.machinePassword)) {
               needDomainJoin = true;
               this.primedFqdn = djoinInfo.fqdn;
               this.guestComputerName = djoinInfo.computerName;
               this.machinePassword = djoinInfo.machinePassword;
            }
         }
      }
      if (needDomainJoin) {
         powerOnInternalTemplate = true;
      } else {
         powerOnInternalTemplate = false;
      }
      // This must come after every field above is set, because build and the link constructors
      // read them and resolve the master VM and snapshot now.
      addActionLinks(build(vcSubsystem.getVcVersion()));

      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), getClass().getSimpleName());
      // Computed after addActionLinks so that the progress shares cover every queued action.
      taskDo.setTotalShares(Util.getTotalShares(getActions()));
      setTaskState(taskDo);
   }

   /**
    * Returns null until the clone step's post-action has run.
    */
   public String getInternalTemaplateMoId() {
      return this.internalTemplateVmMoId;
   }
   
   /**
    * Returns null until the snapshot step's post-action has run.
    */
   public String getInternalTemaplateSnapshotMoId() {
      return this.internalTemplateSnapshotmMoId;
   }

   /**
    * Create a random string as the internal template's computer account in AD.
    *
    * @return Computer account name string.
    */
   private String generateComputerAccountName() {
      // A random UUID's string hash gives a signed int that becomes the numeric part of the name.
      int uuidInt = UUID.randomUUID().toString().hashCode();
      // Math.abs(Integer.MIN_VALUE) is still negative, so that one value is redrawn to keep a
      // minus sign out of the name.
      while (uuidInt == Integer.MIN_VALUE) {
         uuidInt = UUID.randomUUID().toString().hashCode();
      }
      // Example: a hash of -123456789 gives "it123456789".
      String uuid = "it" + Math.abs(uuidInt);
      if (uuid.length() > 15) {
         uuid = uuid.substring(0, 15);
      }
      return uuid;
   }

   /**
    * Creates the template's AD computer account with the generated name and password. Its
    * description names the template VM so the account can be matched to it.
    */
   private ActionLink constructActionLinkForAddAdAcct(final AdConfig.AdConnectionSpec adConnSpec) {
      Assert.notNull(adConnSpec, "Ad spec is null");
      Assert.notNull(adConnSpec.containerPath, "Ad spec contains null container path");
      final AddToAdDomainAction createAdAcctAction = new AddToAdDomainAction(this, adConnSpec,
            adConnSpec.containerPath, guestComputerName, machinePassword, "Internal Template account. Can be deleted if vm "
                  + internalTemplateName + " does not exist in the VC");
      // Records which domain controller the account was created on. The next link's pre-action
      // reads it, so this link must run first.
      PostActionExecute cachePreferredAD = new PostActionExecute() {
         @Override
         public void invoke(Action inheritAction) throws CPException {
            connectedAdController = createAdAcctAction.getConnectedAdController();
         }
      };
      ActionLink actionLink = new ActionLink(createAdAcctAction, null, cachePreferredAD, null);
      return actionLink;
   }

   /**
    * Writes the recorded domain controller into the template VM's extra config as the preferred
    * DC. It is built only in the in-band AD path, right after the account link.
    */
   private ActionLink constructActionLinkForAddConnectedADControllerInfo()
         throws CPException {
      // Custom extra config after linked clone is ready
      UpdateExtraConfigAction addPreferredADAction = new UpdateExtraConfigAction(
            this, vcSubsystem, rpMoid);
      ActionLink actionLink = new ActionLink(addPreferredADAction,
            new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {
                  // The map is built inside the pre-action so it holds the controller captured by
                  // the previous post-action, not the null present when the link is constructed.
                  Map<VcConstants.ExtraConfigKey, String> xconfigToAdd
                     = new HashMap<VcConstants.ExtraConfigKey, String>();
                  xconfigToAdd.put(VcConstants.ExtraConfigKey.GUESTINFO_PREFERRED_DC,
                        connectedAdController);
                  
                  // The template moid is also read at run time; it is set by the clone
                  // post-action.
                  CPVirtualMachine internalTempalteVm = vcSubsystem
                        .getVirtualMachineByMoid(internalTemplateVmMoId);
                  return new UpdateExtraConfigAction.ExecuteParam(internalTempalteVm,
                        xconfigToAdd, null);
               }
            }, null, null);
      return actionLink;
   }


   /**
    * Create a new internal template VM
    */
   private ActionLink constructActionLinkForCreateLinkClone() throws CPException {
      // A blank moid falls back to lookup by instance UUID; either lookup returning null fails the
      // whole construction.
      CPVirtualMachine masterVm = StringUtils.isNotBlank(masterVmMoId) ?
            vcSubsystem.getVirtualMachineByMoid(masterVmMoId) : vcSubsystem.getVirtualMachineByInstanceUUID(masterVmInstanceUuid);
      if (masterVm == null) {
         throw new CPException("Failed to retrieve master VM. " +
               ((masterVmMoId != null) ?  " moid = " + masterVmMoId : " instance uuid = " + masterVmInstanceUuid));
      }
         // set a valid masterVmMoId
         masterVmMoId = masterVm.getMoid();
      // The snapshot must belong to the resolved master VM; the id is preferred over the creation
      // time.
      SnapshotTree ssTree;

      if (StringUtils.isNotBlank(masterVmSnapshotId)) {
         ssTree = masterVm.findSnapshotById(masterVmSnapshotId);
      } else {
         ssTree = masterVm.findSnapshotByCreationTime(masterVmSsCreateTime);
      }

      if (ssTree == null) {
         throw new CPException("Failed to retrieve master Vm snapshot."
                     + "  snapshot id = " + masterVmSnapshotId + ", creation time = "
                     + masterVmSsCreateTime);
      }
      masterVmSnapshotMoId = ssTree.getMoid();

      
      // The clone uses the delta disk format of the snapshot's system base disk, matched
      // case-insensitively to an enum name.
      String formatString = vcSubsystem
            .getSnapshotByMoid(masterVmSnapshotMoId)
            .getSystemBaseDiskDeltaDiskFormat(masterVm);

      // Default when the format string matches no enum name, including when it is null, since
      // equalsIgnoreCase(null) is false.
      VirtualDisk.DeltaDiskFormat format = VirtualDisk.DeltaDiskFormat.redoLogFormat;
      for (VirtualDisk.DeltaDiskFormat deltaFormat : VirtualDisk.DeltaDiskFormat.values()){
         if (deltaFormat.name().equalsIgnoreCase(formatString)){
            format = deltaFormat;
            break;
         }

      }
      
      String bestDatastore = null;
      // Boolean.valueOf parses only "true" (any case) as true; a missing key or any other text
      // leaves it false.
      Boolean createItOnBestDatastore = false;
      
      // If the advanced Config contains create.it.on.best.datastore flag to true,
      // then we have to create the IT on datastore other than the master vm.
      if (primeSpec.advancedConfig != null
            && primeSpec.advancedConfig.configMap != null) {
         createItOnBestDatastore = Boolean
               .valueOf(primeSpec.advancedConfig.configMap
                     .get("create.it.on.best.datastore"));
      }

      // Priority: a non-empty tiering datastore wins, then the best of the clone datastores if the
      // flag is set, else the master's first datastore.
      if (!StringUtils.isEmpty(primeSpec.storageSpec.tieringDatastoreMoId)) {
         bestDatastore = primeSpec.storageSpec.tieringDatastoreMoId;
      } else if (createItOnBestDatastore) {
         bestDatastore = vcSubsystem.getBestDatastore(
               primeSpec.storageSpec.cloneDatastoreMoIds).getMoid();
      } else {
         // Create IT vm on datastore used by mster vm.
         bestDatastore = masterVm.getDatastores()[0];
      }

      // If one or more datastores of the master vm aren't accessible in the
      // target cluster, create the clone within the master's resource pool.
      boolean hasLocalDS = false;
      // When no cluster is found for the target pool, the empty set here fails the containsAll
      // check, so the clone is placed without the target pool.
      CPComputeResource clusterForTargetRP = vcSubsystem.getClusterForResourcePool(rpMoid);
      Set<String> targetRPDS = clusterForTargetRP != null ? clusterForTargetRP.getDatastores()
            : new HashSet<String>();
      List<String> masterVmDS = Arrays.asList(masterVm.getDatastores());
      // Example: master on ds-1 and ds-2 with a target cluster that sees only ds-1 makes
      // containsAll false, and itRpMoId becomes null.
      if(!targetRPDS.containsAll(masterVmDS)) {
         // Disks on master vm aren't present in targetRP
         hasLocalDS = true;
         if (log.isDebugEnabled()) {
            log.debug("Internal Template with master {} with datastores {}. "
                  + "one or more DS of masterVM not accessible in the target "
                  + "cluster. Using same resource pool as master",
                  new Object[]{masterVmMoId, masterVmDS});
         }
      }
      
      String itRpMoId = hasLocalDS ? null : rpMoid;
      
      // Uses the computed datastore, the pool or null, the createNewChildDiskBacking move option,
      // the derived delta format, and the replica profile id, which is passed twice.
      final CreateCloneAction createInternalTeamplateAction = new CreateCloneAction(this,
            vcSubsystem, internalTemplateName, bestDatastore, itRpMoId , null,
            VirtualDisk.RelocateDiskMoveOptions.createNewChildDiskBacking, format,
            4, replicaProfileId, replicaProfileId, null, null, null);
      ActionLink actionLink = new ActionLink(createInternalTeamplateAction,
            new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {
                  // set seed clone prep extra config
                  // then add internal template specific
                  Map<VcConstants.ExtraConfigKey, String> xconfig = VcUtil.seedClonePrepExtraConfig();
                  // guest info
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_IT, "1");
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_FORKED, "0");
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_PARENT, "0");

                  // The three error keys are initialized to "-1" before the guest runs.
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_IT_ERROR_CATEGORY, "-1");
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_IT_ERROR_CODE, "-1");
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_IT_ERROR_DESCRIPTION, "-1");

                  // master meta data.
                  InternalVmLookupUtil.MasterVmProperties masterProps = InternalVmLookupUtil
                        .getMasterVmProperties(vcSubsystem,
                              InternalVmLookupUtil.fromPrimingSpec(primeSpec),
                              InternalVmType.INTERNAL_TEMPLATE);
                  // Master properties are read from the priming spec at run time and stored in
                  // flattened form.
                  xconfig.put(VcConstants.ExtraConfigKey.CP_MASTER_META_DATA, masterProps.flattenBasic());
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_HOSTNAME, guestComputerName);
                  
                  // The computer name and the internal template name seed the password obfuscation.
                  String obfuscatedPassword = null;
                  String passwordChecksum = null;
                  String seed1 = guestComputerName;
                  String seed2 = internalTemplateName;
                  xconfig.put(VcConstants.ExtraConfigKey.CP_CLONE_UUID, internalTemplateName);
                  if (machinePassword != null) {
                     char[] plainTextPw = machinePassword.toCharArray();
                     obfuscatedPassword = Util.obfuscateMachinePassword(plainTextPw, seed1, seed2);
                     passwordChecksum = Util.generateChecksum(machinePassword);
                  }
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_MACHINE_PW, obfuscatedPassword);
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_MACHINE_PW_CHKSUM, passwordChecksum);
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_PRIMED_DOMAIN, primedFqdn);
                  xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_IT_CUSTOMIZE_STATE,
                        VcConstants.GUEST_CUSTOMIZATION_STATE.pending.name());
                  // The debug-state key is written only when the effective debug input is not NA,
                  // so by default the guest sees no debug key.
                  if (debugSetting.getEffectiveInput() != VcConstants.INTERNAL_VM_DEBUG_STATE.NA) {
                     xconfig.put(VcConstants.ExtraConfigKey.INTERNAL_VM_DEBUG_STATE, 
                           debugSetting.getEffectiveInput().name());
                  }
                  /*
                   * pass preferredDC here if
                   * - advanced config map is specified
                   * - out of band flag is set to true -- we are doing context insensitive ad op
                   */
                  if (primeSpec.advancedConfig != null
                        && primeSpec.advancedConfig.configMap != null && 
                        ClonePrepContext.get().isOutOfBandAdOperation()) {
                     // This path and the AD-controller link never both apply: that link is added
                     // only in-band, while this value comes from the advanced config only
                     // out-of-band. An empty value writes no preferred-DC key.
                     connectedAdController = primeSpec.advancedConfig.configMap.get("guestinfo.preferredDC");
                     if (StringUtils.isNotEmpty(connectedAdController)) {
                        xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_PREFERRED_DC, connectedAdController);
                     }
                  }
                  xconfig.put(VcConstants.ExtraConfigKey.MASTER_VM_DEBUG_MODE, "");
                  boolean isLinuxVm = Util.isLinuxVm(primeSpec.advancedConfig);
                  xconfig.put(VcConstants.ExtraConfigKey.LINUX_VM, Boolean.toString(isLinuxVm));
                  // The hotplug setting is copied only when the advanced config gives a non-empty
                  // value.
                  if (primeSpec.advancedConfig != null
                     && primeSpec.advancedConfig.configMap != null) {
                     String hotplug = primeSpec.advancedConfig.configMap
                           .get("devices.hotplug");
                     if (StringUtils.isNotEmpty(hotplug)) {
                        xconfig.put(VcConstants.ExtraConfigKey.DEVICES_HOTPLUG, hotplug);
                     }
                  }
                  // Folder lookup happens at run time; a missing template folder passes a null
                  // folder moid to the clone.
                  return new CreateCloneAction.ExecuteParam(masterVmMoId,
                        masterVmSnapshotMoId, getInternalTemplateFolderMoId(), xconfig);
               }
            }, new PostActionExecute() {
               @Override
               public void invoke(Action inheritAction) throws CPException {
                  // The clone moid is taken from the effective action resolved against
                  // inheritAction, not from the local instance.
                  CreateCloneAction effectiveAction = (CreateCloneAction) createInternalTeamplateAction
                        .getEffectiveAction(inheritAction);
                  internalTemplateVmMoId = effectiveAction.getResultCloneVmMoId();
               }
            }, null);
      return actionLink;
   }

   /**
    * Remove PassThru device before adding any other devices to Internal Template
    */
   private ActionLink constructActionLinkForRemovePassthruDevice() throws CPException {
      // This runs directly after the clone and before disks are added.
      RemoveVgpuDeviceAction removePassthruAction = new RemoveVgpuDeviceAction(
            this, vcSubsystem, rpMoid);
      ActionLink actionLink = new ActionLink(removePassthruAction,
            new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {
                  return new RemoveVgpuDeviceAction.ExecuteParam(
                        internalTemplateVmMoId);
               }
            }, null, null);
      return actionLink;
   }

   /**
    * Add the attachable disks to the internal template VM
    */
   private ActionLink constructActionLinkForAddDisks() {

      // Get the list of attachable disks to add
      List<ProvisioningDiskSpec> addDiskSpecs = new ArrayList<ProvisioningDiskSpec>();
      // Only specs with attachable disk info are added; the others are left out of this step.
      for (ProvisioningDiskSpec spec : diskSpecs) {
         if (spec.attachableDiskInfo != null) {
            addDiskSpecs.add(spec);
         }
      }
      if (addDiskSpecs.isEmpty()) {
         // When no spec qualifies there is no add-disk step; this method returns null instead of a
         // link.
         return null; // nothing to add
      }

      // Add the attachable disks to the VM, using the guest OS type of the master snapshot
      AddDiskAction addDiskAction = new AddDiskAction(this, vcSubsystem,
            addDiskSpecs, false, rpMoid);
      ActionLink actionLink = new ActionLink(addDiskAction,
            new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {
                  // A missing template VM fails the step rather than adding disks to nothing.
                  CPVirtualMachine internalTemplateVm = vcSubsystem.getVirtualMachineByMoid(internalTemplateVmMoId);
                  if (internalTemplateVm == null) {
                     throw new CPException("Failed to retrieve Internal Template VM with moid: "
                           + internalTemplateVmMoId);
                  }
                  // The guest OS type comes from the master snapshot, since the clone was made
                  // from it.
                  GuestInfo.GuestOsType osType = GuestInfo.getOsTypeFromShapshot(vcSubsystem, masterVmSnapshotMoId);
                  return new AddDiskAction.ExecuteParam(internalTemplateVm, osType );
               }
            }, null, null);
      return actionLink;
   }

   /**
    * enable is true only when the effective debug input is ON; the method list comes from the
    * template-protection constant.
    */
   private ActionLink constructProtectVmActionForNewVm(boolean enable) {
      String disabledMethods[] = VcConstants.PROTECT_INTERNAL_TEMPLATE_DISABLED_METHODS;
      // Protect the new VM
      ToggleProtectEntityAction protectVmAction = new ToggleProtectEntityAction(this, vcSubsystem,
            MoType.VIRTUAL_MACHINE, enable, disabledMethods, rpMoid);
      ActionLink actionLink = new ActionLink(protectVmAction,
            new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {
                  // Passes the template moid along with a 10-second time span and a true flag, as
                  // ToggleProtectEntityAction expects.
                  return new ToggleProtectEntityAction.ExecuteParam(internalTemplateVmMoId,
                        TimeSpan.fromSeconds(10), true);
               }
            },
            null, null);
      return actionLink;
   }

   /**
    * Added only when powerOnInternalTemplate is true, and always together with the wait step after
    * it.
    */
   private ActionLink constructActionLinkForPowerOn() {
      // power on the internal template vm to start the prepare internal template process
      PowerOnVmAction powerOnAction = new PowerOnVmAction(this, vcSubsystem,
            internalTemplateName, false, rpMoid);
      ActionLink actionLink = new ActionLink(powerOnAction,
            new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {
                  return new PowerOnVmAction.ExecuteParam(internalTemplateVmMoId);
               }
            },
            null, null);
      return actionLink;
   }

   /**
    * Blocks the chain until the template finishes its in-guest preparation, so the snapshot that
    * follows captures the prepared state.
    */
   private ActionLink constructActionLinkForWaitForTemplate() {
      // wait for the internal template vm to finish preparing
      WaitForInternalTemplateAction waitIT = new WaitForInternalTemplateAction(this, vcSubsystem,
            rpMoid);
      ActionLink actionLink = new ActionLink(waitIT,
            new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {
                  return new WaitForInternalTemplateAction.ExecuteParam(internalTemplateVmMoId);
               }
            },
            null, null);
      return actionLink;
   }

   /**
    * Both name and description are fixed strings; the resulting moid is saved for
    * getInternalTemaplateSnapshotMoId.
    */
   private ActionLink constructActionLinkForSnapshotCreation() throws CPException {
      // take a snapshot of the internal template vm
      final CreateSnapshotAction createSnapshotAction = new CreateSnapshotAction(this, vcSubsystem,
            "internal-template-snapshot",
            "internal-template-snapshot",
            rpMoid);
      ActionLink actionLink = new ActionLink(createSnapshotAction,
            new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {
                  return new CreateSnapshotAction.ExecuteParam(internalTemplateVmMoId);
               }
            }, new PostActionExecute() {
               @Override
               public void invoke(Action inheritAction) throws CPException {
                  // As with the clone, the snapshot moid comes from the effective action, not from
                  // the local instance.
                  CreateSnapshotAction effectiveAction = (CreateSnapshotAction) createSnapshotAction.getEffectiveAction(inheritAction);
                  internalTemplateSnapshotmMoId = effectiveAction.getResultSnapshotMoId();
               }
            }, null);
      return actionLink;
   }

   /**
    * Built only when the VC subsystem reports VMC, and placed last in the chain.
    */
   private ActionLink constructReconfigMatchingReplicaForNewIT() {
      ReconfigReplicaForITAction reconfigReplicaForITAction = new ReconfigReplicaForITAction(this, vcSubsystem,
            rpMoid);
      ActionLink actionLink = new ActionLink(reconfigReplicaForITAction,
            new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {
                  return new ReconfigReplicaForITAction.ExecuteParam(internalTemplateVmMoId);
               }
            }, null, null);
      return actionLink;
   }

   private String getInternalTemplateFolderMoId() throws CPException {
      // The folder is looked up by the shared template folder name within the target resource
      // pool.
      CPFolder folder = vcSubsystem.getFolderForRPByName(
            Util.getInternalTemplateFolderName(), rpMoid);
      return (folder != null) ? folder.getMoid() : null;
   }

   @Override
   public List<ActionLink> build(VcVersion version) throws CPException {
      List<ActionLink> links = new ArrayList<ActionLink>();

      // VC versions not compatible with 6.0.0 throw CPUnsupportedVcVersionException, which makes
      // the constructor fail.
      if (version.isCompatibleWith_6_0_0()) {
         // An existing debug VM gets only the debug-state change steps; none of the create steps
         // are queued.
         if (debugSetting.getVm() != null) { // IT exists, update it
            if (log.isDebugEnabled()) {
               log.debug("Change debug state for existing Internal Template VM: " + 
                     debugSetting.getVm().getMoid() + " from " + debugSetting.getVm().getDebugState() + " to: " + 
                     debugSetting.getEffectiveInput());
            }
            ChangeDebugStateAndDisableMethods debugUtil = new ChangeDebugStateAndDisableMethods(this, vcSubsystem,
                  debugSetting, rpMoid);
            links.addAll(debugUtil.build(vcSubsystem.getVcVersion()));
         } else {
            if (log.isDebugEnabled()) {
               log.debug("Create a new Internal Template. " + 
                  (VcConstants.INTERNAL_VM_DEBUG_STATE.NA.equals(debugSetting.getEffectiveInput()) 
                        ? "Will not set debug state to " : "Set debug state to " ) + debugSetting.getEffectiveInput());
            }
            // Order matters: each later link reads internalTemplateVmMoId from the clone
            // post-action, and the preferred-DC link reads the controller from the AD account
            // link.
            links.add(constructActionLinkForCreateLinkClone());
            links.add(constructActionLinkForRemovePassthruDevice());
            links.add(constructActionLinkForAddDisks());
            if (!ClonePrepContext.get().isOutOfBandAdOperation()) {
               links.add(constructActionLinkForAddAdAcct(primeSpec.adConnSpec));
               links.add(constructActionLinkForAddConnectedADControllerInfo());
            }
            if (powerOnInternalTemplate) {
               links.add(constructActionLinkForPowerOn());
               links.add(constructActionLinkForWaitForTemplate());
            }
            links.add(constructActionLinkForSnapshotCreation());
            // Example: an effective input of OFF or NA gives false, so protection is applied with
            // enable=false.
            boolean enableMethods = debugSetting.getEffectiveInput() == VcConstants.INTERNAL_VM_DEBUG_STATE.ON;
            links.add(constructProtectVmActionForNewVm(enableMethods));
            if (vcSubsystem.isVmc()) {
               links.add(constructReconfigMatchingReplicaForNewIT());
            }
         }
      } else {
         throw new CPUnsupportedVcVersionException(VcVersion.VERSION_6_0_0, version);
      }

      return links;
   }
}
